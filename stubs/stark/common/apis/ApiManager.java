// Stand-in for the maker's cloud API entry (stark.common.apis.ApiManager): the human, image and OCR
// services answered on this device (HumanApi, ImgApi, OcrApi); work runs on a worker thread and
// every answer reaches the callback on the main thread.
package stark.common.apis;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import callback.ResultCallback;

public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();
    private static final ImgApi IMG_API = new ImgApi();
    private static final OcrApi OCR_API = new OcrApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static ImgApi imgApi() {
        return IMG_API;
    }

    public static OcrApi ocrApi() {
        return OCR_API;
    }

    static void work(Runnable job) {
        new Thread(job, "ApiManager").start();
    }

    static void answer(ResultCallback callback, boolean success, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(success, msg, data));
    }

    static InputStream open(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in != null) {
                return in;
            }
        } catch (IOException | RuntimeException e) {
            // no provider serves its bytes: the media store row's file is read below
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new FileInputStream(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // no such column
        }
        throw new IOException("cannot open " + uri);
    }

    /** The picture, or null when it can't be read. */
    static Bitmap readBitmap(Context context, Uri uri) {
        try (InputStream in = open(context, uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A file holding the picture: the file itself, or a copy in the cache for other uris. */
    static File toFile(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File copy = new File(context.getCacheDir(), "api_" + System.nanoTime());
        try (InputStream in = open(context, uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return copy;
    }

    /** The picture's file name. */
    static String fileName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException ignored) {
                // no name column: the uri's last segment is used
            }
        }
        String name = uri.getLastPathSegment();
        return name == null ? "" : name;
    }
}
