// Stand-in for the maker's UriUtil (stark.common): turns a file path into a Uri other apps and the
// content resolver can open (the media store's content Uri when the file is indexed there, else a
// FileProvider Uri through utilcode's UriUtils).
package stark.common.basic.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public final class UriUtil {
    public static Uri path2Uri(Context context, String path) {
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return Uri.parse(path);
        }
        Uri files = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = context.getContentResolver().query(files, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(files, cursor.getLong(0));
            }
        } catch (RuntimeException ignored) {
            // not indexed / no media provider: fall through to the file's own Uri
        }
        return UriUtils.file2Uri(new File(path));
    }
}
