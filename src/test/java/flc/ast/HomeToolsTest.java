/*
 * Runs each home tool end to end under Robolectric: taps a tile, follows the started intent into a
 * newly built activity, and drives its rows, popups and dialogs. Results are checked on disk under
 * root(), in the list adapters and in toasts. The helpers share the static home and run settle()
 * around taps, so delayed refreshes and queued work finish before any assertion. setUp replaces
 * the io scheduler and relaunches home before each test, and tearDown resets it afterwards.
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
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.PathUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import flc.ast.activity.AlbumDetailsActivity;
import flc.ast.activity.HomeAlbumActivity;
import flc.ast.activity.HomeDocActivity;
import flc.ast.activity.HomeVideoActivity;
import flc.ast.activity.PhoneInfoActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityPhoneInfoBinding;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The home page's tools, each from the launcher: albums, album contents, documents, videos, phone info. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {
    /**
     * Replaced by launch() before each test, so no state carries over between tests through this
     * field.
     */
    static HomeActivity home;

    /** Starts the launcher with the phone's storage and media permissions granted; background jobs run inline. */
    static void launch() {
        // With the trampoline scheduler, work subscribed on io runs on the calling thread, so its
        // results exist by the time the tap and settle() return.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The directory is registered before the activity is built, so screens that read external
        // storage during setup can find it.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    @Before
    public void setUp() {
        launch();
    }

    @After
    public void tearDown() {
        // Clears the scheduler override so it does not leak into other test classes.
        RxJavaPlugins.reset();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The args fill the resource's format placeholders; with none, this returns the plain string.
     */
    static String str(int id, Object... args) {
        return app().getString(id, args);
    }

    /** Runs the main looper on, past the screens' 0.5-1 s refresh delays. */
    static void settle() {
        // Four passes of 1200 ms each advance 4.8 s of simulated time. Every pass runs all tasks
        // that are due, so up to four chained delays of about 1 s each all complete.
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        }
    }

    /** The screen the program started last, built from its intent. */
    static <T extends Activity> T follow(Class<T> screen) {
        // Takes the oldest intent still queued, so an earlier intent that was never consumed would
        // fail the class-name check here.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    static <T extends Activity> T openTool(int tile, Class<T> screen) {
        home.findViewById(tile).performClick();
        return follow(screen);
    }

    /** Taps a row (child 0) or a view in it. */
    static void tapRow(RecyclerView list, int position, int child) {
        // Settles first so the rows are bound. findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, and the next step would then throw.
        settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (child == 0 ? row : row.findViewById(child)).performClick();
        settle();
    }

    static int rowOf(RecyclerView list, int textId, String text) {
        settle();
        // Returns the first position whose text matches exactly and fails the test with the
        // missing name otherwise. Only rows that are laid out have holders, so the match must be
        // on screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString())) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the entry or button with this text in the dialog or popup shown last. */
    static void pick(String text) {
        shown(text).performClick();
        settle();
    }

    static View shown(String text) {
        // Only the most recent dialog is searched, so a later dialog hides an earlier one even if
        // it is still open.
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, view);
        return view;
    }

    /** The text of the toast shown last (utilcode's toasts carry it in their own view). */
    static String toast() {
        settle();
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown. Passing null to find() takes the first TextView
        // inside the toast's view.
        return toast == null ? null : ((TextView) find(toast.getView(), null)).getText().toString();
    }

    /** The first TextView with this text (any text when null). */
    static View find(View view, String text) {
        // The search is depth-first and pre-order, so a parent that matches wins over its
        // children. For example, in a decor holding a title "Rename" and a button "OK",
        // find(decor, "OK") walks past the title and returns the button.
        if (view instanceof TextView && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a leaf view that is not a TextView
        // ends the search with null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into a field of the dialog shown last and taps its button. */
    static void answer(int field, String text, int button) {
        // The field is cast to TextView, so an EditText input works because it extends TextView.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(field)).setText(text);
        dialog.findViewById(button).performClick();
        settle();
    }

    static File file(String path, String content) throws Exception {
        File file = new File(path);
        // Creates any missing folders such as myAlbum/Trip; folders that already exist are left as
        // they are.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    /** A media-store row with its file, as the phone's media provider holds it. */
    static Uri media(Uri collection, String name, String mime, String dir) throws Exception {
        // RELATIVE_PATH such as "Pictures/" sets where the provider places the file under shared
        // storage.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        Uri uri = app().getContentResolver().insert(collection, values);
        try (OutputStream out = app().getContentResolver().openOutputStream(uri)) {
            // Writing the name gives the file a non-empty body, so readers of the uri see real
            // content.
            out.write(name.getBytes());
        }
        return uri;
    }

    static Intent nextShare(String type) {
        // Shares go through a chooser, so the real ACTION_SEND is unwrapped from EXTRA_INTENT. It
        // must carry a stream extra and exactly the given mime type.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(type, share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        return share;
    }

    static String root() {
        // Every on-disk path the tests build or check is rooted here, for example root() +
        // "/myAlbum/Trip".
        return PathUtils.getFilesPathExternalFirst();
    }

    @Test
    public void albumsAreCreatedRenamedEmptiedAndDeleted() throws Exception {
        file(root() + "/myAlbum/Trip/a.png", "a");
        HomeAlbumActivity albums = openTool(R.id.tvHomeAlbum, HomeAlbumActivity.class);
        RecyclerView list = albums.mDataBinding.recyclerView;
        TextView count = list.findViewHolderForAdapterPosition(rowOf(list, R.id.tv_album_name, "Trip")).itemView
                .findViewById(R.id.tv_album_size);
        // The size label is the picture count followed by a unit string, so one file reads "1"
        // plus R.string._zhang.
        assertEquals("1" + str(R.string._zhang), count.getText().toString());

        albums.mDataBinding.ivAdd.performClick();
        answer(R.id.dialog_createFile, "Family", R.id.tvFileTrue);
        assertTrue(new File(root() + "/myAlbum/Family").isDirectory());
        assertEquals(2, list.getAdapter().getItemCount());

        tapRow(list, rowOf(list, R.id.tv_album_name, "Trip"), R.id.more);
        // Menu entries are matched by their localized text, so changing these string resources
        // changes what the test taps.
        pick(str(R.string.album_menu_rename));
        answer(R.id.dialog_renameFile, "Holiday", R.id.tvNameConfirm);
        assertFalse(new File(root() + "/myAlbum/Trip").exists());
        assertTrue(new File(root() + "/myAlbum/Holiday/a.png").exists());

        tapRow(list, rowOf(list, R.id.tv_album_name, "Holiday"), R.id.more);
        pick(str(R.string.album_menu_clear));
        assertEquals(0, new File(root() + "/myAlbum/Holiday").list().length);

        tapRow(list, rowOf(list, R.id.tv_album_name, "Holiday"), R.id.more);
        pick(str(R.string.album_menu_delete));
        assertFalse(new File(root() + "/myAlbum/Holiday").exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void albumNamesMustNotBeEmpty() throws Exception {
        file(root() + "/myAlbum/Trip/a.png", "a");
        HomeAlbumActivity albums = openTool(R.id.tvHomeAlbum, HomeAlbumActivity.class);
        albums.mDataBinding.ivAdd.performClick();
        answer(R.id.dialog_createFile, "", R.id.tvFileTrue);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(str(R.string.str_input_hint), toast());
        assertEquals(1, new File(root() + "/myAlbum").list().length);

        tapRow(albums.mDataBinding.recyclerView, 0, R.id.more);
        pick(str(R.string.album_menu_rename));
        // The toast from the create attempt is cleared so the next toast() can only return the
        // rename's message.
        ShadowToast.reset();
        answer(R.id.dialog_renameFile, "", R.id.tvNameConfirm);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(str(R.string.str_input_hint), toast());
        assertTrue(new File(root() + "/myAlbum/Trip/a.png").exists());
    }

    @Test
    public void albumContentsAreAddedPreviewedSharedDeletedAndEmptied() throws Exception {
        file(root() + "/myAlbum/Trip/a.png", "a");
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg", "image/jpeg", "Pictures/");
        HomeAlbumActivity albums = openTool(R.id.tvHomeAlbum, HomeAlbumActivity.class);
        tapRow(albums.mDataBinding.recyclerView, 0, R.id.clRoot);
        AlbumDetailsActivity details = follow(AlbumDetailsActivity.class);
        RecyclerView list = details.mDataBinding.recyclerView;
        assertEquals("Trip", details.mDataBinding.tvTitle.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());

        details.mDataBinding.ivAddPicture.performClick();
        ShadowActivity.IntentForResult request = shadowOf(details).getNextStartedActivityForResult();
        // The details screen sets the picker's static kind to 5 before starting it for a result.
        assertEquals(5, SelPictureActivity.kind);
        SelPictureActivity picker = Robolectric.buildActivity(SelPictureActivity.class, request.intent).setup().get();
        tapRow(picker.mDataBinding.rvPicture, 0, 0);
        picker.mDataBinding.tvConfirm.performClick();
        // The picker is built apart from details, so its result code and data are handed back by
        // hand, as if the picker had finished.
        shadowOf(details).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        File album = new File(root() + "/myAlbum/Trip");
        assertEquals(2, album.list().length);
        assertEquals(2, list.getAdapter().getItemCount());

        tapRow(list, 0, R.id.ivPic);
        follow(PreviewImgActivity.class);
        // The preview screen receives the image path through its static imgPath, and that path
        // must point into the album folder.
        assertTrue(new File(PreviewImgActivity.imgPath).getParentFile().equals(album));

        tapRow(list, 0, R.id.ivPicMore);
        pick(str(R.string.ast_my_album_add_delete_3));
        nextShare("image/*");

        tapRow(list, 0, R.id.ivPicMore);
        pick(str(R.string.ast_my_album_add_delete_1));
        assertEquals(1, album.list().length);

        tapRow(list, 0, R.id.ivPicMore);
        pick(str(R.string.ast_my_album_add_delete_2));
        assertEquals(0, album.list().length);
        assertEquals(View.VISIBLE, details.mDataBinding.ivEmpty.getVisibility());
    }

    @Test
    public void documentsAreListedOpenedSharedCopiedRenamedAndDeleted() throws Exception {
        media(MediaStore.Files.getContentUri("external"), "Manual.pdf", "application/pdf", "Documents/");
        media(MediaStore.Files.getContentUri("external"), "Letter.DOCX",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "Documents/");
        media(MediaStore.Files.getContentUri("external"), "notes.txt", "text/plain", "Documents/");
        file(root() + "/myDocument/report.pdf", "report");
        HomeDocActivity docs = openTool(R.id.tvHomeDoc, HomeDocActivity.class);
        RecyclerView list = docs.mDataBinding.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        ImageView icon = list.findViewHolderForAdapterPosition(rowOf(list, R.id.tv_home_doc_name, "Letter.DOCX")).itemView
                .findViewById(R.id.iv_home_doc_type);
        // The upper-case .DOCX extension must still map to the ic_doc2 icon.
        assertEquals(R.drawable.ic_doc2, shadowOf(icon.getDrawable()).getCreatedFromResId());

        int manual = rowOf(list, R.id.tv_home_doc_name, "Manual.pdf");
        tapRow(list, manual, R.id.ivChoiceBg);
        // With no app registered to view PDFs, opening one only shows the doc_no_app toast.
        assertEquals(str(R.string.doc_no_app), toast());
        ComponentName reader = new ComponentName("com.example.reader", "com.example.reader.View");
        // This registers a viewer for application/pdf only, so the same tap now starts a view
        // intent and DOCX still has no handler.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(reader);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW, "application/pdf");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(reader, pdf);
        tapRow(list, manual, R.id.ivChoiceBg);
        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        // The view intent carries a content uri, so it must grant read permission for the
        // receiving app to open it.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        ShadowToast.reset();
        tapRow(list, rowOf(list, R.id.tv_home_doc_name, "Letter.DOCX"), R.id.ivChoiceBg);
        assertEquals(str(R.string.doc_no_app), toast());
        // No intent may be started when no viewer matches.
        assertNull(shadowOf(app()).getNextStartedActivity());

        tapRow(list, rowOf(list, R.id.tv_home_doc_name, "Manual.pdf"), R.id.ivMoreDoc);
        pick(str(R.string.dialog_share));
        nextShare("application/*");

        tapRow(list, rowOf(list, R.id.tv_home_doc_name, "report.pdf"), R.id.ivMoreDoc);
        pick(str(R.string.dialog_copy));
        // A copy is named base name, then copy_suffix, then the original extension, for example
        // report plus the suffix plus ".pdf".
        assertTrue(new File(root() + "/myDocument/report" + str(R.string.copy_suffix) + ".pdf").exists());

        tapRow(list, rowOf(list, R.id.tv_home_doc_name, "report.pdf"), R.id.ivMoreDoc);
        pick(str(R.string.dialog_rename));
        answer(R.id.dialog_rename, "summary", R.id.dialog_rename_ok);
        assertTrue(new File(root() + "/myDocument/summary.pdf").exists());
        assertFalse(new File(root() + "/myDocument/report.pdf").exists());

        tapRow(list, rowOf(list, R.id.tv_home_doc_name, "summary.pdf"), R.id.ivMoreDoc);
        pick(str(R.string.dialog_delete));
        assertFalse(new File(root() + "/myDocument/summary.pdf").exists());
        // Once copy and rename are done, the delete must bring the list back to the 3 rows it
        // started with.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void videosArePlayedSharedCopiedDeletedAndRenamed() throws Exception {
        Uri clip = media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/mp4", "Movies/");
        HomeVideoActivity videos = openTool(R.id.tvHomeVideo, HomeVideoActivity.class);
        RecyclerView list = videos.mDataBinding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());

        tapRow(list, 0, R.id.ivVideoImg);
        follow(PlayActivity.class);
        // The play screen receives the clip's file path through its static videoPlayUrl, and that
        // path is kept to check the rename later.
        File original = new File(PlayActivity.videoPlayUrl);
        assertTrue(original.getName().endsWith(".mp4"));

        tapRow(list, 0, R.id.ivMoreVideo);
        pick(str(R.string.dialog_share));
        nextShare("video/*");

        tapRow(list, 0, R.id.ivMoreVideo);
        pick(str(R.string.dialog_copy));
        assertEquals(1, new File(root() + "/myTemp").list().length);
        assertEquals(2, list.getAdapter().getItemCount());

        SelVideoAdapter adapter = (SelVideoAdapter) list.getAdapter();
        // The order of the two rows is not fixed, so this taps whichever row does not hold the
        // original clip's uri, which is the copy.
        tapRow(list, clip.toString().equals(adapter.getItem(0).getUri()) ? 1 : 0, R.id.ivMoreVideo);
        pick(str(R.string.dialog_delete));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(clip.toString(), adapter.getItem(0).getUri());

        tapRow(list, 0, R.id.ivMoreVideo);
        pick(str(R.string.dialog_rename));
        answer(R.id.dialog_rename, "holiday", R.id.dialog_rename_ok);
        // A rename keeps the folder and the .mp4 extension and replaces only the base name.
        assertTrue(new File(original.getParent(), "holiday.mp4").exists());
        assertFalse(original.exists());
    }

    @Test
    public void documentAndVideoRenamesRefuseAnEmptyName() throws Exception {
        file(root() + "/myDocument/report.pdf", "report");
        HomeDocActivity docs = openTool(R.id.tvHomeDoc, HomeDocActivity.class);
        tapRow(docs.mDataBinding.recyclerView, 0, R.id.ivMoreDoc);
        pick(str(R.string.dialog_rename));
        answer(R.id.dialog_rename, "", R.id.dialog_rename_ok);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(str(R.string.rename_empty), toast());
        assertTrue(new File(root() + "/myDocument/report.pdf").exists());

        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/mp4", "Movies/");
        HomeVideoActivity videos = openTool(R.id.tvHomeVideo, HomeVideoActivity.class);
        tapRow(videos.mDataBinding.recyclerView, 0, R.id.ivMoreVideo);
        pick(str(R.string.dialog_rename));
        // Clears the document test's toast so the check below can only see the video rename's
        // message.
        ShadowToast.reset();
        answer(R.id.dialog_rename, "", R.id.dialog_rename_ok);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(str(R.string.rename_empty), toast());
    }

    @Test
    public void phoneInfoShowsTheDevice() {
        PhoneInfoActivity info = openTool(R.id.tvHomePhoneInfo, PhoneInfoActivity.class);
        ActivityPhoneInfoBinding b = info.mDataBinding;
        // The battery broadcast is sticky and sent after the screen opens. settle() delivers it to
        // the screen's receiver, which then shows its technology value.
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        settle();
        DisplayMetrics dm = new DisplayMetrics();
        info.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        assertEquals(str(R.string.phone_name) + Build.MODEL, b.tvPhoneModel.getText().toString());
        assertEquals(Build.DEVICE, b.tvPhoneDevice.getText().toString());
        assertEquals(Build.VERSION.RELEASE, b.tvAndroidVersion.getText().toString());
        // Resolution is printed height first, for example heightPixels 800 and widthPixels 480
        // give "800x480".
        assertEquals(dm.heightPixels + "x" + dm.widthPixels, b.tvResolution.getText().toString());
        // Screen size must have exactly one decimal digit, for example "5.5".
        assertTrue(b.tvScreenInch.getText().toString().matches("\\d+\\.\\d"));
        // Storage is a number with an optional K, M, G or T before B, for example "12.3GB" or
        // "512B".
        assertTrue(b.tvStorage.getText().toString().matches("[\\d.]+[KMGT]?B"));
        assertEquals("Li-ion", b.tvBatteryType.getText().toString());
        assertEquals(R.drawable.ic_head, shadowOf(b.ivHead.getDrawable()).getCreatedFromResId());
        assertTrue(b.tvBatteryCapacity.getText().toString().matches("\\d+mAh"));
        // Destroying the screen must unregister its battery receiver, so no receiver matches the
        // battery intent afterwards.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(info);
        assertFalse(shadowOf(app()).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
    }
}
