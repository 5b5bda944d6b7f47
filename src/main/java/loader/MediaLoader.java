/*
 * Queries the media store for pictures when type is 1 and for videos otherwise, ordered by
 * modification date descending, and turns each row into a SelectMediaEntity with its file path,
 * content uri and, for videos, duration. The query runs on the calling thread.
 */
package loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's pictures (type 1) or videos (type 2) from the media store, newest first.
 */
public final class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Any type other than 1, not only 2, selects the video table.
        Uri contentUri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = type == 1
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION};
        try (Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor leaves the list empty; try-with-resources closes a non-null cursor
            // when the loop ends and skips closing a null one.
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // Columns follow the projection order: 0 is _ID, 1 is DATA, the file path.
                entity.setPath(cursor.getString(1));
                // Appends the row id as the last path segment of the table uri, so row 42 becomes
                // that table's uri followed by 42.
                entity.setUri(ContentUris.withAppendedId(contentUri, cursor.getLong(0)).toString());
                if (type != 1) {
                    // DURATION, column 2, is only in the video projection, so it is read only for
                    // videos.
                    entity.setDuration(cursor.getLong(2));
                }
                list.add(entity);
            }
        }
        return list;
    }
}
