/*
 * Drives the Photo tab's ID-photo maker under Robolectric, from HomeActivity's add dialog through
 * the picker or the camera, the cut-out screen, the size list, crop and background colour, dress
 * and save. Screens hand bitmaps, paths and colours to each other in static fields, which setUp
 * clears and which the tests either check or seed so that a single screen can be built on its own.
 * next waits for the app to start an activity and builds it from that intent, while settle and
 * until step the main looper so posted and background work can finish. Pixel checks compare the
 * saved PNG, read back from the media store, against the three colours of the synthetic portrait.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.activity.DiscriminateActivity;
import flc.ast.activity.PhotoCameraActivity;
import flc.ast.activity.PhotoCutActivity;
import flc.ast.activity.PhotoDressActivity;
import flc.ast.activity.PhotoSaveActivity;
import flc.ast.activity.SelInchActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyInchBean;
import flc.ast.databinding.ActivityPhotoCutBinding;
import flc.ast.databinding.ActivityPhotoSaveBinding;

/** The Photo tab's ID-photo maker, from HomeActivity to the saved picture. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
    /**
     * The portrait's background colour; none of it may survive the cut-out.
     */
    private static final int BACKDROP = 0xFFEEEEEE;
    /**
     * The colour of the person column in the portrait.
     */
    private static final int PERSON = 0xFF2040A0;
    /**
     * The colour of swatch 2 on the cut screen, "#DA001B" as a string.
     */
    private static final int RED = 0xFFDA001B;

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Robolectric's application for this test, used for files, the resolver, strings and the
        // started-activity queue.
        app = RuntimeEnvironment.getApplication();
        // the native fd-decode set-up, done at boot on a device: here on the main thread, not raced by Glide workers
        try (FileInputStream none = new FileInputStream(File.createTempFile("none", ".png", app.getCacheDir()))) {
            BitmapFactory.decodeFileDescriptor(none.getFD());
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA);
        // Every static the screens share is reset, so a test sees only values it or the flow under
        // test sets.
        SelPictureActivity.kind = 0;
        DiscriminateActivity.kind = 0;
        DiscriminateActivity.imgPath = "";
        SelInchActivity.myBitmap = null;
        PhotoCutActivity.selBitmap = null;
        PhotoCutActivity.myBean = null;
        PhotoDressActivity.myBitmap = null;
        PhotoDressActivity.myColor = "";
        PhotoSaveActivity.myBitmap = null;
        // The phone's media provider takes the app's "image/*" for a picture; Robolectric's fake refuses a type
        // its MimeTypeMap has no extension for, so it is told this one.
        shadowOf(MimeTypeMap.getSingleton()).clearMappings();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("PNG", "image/*");
    }

    // ---- job 1: album → cut-out → size → crop + colour → dress → save

    @Test
    public void albumPictureBecomesSavedIdPhotoWithChosenBackground() throws Exception {
        // The only picture in the store, stored under DCIM/Camera so savedPicture's DCIM/<package>
        // filter never returns it.
        addPictureToMediaStore("person.png", portrait());
        // left over from the Identify tab: the Photo tab must still make an ID photo
        SelPictureActivity.kind = 4;
        DiscriminateActivity.kind = 2;
        HomeActivity home = startHome();
        Dialog dialog = openPhotoDialog(home);
        // Choosing the album closes the dialog before the picker starts.
        dialog.findViewById(R.id.tvPhotoAlbum).performClick();
        assertFalse(dialog.isShowing());

        SelPictureActivity picker = next(SelPictureActivity.class);
        RecyclerView grid = picker.findViewById(R.id.sel_picture_list);
        // The grid is shown once its single picture is listed.
        until(() -> grid.getVisibility() == View.VISIBLE && grid.getAdapter().getItemCount() == 1);
        clickItem(grid, 0);

        next(DiscriminateActivity.class);
        // The Photo flow sets kind back to 0, overriding the 2 left from the Identify tab.
        assertEquals(0, DiscriminateActivity.kind);
        SelInchActivity inch = next(SelInchActivity.class);
        // The cut-out makes the backdrop transparent, as at (5, 5), and keeps the person, as at
        // (150, 300).
        Bitmap cut = SelInchActivity.myBitmap;
        assertEquals(0, Color.alpha(cut.getPixel(5, 5)));
        assertEquals(PERSON, cut.getPixel(150, 300));

        clickItem(inch.findViewById(R.id.rvSelInch), 0);
        PhotoCutActivity cutScreen = next(PhotoCutActivity.class);
        ActivityPhotoCutBinding cutViews = cutScreen.mDataBinding;
        // The colour tab; swatch 2 is red.
        cutViews.tvCutTitle2.performClick();
        clickItem(cutViews.rvCutColor, 2);
        cutViews.ivCutEnter.performClick();

        PhotoDressActivity dress = next(PhotoDressActivity.class);
        // The chosen colour reaches the dress screen as a hex string.
        assertEquals("#DA001B", PhotoDressActivity.myColor);
        clickItem(dress.findViewById(R.id.rvDress), 0);
        dress.findViewById(R.id.ivDressSave).performClick();

        PhotoSaveActivity save = next(PhotoSaveActivity.class);
        save.findViewById(R.id.ivSaveAlbum).performClick();
        // Saving returns to HomeActivity and shows the success toast.
        Intent home2 = nextIntent();
        assertEquals(HomeActivity.class.getName(), home2.getComponent().getClassName());
        assertEquals(app.getString(R.string.photo_save_success), lastToast());

        byte[] png = savedPicture();
        // A PNG starts with byte 0x89 followed by the letters PNG.
        assertEquals((byte) 0x89, png[0]);
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
        Bitmap saved = decode(png);
        int midX = saved.getWidth() / 2;
        int midY = saved.getHeight() / 2;
        // down the middle: background above the head, then the person
        assertEquals(RED, firstNonWhite(saved, midX, 0, 0, 1));
        assertEquals(PERSON, saved.getPixel(midX, midY));
        // across the middle: background beside the person, never the old backdrop
        assertEquals(RED, firstNonWhite(saved, 0, midY, 1, 0));
        // Exact-match count of the old backdrop colour over every pixel; zero means the
        // replacement covered it all.
        assertEquals(0, count(saved, BACKDROP));
    }

    // ---- job 2: camera → capture → cut-out

    @Test
    public void cameraCaptureReachesBodyCutOut() throws Exception {
        // Left over from another flow; the camera path must reset it to 0.
        DiscriminateActivity.kind = 3;
        HomeActivity home = startHome();
        openPhotoDialog(home).findViewById(R.id.tvPhotoCamera).performClick();
        PhotoCameraActivity camera = next(PhotoCameraActivity.class);
        CameraView cameraView = camera.mDataBinding.cameraView;
        // Flipping turns the camera to the front facing.
        camera.findViewById(R.id.ivFlip).performClick();
        assertEquals(Facing.FRONT, cameraView.getFacing());
        camera.findViewById(R.id.ivTake).performClick();
        settle();
        // With no camera device the shutter produces nothing, so no screen starts yet.
        assertNull(shadowOf(app).peekNextStartedActivity());

        // no camera device: hand the shot to the view's callbacks as the camera engine would
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        portrait().compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        Constructor<PictureResult.Stub> make = PictureResult.Stub.class.getDeclaredConstructor();
        make.setAccessible(true);
        PictureResult.Stub stub = make.newInstance();
        stub.isSnapshot = true;
        // 300x400 and front facing, matching the portrait and the flipped camera.
        stub.size = new Size(300, 400);
        stub.facing = Facing.FRONT;
        stub.format = PictureFormat.JPEG;
        stub.data = jpeg.toByteArray();
        Field callbacksField = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacksField.setAccessible(true);
        Object callbacks = callbacksField.get(cameraView);
        // Looked up on the callbacks object's own class and called through reflection.
        Method dispatch = callbacks.getClass().getDeclaredMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        dispatch.setAccessible(true);
        dispatch.invoke(callbacks, stub);

        next(DiscriminateActivity.class);
        assertEquals(0, DiscriminateActivity.kind);
        File shot = new File(DiscriminateActivity.imgPath);
        // The shot is saved as a non-empty file in a myTemp folder, and it decodes at the
        // portrait's 300 px width.
        assertTrue(shot.getPath(), shot.getParent().endsWith("/myTemp") && shot.length() > 0);
        assertEquals(300, BitmapFactory.decodeFile(shot.getPath()).getWidth());
        next(SelInchActivity.class);
        // The cut-out of the shot has a transparent corner like the album path's.
        assertEquals(0, Color.alpha(SelInchActivity.myBitmap.getPixel(5, 5)));
    }

    // ---- job 3: cancel and back

    @Test
    public void cancelClosesDialogAndBackLeavesEachScreen() {
        HomeActivity home = startHome();
        Dialog dialog = openPhotoDialog(home);
        // Cancel closes the dialog and starts nothing.
        dialog.findViewById(R.id.tvPhotoCancel).performClick();
        assertFalse(dialog.isShowing());
        settle();
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Each screen reads its input from these statics, so they are seeded for building every
        // screen directly.
        SelInchActivity.myBitmap = portrait();
        PhotoCutActivity.selBitmap = portrait();
        PhotoCutActivity.myBean = new MyInchBean("x", "295x413px", "25x35mm");
        PhotoDressActivity.myBitmap = portrait();
        PhotoSaveActivity.myBitmap = portrait();
        Class<?>[] screens = {SelPictureActivity.class, PhotoCameraActivity.class, SelInchActivity.class,
                PhotoCutActivity.class, PhotoDressActivity.class, PhotoSaveActivity.class};
        int[] backs = {R.id.sel_picture_back, R.id.ivCameraBack, R.id.ivSelInchBack, R.id.ivPhotoCutBack,
                R.id.ivDressBack, R.id.ivSaveBack};
        // The screens and their back buttons are paired by index; each click must finish its
        // screen.
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            screen.findViewById(backs[i]).performClick();
            assertTrue(screens[i].getSimpleName(), screen.isFinishing());
        }

        // the cut-out screen can't be left while it works
        DiscriminateActivity.imgPath = writeFile("wait.png", portrait()).getPath();
        // (checked before the looper runs: Robolectric then plays the endless scan animation, and the work behind
        // it, for 10 s)
        DiscriminateActivity busy = Robolectric.buildActivity(DiscriminateActivity.class).create().start().resume().get();
        // Back is refused while the cut-out runs, with the keep-waiting toast.
        busy.onBackPressed();
        assertFalse(busy.isFinishing());
        assertEquals(app.getString(R.string.ast_toast_keep_wait), lastToast());
    }

    // ---- rules the jobs rest on

    @Test
    public void sizeRowsAgreeAt300DpiAndLabelTheCut() {
        SelInchActivity.myBitmap = portrait();
        SelInchActivity inch = Robolectric.buildActivity(SelInchActivity.class).setup().get();
        RecyclerView rows = inch.findViewById(R.id.rvSelInch);
        settle();
        // Seven size rows.
        assertEquals(7, rows.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            // Scrolled and settled so the row at i has a view holder.
            rows.scrollToPosition(i);
            settle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            String px = ((TextView) row.findViewById(R.id.tv_ascent_info)).getText().toString();
            String mm = ((TextView) row.findViewById(R.id.tv_video_size)).getText().toString();
            // "WxHpx" and "WxHmm" are split into two numbers each and checked pairwise.
            String[] p = px.replace("px", "").split("x");
            String[] m = mm.replace("mm", "").split("x");
            for (int k = 0; k < 2; k++) {
                // mm = round(px × 25.4 / 300): for 389x566px, 389 × 25.4 / 300 ≈ 32.9 → 33 and 566
                // × 25.4 / 300 ≈ 47.9 → 48, giving 33x48mm.
                assertEquals(px + " " + mm, Math.round(Integer.parseInt(p[k]) * 25.4 / 300), Integer.parseInt(m[k]));
            }
        }
        // Row 4 is the size named by inch_5; its name and both sizes appear on the cut screen.
        clickItem(rows, 4);
        PhotoCutActivity cut = next(PhotoCutActivity.class);
        assertEquals(app.getString(R.string.inch_5), cut.mDataBinding.tvCutName.getText().toString());
        assertEquals(app.getString(R.string.ratio_size_wh) + "389x566px" + app.getString(R.string.size_wh_x) + "33x48mm",
                cut.mDataBinding.tvCutSize.getText().toString());
    }

    @Test
    public void colourChoiceIsSingleAndNoneLeavesNoBackground() {
        PhotoCutActivity.selBitmap = portrait();
        PhotoCutActivity.myBean = new MyInchBean("x", "295x413px", "25x35mm");
        PhotoCutActivity cut = Robolectric.buildActivity(PhotoCutActivity.class).setup().get();
        ActivityPhotoCutBinding v = cut.mDataBinding;
        // The colour tab shows the swatches and hides the crop frame and the size info.
        v.tvCutTitle2.performClick();
        assertEquals(View.VISIBLE, v.rvCutColor.getVisibility());
        assertEquals(View.GONE, v.cropView.getVisibility());
        assertEquals(View.GONE, v.llCutInfo.getVisibility());
        // Swatch 2 paints the image area red and swatch 4 paints it white.
        clickItem(v.rvCutColor, 2);
        assertEquals(RED, ((ColorDrawable) v.rlCutImg.getBackground()).getColor());
        clickItem(v.rvCutColor, 4);
        assertEquals(Color.WHITE, ((ColorDrawable) v.rlCutImg.getBackground()).getColor());
        settle();
        // After two picks only swatch 4 is selected and marked, so the choice is single.
        for (int i = 0; i < 6; i++) {
            MyColorBean bean = (MyColorBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) v.rvCutColor.getAdapter()).getItem(i);
            assertEquals("item " + i, i == 4, bean.selected);
            View mark = v.rvCutColor.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.view);
            assertEquals("item " + i, i == 4 ? View.VISIBLE : View.GONE, mark.getVisibility());
        }
        // Swatch 0 removes the background, and the dress screen then gets an empty colour string
        // and no background.
        clickItem(v.rvCutColor, 0);
        assertNull(v.rlCutImg.getBackground());
        // The crop tab hides the swatches and shows the crop frame again.
        v.tvCutTitle1.performClick();
        assertEquals(View.GONE, v.rvCutColor.getVisibility());
        assertEquals(View.VISIBLE, v.cropView.getVisibility());

        v.ivCutEnter.performClick();
        PhotoDressActivity dress = next(PhotoDressActivity.class);
        assertEquals("", PhotoDressActivity.myColor);
        assertNull(dress.findViewById(R.id.tvDressBg).getBackground());
        // the fixed 9:16 frame over the 3:4 picture keeps its full height
        Bitmap crop = PhotoDressActivity.myBitmap;
        // 400 × 9 / 16 = 225, so the crop is 225x400, checked within 2 px.
        assertEquals(400, crop.getHeight(), 2);
        assertEquals(225, crop.getWidth(), 2);
    }

    @Test
    public void printSheetSavesEightCopiesScreenSavesOne() throws Exception {
        PhotoSaveActivity.myBitmap = portrait();
        PhotoSaveActivity save = Robolectric.buildActivity(PhotoSaveActivity.class).setup().get();
        ActivityPhotoSaveBinding v = save.mDataBinding;
        settle();
        // Print mode shows the sheet and hides the single picture; the chosen mode's text turns
        // white.
        v.tvSaveTypePrint.performClick();
        assertEquals(View.GONE, v.ivSaveScreen.getVisibility());
        assertEquals(View.VISIBLE, v.llSavePrint.getVisibility());
        assertEquals(Color.WHITE, v.tvSaveTypePrint.getCurrentTextColor());
        settle();
        v.ivSaveAlbum.performClick();
        nextIntent();
        Bitmap sheet = decode(savedPicture());
        // The saved picture has the print sheet view's size.
        assertEquals(v.llSavePrint.getWidth(), sheet.getWidth());
        assertEquals(v.llSavePrint.getHeight(), sheet.getHeight());
        // two rows of four whole copies (the person's strip as wide in each)
        for (int y : new int[]{sheet.getHeight() / 4, sheet.getHeight() * 3 / 4}) {
            java.util.List<Integer> strips = runs(sheet, y, PERSON);
            // Four person strips per row, each as wide as the first within 1 px.
            assertEquals(strips.toString(), 4, strips.size());
            for (int width : strips) {
                assertEquals(strips.toString(), strips.get(0), width, 1);
            }
        }

        // Screen mode shows the single picture, and its saved picture has that view's width and
        // one person strip across the middle.
        v.tvSaveTypeScreen.performClick();
        assertEquals(View.VISIBLE, v.ivSaveScreen.getVisibility());
        assertEquals(View.GONE, v.llSavePrint.getVisibility());
        assertEquals(Color.WHITE, v.tvSaveTypeScreen.getCurrentTextColor());
        settle();
        v.ivSaveAlbum.performClick();
        nextIntent();
        Bitmap screen = decode(savedPicture());
        assertEquals(v.ivSaveScreen.getWidth(), screen.getWidth());
        assertEquals(1, runs(screen, screen.getHeight() / 2, PERSON).size());
    }

    @Test
    public void unreadablePictureShowsDefeatAndCloses() {
        // A path with no file, so loading fails.
        DiscriminateActivity.imgPath = new File(app.getFilesDir(), "missing.png").getPath();
        DiscriminateActivity busy = Robolectric.buildActivity(DiscriminateActivity.class).setup().get();
        // The defeat dialog appears while this waits; by the time the screen finishes it has been
        // dismissed and no next screen has started.
        until(busy::isFinishing);
        Dialog defeat = DiscriminateActivity.getMyDefeatDialog(busy);
        assertTrue(ShadowDialog.getShownDialogs().contains(defeat));
        assertFalse(defeat.isShowing());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    // ---- helpers

    /** A 300x400 portrait: a person (blue column, from the bottom edge up) on a light backdrop. */
    private static Bitmap portrait() {
        Bitmap bmp = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(BACKDROP);
        Paint paint = new Paint();
        paint.setColor(PERSON);
        // The person spans x 110 to 190 and y 80 to the bottom, so (150, 300) lies inside it and
        // (5, 5) on the backdrop; the picture is 3:4.
        canvas.drawRect(110, 80, 190, 400, paint);
        return bmp;
    }

    private void addPictureToMediaStore(String name, Bitmap bmp) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // A camera-folder path, away from the app's DCIM/<package> save folder.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
        ContentResolver resolver = app.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The bytes go through the resolver to the row just inserted.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private File writeFile(String name, Bitmap bmp) {
        File file = new File(app.getFilesDir(), name);
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Rethrown unchecked so callers need no throws clause.
            throw new AssertionError(e);
        }
        return file;
    }

    /** The newest picture in the app's album folder, DCIM/<package>. */
    private byte[] savedPicture() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        // Rows under DCIM/<package>, the app's save folder, newest id first.
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.IS_PENDING},
                MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?", new String[]{"DCIM/" + app.getPackageName() + "%"},
                MediaStore.MediaColumns._ID + " DESC")) {
            assertTrue("no picture saved in the album", c.moveToFirst());
            // IS_PENDING is 0 once the writer has finished the file.
            assertEquals(0, c.getInt(1));
            // The row's content Uri is the images Uri plus its id.
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getString(0));
            try (InputStream in = resolver.openInputStream(uri)) {
                return in.readAllBytes();
            }
        }
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in its own view). */
    private static String lastToast() {
        // Settled first so a toast posted by the last click has been shown.
        settle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Bitmap decode(byte[] png) {
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private static int firstNonWhite(Bitmap bmp, int x, int y, int dx, int dy) {
        // Walks from (x, y) in steps of (dx, dy) while pixels are pure white; a non-white pixel
        // must lie on the path, or getPixel throws once the walk leaves the bitmap.
        while (bmp.getPixel(x, y) == Color.WHITE) {
            x += dx;
            y += dy;
        }
        // Reads 3 steps past the first non-white pixel, away from the border pixel where colours
        // may blend.
        return bmp.getPixel(x + 3 * dx, y + 3 * dy);
    }

    private static int count(Bitmap bmp, int color) {
        int n = 0;
        for (int y = 0; y < bmp.getHeight(); y++) {
            for (int x = 0; x < bmp.getWidth(); x++) {
                // Counts exact ARGB matches only.
                n += bmp.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    /** The widths of the stretches of a colour along row y. */
    private static java.util.List<Integer> runs(Bitmap bmp, int y, int color) {
        java.util.List<Integer> runs = new java.util.ArrayList<>();
        int length = 0;
        // x runs one past the last column so a stretch touching the right edge is closed and
        // added; for W R R W R the widths are [2, 1].
        for (int x = 0; x <= bmp.getWidth(); x++) {
            if (x < bmp.getWidth() && close(bmp.getPixel(x, y), color)) {
                length++;
            } else if (length > 0) {
                runs.add(length);
                length = 0;
            }
        }
        return runs;
    }

    private static boolean close(int a, int b) {
        // Each channel must be within 23 of the target, which lets scaled, blended edge pixels
        // still count; alpha is ignored.
        return Math.abs(Color.red(a) - Color.red(b)) < 24 && Math.abs(Color.green(a) - Color.green(b)) < 24
                && Math.abs(Color.blue(a) - Color.blue(b)) < 24;
    }

    private HomeActivity startHome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must point at HomeActivity before it is started.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // The Photo tab is selected and settled so its fragment exists.
        home.findViewById(R.id.tvTabPhoto).performClick();
        settle();
        return home;
    }

    private static Dialog openPhotoDialog(HomeActivity home) {
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        // The tab's add button opens the dialog, which is taken as the latest dialog and must be
        // showing.
        tab.getView().findViewById(R.id.ivPhotoAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void clickItem(RecyclerView list, int position) {
        settle();
        // Scrolled between settles so the row at position gets a view holder before it is clicked.
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
        settle();
    }

    private Intent nextIntent() {
        // Waits for any activity start, then takes it off the queue.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for the next screen the app starts and brings it up. */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the app's own intent so its extras reach the screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        // Advances the main looper's clock 50 ms, running every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper (its clock included) until the condition holds; background work runs meanwhile. */
    private static void until(BooleanSupplier condition) {
        // At most 300 rounds of 100 ms looper time plus a 20 ms real sleep for background threads;
        // the condition is checked after each step of the looper.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
