// Stand-in for the maker's MediaLoader (stark.common.basic.media): lists files of the media store.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class MediaLoader {
    /** Every file of the shared storage whose MIME type is one of mimeTypes, newest first. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        if (mimeTypes == null || mimeTypes.isEmpty()) {
            return list;
        }
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        for (int i = 0; i < mimeTypes.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(')');
        Uri files = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        try (Cursor cursor = Utils.getApp().getContentResolver().query(files, projection, selection.toString(),
                mimeTypes.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                String name = cursor.getString(2);
                if (name == null && path != null) {
                    name = path.substring(path.lastIndexOf('/') + 1);
                }
                list.add(new MediaInfo(path, ContentUris.withAppendedId(files, id).toString(), name, cursor.getLong(3)));
            }
        }
        return list;
    }
}
