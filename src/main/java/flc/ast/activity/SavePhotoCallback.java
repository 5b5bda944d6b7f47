/*
 * Captures a screen view as a bitmap, saves it as a PNG in the device's DCIM album, then reports
 * success and opens HomeActivity. doBackground renders the view, writes the image and emits the
 * bitmap; accept takes that emitted value, closes the progress dialog, shows a toast and starts
 * HomeActivity. Below API 29 it writes a file and broadcasts a scan request; from 29 on it inserts
 * a MediaStore row and streams into it. The bitmap is emitted whichever branch runs and whether or
 * not the write worked.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.RxUtil;

public final class SavePhotoCallback implements RxUtil.Callback {
    public final SavePhotoTask task;

    public SavePhotoCallback(SavePhotoTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        SavePhotoTask task = this.task;
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.photo_save_success);
        task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PhotoSaveActivity activity = this.task.activity;
        // Uses the print layout when PhotoSaveActivity.isTypeOf holds for the activity, otherwise
        // the single screen image.
        Bitmap bitmapByView = PhotoSaveActivity.isTypeOf(activity) ? ImageUtils.view2Bitmap(activity.mDataBinding.llSavePrint) : ImageUtils.view2Bitmap(activity.mDataBinding.ivSaveScreen);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        String dirName = "";
        // The tested string is empty, so dirName becomes the app package name, which serves as the
        // album subfolder under DCIM.
        if (TextUtils.isEmpty("")) {
            dirName = Utils.getApp().getPackageName();
        }
        String suffix;
        // JPEG gets the JPG suffix; other formats use their enum name, so PNG here yields PNG.
        if (Bitmap.CompressFormat.JPEG.equals(format)) {
            suffix = "JPG";
        } else {
            suffix = format.name();
        }
        // E.g. a clock of 1700000000000 ms gives 1700000000000_100.PNG, so saves made in different
        // milliseconds get different names.
        String fileName = System.currentTimeMillis() + "_" + 100 + "." + suffix;
        if (Build.VERSION.SDK_INT < 29) {
            // Before Android 10: write into the public DCIM folder and ask the media scanner to index it
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File fileDcim = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
                File destFile = new File(fileDcim, dirName + "/" + fileName);
                // The scan broadcast is sent only when saving reported success and the file is
                // present.
                if (ImageUtils.save(bitmapByView, destFile, format)) {
                    if (destFile.exists()) {
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.parse("file://" + destFile.getAbsolutePath()));
                        Utils.getApp().sendBroadcast(intent);
                    }
                }
            }
        } else {
            ContentValues contentValues = new ContentValues();
            // From Android 10 the image goes through MediaStore: the row is inserted with
            // is_pending 1 so it stays hidden until its bytes are written.
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", "image/*");
            Uri EXTERNAL_URI;
            if (android.os.Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
                EXTERNAL_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                EXTERNAL_URI = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            contentValues.put("relative_path", android.os.Environment.DIRECTORY_DCIM + "/" + dirName);
            contentValues.put("is_pending", 1);
            Uri uri = Utils.getApp().getContentResolver().insert(EXTERNAL_URI, contentValues);
            // A null uri means the insert failed, and then nothing is written.
            if (uri != null) {
                OutputStream os = null;
                try {
                    os = Utils.getApp().getContentResolver().openOutputStream(uri);
                    bitmapByView.compress(format, 100, os);
                    contentValues.clear();
                    // Clearing is_pending only after the bytes are written publishes the finished
                    // image.
                    contentValues.put("is_pending", 0);
                    Utils.getApp().getContentResolver().update(uri, contentValues, null, null);
                    FileUtils.notifySystemToScan(UriUtils.uri2File(uri));
                } catch (Exception e) {
                    // Any failure deletes the inserted row, so no pending, empty entry is left
                    // behind.
                    Utils.getApp().getContentResolver().delete(uri, null, null);
                    e.printStackTrace();
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        emitter.onNext(bitmapByView);
    }
}
