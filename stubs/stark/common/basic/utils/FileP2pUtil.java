// Stand-in for the maker's FileP2pUtil (stark.common): copies a file from the app's private storage
// into the shared media collection so the gallery shows it.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class FileP2pUtil {
    /** Copies the video at path into the shared Movies collection; its Uri, or null on failure. */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        File src = new File(path);
        String ext = MimeTypeMap.getFileExtensionFromUrl(src.getName()).toLowerCase(Locale.US);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime == null ? "video/mp4" : mime);
        File dest = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            dir.mkdirs();
            dest = new File(dir, src.getName());
            values.put(MediaStore.MediaColumns.DATA, dest.getPath());
        }
        Uri uri = null;
        try {
            if (dest != null) {
                copy(src, new FileOutputStream(dest));
            }
            uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            if (dest == null) {
                copy(src, resolver.openOutputStream(uri));
                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
            }
            return uri;
        } catch (Exception e) {
            if (uri != null && dest == null) {
                resolver.delete(uri, null, null);
            }
            return null;
        }
    }

    private static void copy(File src, OutputStream out) throws Exception {
        if (out == null) {
            throw new java.io.IOException("no output stream");
        }
        try (InputStream in = new FileInputStream(src); OutputStream o = out) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                o.write(buf, 0, n);
            }
        }
    }
}
