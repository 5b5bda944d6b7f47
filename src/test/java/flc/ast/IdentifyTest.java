/*
 * Drives the Identify tab of the app end to end under Robolectric. Each test starts from
 * HomeActivity or a single screen, clicks through tiles, the camera, the picture picker and the
 * recognition screens, and checks what each screen shows or passes on. Every screen change is
 * followed by taking the intent the previous activity started and building the target activity
 * from it, so a test walks a chain of screens. Pictures reach the app through a fake media-store
 * provider that setUp registers and picture() fills. Camera shots are fed by handing a built
 * PictureResult to the CameraView's internal callbacks, and background work is awaited by waitFor,
 * which polls while stepping the paused main looper.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.DiscriminateActivity;
import flc.ast.activity.IdCardResultActivity;
import flc.ast.activity.IdentifyCameraActivity;
import flc.ast.activity.IdentifyIdCardActivity;
import flc.ast.activity.IdentifyMoreActivity;
import flc.ast.activity.IdentifyResultActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.IdentifyAdapter;
import flc.ast.fragment.IdentifyFragment;
import stark.common.apis.base.IcrDataRet;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The activities hand state to each other through static fields such as kind, listPath and myBean,
 * so tests read and set those fields directly as well as the views.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTest {
    /**
     * The application Robolectric built for this test, used for files, the content resolver, the
     * clipboard and the launch intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The phone's media store: the picture rows inserted through the ContentResolver. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Paths in insertion order; a row's id is its index plus one, the same number the Uri
         * returned by insert ends with.
         */
        private final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only the external images Uri is answered; any other query gets null instead of a
            // cursor.
            if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows come out newest first, so picker position 0 is the last picture inserted; in
            // idCard the front, inserted first, sits at position 1 and the back at 0.
            for (int i = paths.size() - 1; i >= 0; i--) {
                // Each row carries exactly two values, id then path, so the caller's projection
                // must name two columns in that order, or MatrixCursor.addRow throws.
                cursor.addRow(new Object[]{i + 1, paths.get(i)});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only the DATA value is kept; the target Uri and all other columns are ignored.
            paths.add(values.getAsString(MediaStore.MediaColumns.DATA));
            // The second insert, for example, returns the images Uri with "/2" appended, matching
            // the id query gives that row.
            return Uri.withAppendedPath(uri, String.valueOf(paths.size()));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deleting and updating change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // the native fd-decode set-up, done at boot on a device: here on the main thread, not raced by Glide workers
        try (FileInputStream none = new FileInputStream(File.createTempFile("none", ".png", context.getCacheDir()))) {
            BitmapFactory.decodeFileDescriptor(none.getFD());
        }
        // endless scan-line animations: frames only as the test's clock advances
        ShadowChoreographer.setPaused(true);
        // Registered under the "media" authority that MediaStore Uris use, so the app's resolver
        // calls on those Uris land in this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Granted up front so the app's permission checks for the camera and the media store pass
        // when its screens start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // listPath is static and idCard compares it whole, so each test starts it from an empty
        // list.
        IdentifyIdCardActivity.listPath = new ArrayList<>();
    }

    /**
     * Polls the condition; between checks it sleeps 20 ms of real time so background threads make
     * progress, then advances the paused main looper by 50 ms so posted callbacks and delayed
     * messages run.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, 90 seconds from the first call.
        long end = System.currentTimeMillis() + 90_000;
        while (!done.getAsBoolean()) {
            // The condition is checked before the deadline, so a condition that already holds
            // returns at once and never times out.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The launcher's screen with the Identify tab chosen. */
    private IdentifyFragment identifyTab() {
        // The launcher intent from the package manager, so the screen under test is the one the
        // manifest starts the app with.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // Choosing the tab puts the Identify fragment into the flFragment container, where it is
        // looked up.
        home.mDataBinding.tvTabIdentify.performClick();
        return (IdentifyFragment) home.getSupportFragmentManager().findFragmentById(R.id.flFragment);
    }

    /** Follows the screen change the last click made. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Builds the started screen from the very intent the previous screen sent, so its extras
        // reach the new activity as they would on a device.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    private static Intent started(Activity from, Class<?> type) {
        // Takes and removes the oldest queued start, so each screen change is matched once and the
        // next call sees the following one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * With no window here the list has no size, so it is measured and laid out by hand; 20000 px
     * of height is room for every row up to the position to get a view holder.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A picture file on the phone, indexed by the media store. */
    private File picture(String name, Bitmap bitmap) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect and the file holds the bitmap's
        // exact pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return picture(name, png.toByteArray());
    }

    private File picture(String name, byte[] bytes) throws Exception {
        // The file goes in the app's own external Pictures directory; only its path is recorded in
        // the media store.
        File file = new File(context.getExternalFilesDir("Pictures"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        // Each insert puts the picture in front of the ones before it in what the picker lists.
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    private static Bitmap plain(int color) {
        // A 64x48 picture of one colour, enough for flows that only need some picture.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** An ID-card side: its printed labels and values, drawn black on white. */
    private static Bitmap card(String... lines) {
        // Height grows with the line count: 120 + 112 per line gives 680 px for the five FRONT
        // lines and 344 px for the two BACK lines.
        Bitmap bitmap = Bitmap.createBitmap(1232, 120 + 112 * lines.length, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(56);
        // Text is drawn with a CJK font file loaded from a fixed path, so the Chinese labels get
        // real glyphs for the recognizer to read.
        paint.setTypeface(Typeface.createFromFile("/usr/share/fonts/truetype/wqy/wqy-microhei.ttc"));
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            // Line i's baseline is at 172 + 112i, so for FRONT the baselines run from 172 to 620,
            // inside the 680 px height.
            canvas.drawText(lines[i], 56, 172 + 112 * i, paint);
        }
        return bitmap;
    }

    /**
     * Each entry is one printed line, a label then its value; idCard expects the values back field
     * by field.
     */
    private static final String[] FRONT = {"姓名 张三", "性别 男     民族 汉", "出生 1990年1月2日",
            "住址 北京市东城区长安街1号", "公民身份号码 110101199001021234"};
    /**
     * The back side's two lines, read into the issuing-office and validity fields.
     */
    private static final String[] BACK = {"签发机关 北京市公安局东城分局", "有效期限 2015.01.02-2035.01.02"};

    /** The picker's grid, once its pictures are listed, picks the picture at position. */
    private static void pick(SelPictureActivity picker, int position) throws InterruptedException {
        // The grid fills after the picker starts, so it waits until the row at position exists
        // before clicking it.
        waitFor(() -> SelPictureActivity.getAdapter(picker).getData().size() > position);
        clickRow(picker.mDataBinding.rvPicture, position);
    }

    /** What the camera library hands its listeners when a snapshot is taken: a JPEG of the picture. */
    private static void snapshot(IdentifyCameraActivity camera, Bitmap picture) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 90 JPEG bytes, the format the stub declares below.
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // PictureResult.Stub has no public constructor, so one is made through reflection.
        Constructor<PictureResult.Stub> make = PictureResult.Stub.class.getDeclaredConstructor();
        make.setAccessible(true);
        PictureResult.Stub stub = make.newInstance();
        // These fields are what a PictureResult built from the stub reports: bytes, size, format,
        // facing and snapshot flag.
        stub.data = jpeg.toByteArray();
        stub.size = new Size(picture.getWidth(), picture.getHeight());
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        stub.isSnapshot = true;
        // The view's private callbacks object is what the camera engine calls after a shot;
        // calling dispatchOnPictureTaken on it reaches the app's listener without a camera device.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(camera.mDataBinding.cameraView)).dispatchOnPictureTaken(stub);
    }

    /** The text of the toast shown last (utilcode's toasts carry it in their own view). */
    private static String toast() {
        // Null when no toast has been shown since the last ShadowToast.reset.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void articles() throws Exception {
        IdentifyFragment tab = identifyTab();
        IdentifyAdapter adapter = IdentifyFragment.getIdentifyAdapter(tab);
        // The article list loads after the tab appears; the first page holds five items.
        waitFor(() -> adapter.getData().size() > 0);
        assertEquals(5, adapter.getData().size());
        assertEquals("向日葵", adapter.getItem(0).getName());

        // Row 1's url and title go to the web view screen as the "url" and "title" extras.
        clickRow(tab.mDataBinding.rvIdentify, 1);
        BaseWebviewActivity web = next(tab.requireActivity(), BaseWebviewActivity.class);
        assertEquals(adapter.getItem(1).getUrl(), web.getIntent().getStringExtra("url"));
        assertEquals("大熊猫", web.getIntent().getStringExtra("title"));

        tab.mDataBinding.llIdentifyMore.performClick();
        // The full list starts at five items; loading more appends a page to reach ten, and
        // refreshing replaces the list with the first page again.
        IdentifyMoreActivity more = next(tab.requireActivity(), IdentifyMoreActivity.class);
        IdentifyAdapter list = IdentifyMoreActivity.getIdentifyAdapter(more);
        waitFor(() -> list.getData().size() == 5);
        more.mDataBinding.refreshLayout.autoLoadMore();
        waitFor(() -> list.getData().size() == 10);
        // Position 6 is the second item of the second page.
        assertEquals("荷花", list.getItem(6).getName());
        more.mDataBinding.refreshLayout.autoRefresh();
        waitFor(() -> list.getData().size() == 5);
        // Refresh resets the page counter to 1 as well as the data.
        assertEquals(1, IdentifyMoreActivity.getPage(more));
    }

    @Test
    public void recognitionFromAlbum() throws Exception {
        // The only picture in the store, so it is picker position 0.
        picture("panda.png", plain(Color.DKGRAY));
        IdentifyFragment tab = identifyTab();
        tab.mDataBinding.ivIdentifyKind0.performClick();
        IdentifyCameraActivity camera = next(tab.requireActivity(), IdentifyCameraActivity.class);
        camera.mDataBinding.ivAlbum.performClick();
        SelPictureActivity picker = next(camera, SelPictureActivity.class);
        // The camera opened by the first tile has kind 0, and the album asks the picker for kind +
        // 1.
        assertEquals(1, SelPictureActivity.kind);
        pick(picker, 0);
        DiscriminateActivity scan = next(picker, DiscriminateActivity.class);
        // The recognition screen both finishes itself and starts the result screen once
        // recognition ends; waiting for the queued start covers both.
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        assertTrue(scan.isFinishing());
        IdentifyResultActivity result = next(scan, IdentifyResultActivity.class);
        assertEquals("panda", result.mDataBinding.tvName.getText().toString());
        // The score is shown as a percentage with one decimal, so a score of 1.0 reads 100.0%;
        // with no description a fallback text appears and the image view is hidden.
        assertEquals("相似度：100.0%", result.mDataBinding.tvScore.getText().toString());
        assertEquals("暂无介绍", result.mDataBinding.tvDescription.getText().toString());
        assertEquals(View.GONE, result.mDataBinding.ivImage.getVisibility());
    }

    @Test
    public void idCard() throws Exception {
        // Front is inserted first, so it is picker position 1 and the back is position 0.
        File front = picture("front.png", card(FRONT));
        File back = picture("back.png", card(BACK));
        IdentifyFragment tab = identifyTab();
        tab.mDataBinding.ivIdentifyKind3.performClick();
        IdentifyCameraActivity camera = next(tab.requireActivity(), IdentifyCameraActivity.class);
        for (File side : new File[]{front, back}) {
            camera.mDataBinding.ivAlbum.performClick();
            // Peeked, not taken, because receiveResult below needs the original request intent
            // while next still consumes the start.
            Intent request = shadowOf(camera).peekNextStartedActivityForResult().intent;
            SelPictureActivity picker = next(camera, SelPictureActivity.class);
            // The ID card camera has kind 3, so the picker gets 4.
            assertEquals(4, SelPictureActivity.kind);
            pick(picker, side == front ? 1 : 0);
            // For the ID card the picker ends with a result instead of starting a screen.
            assertTrue(picker.isFinishing());
            // Delivers the picker's result to the camera as onActivityResult would, one side per
            // round.
            shadowOf(camera).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        // After the second side arrives the camera opens the reader.
        IdentifyIdCardActivity reader = next(camera, IdentifyIdCardActivity.class);
        // The static list holds both paths in pick order, front first.
        assertEquals(Arrays.asList(front.getPath(), back.getPath()), IdentifyIdCardActivity.listPath);
        reader.mDataBinding.tvResult.performClick();
        // Reading both sides runs in the background; the result screen starts when it ends.
        waitFor(() -> shadowOf(reader).peekNextStartedActivity() != null);
        IdCardResultActivity result = next(reader, IdCardResultActivity.class);
        assertEquals("张三", result.mDataBinding.tvName.getText().toString());
        assertEquals("男", result.mDataBinding.tvSex.getText().toString());
        assertEquals("汉", result.mDataBinding.tvNation.getText().toString());
        assertEquals("1990年1月2日", result.mDataBinding.tvBirth.getText().toString());
        assertEquals("北京市东城区长安街1号", result.mDataBinding.tvAddress.getText().toString());
        assertEquals("110101199001021234", result.mDataBinding.tvIdNum.getText().toString());
        assertEquals("北京市公安局东城分局", result.mDataBinding.tvOffice.getText().toString());
        assertEquals("2015.01.02-2035.01.02", result.mDataBinding.tvStartDate.getText().toString());

        // Copy joins "label：value" lines with newlines, in the order the fields are shown, and
        // confirms with a toast.
        result.mDataBinding.tvCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("姓名：张三\n性别：男\n民族：汉\n出生：1990年1月2日\n住址：北京市东城区长安街1号\n"
                        + "公民身份号码：110101199001021234\n签发机关：北京市公安局东城分局\n有效期限：2015.01.02-2035.01.02",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", toast());
    }

    @Test
    public void moreStopsAtTheLastPage() throws Exception {
        // Started on its own, with no intent from the tab.
        IdentifyMoreActivity more = Robolectric.buildActivity(IdentifyMoreActivity.class).setup().get();
        IdentifyAdapter list = IdentifyMoreActivity.getIdentifyAdapter(more);
        // The refresh layout's last child is taken as the load-more footer, whose visibility
        // tracks a load in progress.
        View footer = more.mDataBinding.refreshLayout.getChildAt(more.mDataBinding.refreshLayout.getChildCount() - 1);
        waitFor(() -> list.getData().size() == 5);
        // Twelve items in all: the second load reaches 10 on page 2, the third 12 on page 3, and
        // later loads add nothing and leave the page at 3.
        int[] sizes = {10, 12, 12, 12};
        int[] pages = {2, 3, 3, 3};
        for (int i = 0; i < sizes.length; i++) {
            more.mDataBinding.refreshLayout.autoLoadMore();
            // The footer shows as soon as a load starts and hides when it ends, checked on every
            // round, even when nothing new arrives.
            assertEquals(View.VISIBLE, footer.getVisibility());
            waitFor(() -> footer.getVisibility() == View.GONE);
            int size = sizes[i];
            int page = pages[i];
            // Copied into locals because the lambda needs effectively final values.
            waitFor(() -> list.getData().size() == size && IdentifyMoreActivity.getPage(more) == page);
        }
        // Index 11 is the last of the twelve items.
        assertEquals("海豚", list.getItem(11).getName());
        more.mDataBinding.ivBack.performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void kindsRouteTheCameraTheAlbumAndTheCapture() throws Exception {
        IdentifyFragment tab = identifyTab();
        // Each tile sets the static kind before the camera starts; the plain camera tile sets 0
        // even after another tile set 1.
        View[] tiles = {tab.mDataBinding.ivIdentifyKind3, tab.mDataBinding.ivIdentifyKind0, tab.mDataBinding.ivIdentifyKind2,
                tab.mDataBinding.ivIdentifyKind1, tab.mDataBinding.ivIdentifyCamera};
        int[] kinds = {3, 0, 2, 1, 0};
        IdentifyCameraActivity camera = null;
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            assertEquals(kinds[i], IdentifyCameraActivity.kind);
            // Each camera start is consumed so starts don't pile up; the last camera built is the
            // one used below.
            camera = next(tab.requireActivity(), IdentifyCameraActivity.class);
        }
        // An effectively final copy for the lambdas further down.
        IdentifyCameraActivity cam = camera;
        // tabs switch the kind; the album asks the picker for kind + 1, the ID card for one picture back
        TextView[] tabs = {cam.mDataBinding.tvPlant, cam.mDataBinding.tvCar, cam.mDataBinding.tvAnimal, cam.mDataBinding.tvIdCard};
        // The plant, car, animal and ID card tabs set kinds 1, 2, 0 and 3.
        int[] tabKinds = {1, 2, 0, 3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            assertEquals(tabKinds[i], IdentifyCameraActivity.kind);
            // The selected tab's text turns this blue.
            assertEquals(Color.parseColor("#4E6DF2"), tabs[i].getCurrentTextColor());
            cam.mDataBinding.ivAlbum.performClick();
            assertEquals(tabKinds[i] + 1, SelPictureActivity.kind);
            // Every album start is recorded as a for-result start; only the ID card's uses request
            // code 1001.
            assertEquals(tabKinds[i] == 3, shadowOf(cam).getNextStartedActivityForResult().requestCode == 1001);
            // Consumes the picker start so the next round's check sees its own.
            started(cam, SelPictureActivity.class);
        }
        // The ID card tab was chosen last, so its card frame shows instead of the general frame.
        assertEquals(View.VISIBLE, cam.mDataBinding.rlIdCardFrame.getVisibility());
        assertEquals(View.GONE, cam.mDataBinding.rlIdentifyFrame.getVisibility());

        // The flash button toggles between torch and off, and the rotate button toggles between
        // back and front.
        cam.mDataBinding.ivFlash.performClick();
        assertEquals(Flash.TORCH, cam.mDataBinding.cameraView.getFlash());
        cam.mDataBinding.ivFlash.performClick();
        assertEquals(Flash.OFF, cam.mDataBinding.cameraView.getFlash());
        cam.mDataBinding.ivRotateCam.performClick();
        assertEquals(Facing.FRONT, cam.mDataBinding.cameraView.getFacing());
        cam.mDataBinding.ivRotateCam.performClick();
        assertEquals(Facing.BACK, cam.mDataBinding.cameraView.getFacing());

        // a capture (no camera device here: the snapshot the library would hand over) goes to the kind's screen
        cam.mDataBinding.tvCar.performClick();
        cam.mDataBinding.ivCapture.performClick();
        snapshot(cam, plain(Color.RED));
        waitFor(() -> shadowOf(cam).peekNextStartedActivity() != null);
        // The processing dialog shown while the shot is saved is found by its text and has been
        // dismissed before the next screen starts.
        Dialog processing = ShadowDialog.getLatestDialog();
        assertEquals("图片处理中…", ((TextView) ((ViewGroup) processing.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        assertFalse(processing.isShowing());
        started(cam, DiscriminateActivity.class);
        // The recognition screen gets the camera's kind plus one: 2 becomes 3.
        assertEquals(3, DiscriminateActivity.kind);
        // The saved shot is a non-empty file at the path handed over in imgPath.
        assertTrue(new File(DiscriminateActivity.imgPath).length() > 0);
        // the ID card takes two shots: the front, then the back opens the reader with both
        cam.mDataBinding.tvIdCard.performClick();
        snapshot(cam, plain(Color.BLUE));
        // The first ID card shot is taken as the front; the tip then switches to the back prompt.
        waitFor(() -> cam.getString(R.string.tip_idcard_back).equals(cam.mDataBinding.tvTip.getText().toString()));
        snapshot(cam, plain(Color.GREEN));
        waitFor(() -> shadowOf(cam).peekNextStartedActivity() != null);
        // The second shot opens the reader with both paths, and the tip returns to the front
        // prompt for the next card.
        started(cam, IdentifyIdCardActivity.class);
        assertEquals(2, IdentifyIdCardActivity.listPath.size());
        assertEquals(cam.getString(R.string.tip_idcard_front), cam.mDataBinding.tvTip.getText().toString());
    }

    @Test
    public void failedRecognitionShowsTheDialogAndCloses() throws Exception {
        // The bytes are not an image, so recognition fails.
        picture("broken.png", "not a picture".getBytes());
        IdentifyFragment tab = identifyTab();
        // Tile kind 1 gives the recognition screen kind 2.
        tab.mDataBinding.ivIdentifyKind1.performClick();
        IdentifyCameraActivity camera = next(tab.requireActivity(), IdentifyCameraActivity.class);
        camera.mDataBinding.ivAlbum.performClick();
        SelPictureActivity picker = next(camera, SelPictureActivity.class);
        pick(picker, 0);
        DiscriminateActivity scan = next(picker, DiscriminateActivity.class);
        assertEquals(2, DiscriminateActivity.kind);
        // While recognition runs, the system back is ignored with one toast and the screen's back
        // button with another.
        scan.onBackPressed();
        assertFalse(scan.isFinishing());
        assertEquals("正在识别，请耐心等待", toast());
        scan.mDataBinding.ivBack.performClick();
        assertEquals("正在识别，请稍候", toast());
        // The failure dialog is reached through a static getter; it shows first, and only later
        // does the screen finish with the dialog dismissed and no result screen started.
        Dialog failure = DiscriminateActivity.getMyDefeatDialog(scan);
        waitFor(failure::isShowing);
        assertFalse(scan.isFinishing());
        waitFor(scan::isFinishing);
        assertFalse(failure.isShowing());
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void resultShowsSmallScoresAndTheDescription() {
        // The result screen reads the static myBean, so it is set before the activity is built.
        IcrDataRet bean = new IcrDataRet();
        bean.name = "月季";
        bean.score = 0.005;
        bean.baike_info.description = "蔷薇科植物";
        IdentifyResultActivity.myBean = bean;
        IdentifyResultActivity result = Robolectric.buildActivity(IdentifyResultActivity.class).setup().get();
        // 0.005 × 100 = 0.5, shown with one decimal as 0.5%.
        assertEquals("相似度：0.5%", result.mDataBinding.tvScore.getText().toString());
        assertEquals("蔷薇科植物", result.mDataBinding.tvDescription.getText().toString());
        result.mDataBinding.ivBack.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void idCardWrongSideIsRefused() throws Exception {
        File front = picture("front.png", card(FRONT));
        File back = picture("back.png", card(BACK));
        // First pair: the back in the front slot, refused for lacking the portrait side; second
        // pair: the front twice, refused for lacking the emblem side.
        String[][] pairs = {{back.getPath(), front.getPath()}, {front.getPath(), front.getPath()}};
        String[] toasts = {"未识别到身份证人像面信息", "未识别到身份证国徽面信息"};
        for (int i = 0; i < pairs.length; i++) {
            IdentifyIdCardActivity.listPath = new ArrayList<>(Arrays.asList(pairs[i]));
            IdentifyIdCardActivity reader = Robolectric.buildActivity(IdentifyIdCardActivity.class).setup().get();
            // Cleared so waitFor sees only the toast from this round.
            ShadowToast.reset();
            reader.mDataBinding.tvResult.performClick();
            waitFor(() -> toast() != null);
            assertEquals(toasts[i], toast());
            // A refused pair keeps the reader open and starts no screen.
            assertFalse(reader.isFinishing());
            assertNull(shadowOf(reader).getNextStartedActivity());
        }
    }
}
