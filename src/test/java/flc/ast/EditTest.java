/*
 * Each test launches the app from its launcher intent, opens the edit tab and works through the
 * picker and tool screens by clicking their views. Real ffmpeg and ffprobe binaries make the test
 * clips and inspect what a tool saved. Clips are published to a fake media store so the picker
 * lists them. A save is checked as a toast, a return to HomeActivity, one file in the record
 * folder and one more media-store row. Background work is awaited by advancing the main looper in
 * 100 ms steps until a condition holds, for at most a minute.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.EditRecordActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoCropActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.databinding.ActivityVideoCropBinding;
import flc.ast.fragment.EditFragment;
import stark.common.basic.utils.FastClickUtil;

/**
 * The edit tab from the launcher: each video tool on a small clip made with ffmpeg and kept in the
 * phone's media store, and the edit records.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    /** Media-store path of a 2 s 160x120 clip with sound: one red second, then one blue second. */
    private String clip;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the native fd-decode set-up, done at boot on a device: here on the main thread, not raced by Glide workers
        try (FileInputStream none = new FileInputStream(File.createTempFile("none", ".png", app.getCacheDir()))) {
            BitmapFactory.decodeFileDescriptor(none.getFD());
        }
        // Lets the picker read the shared videos without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Backs MediaStore with an in-memory provider, so published clips can be inserted, listed
        // and counted.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        // The blankj helpers for toasts, paths and files need the application first.
        Utils.init(app);
        // Clears the static click flag so no earlier test's click state carries over.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sClicked", false);
        clip = phoneVideo("clip.mp4", "red", "blue");
    }

    @Test
    public void formatConvertsToMkv() throws Exception {
        VideoFormatActivity ac = pick(editTab().mDataBinding.ivEditKind0, clip, VideoFormatActivity.class);
        ac.mDataBinding.tvMkv.performClick();
        ac.mDataBinding.ivSave.performClick();
        File rec = saved(".mkv", app.getString(R.string.save_success));
        // ffprobe reports matroska in the format name of an .mkv file.
        assertTrue(probe(rec, "format=format_name").contains("matroska"));
    }

    @Test
    public void reverseThenNormalThenSave() throws Exception {
        VideoUpendActivity ac = pick(editTab().mDataBinding.ivEditKind1, clip, VideoUpendActivity.class);
        ac.mDataBinding.tvUpend.performClick();
        // videoPath is the screen's static current file. It changes once the reversed copy is
        // ready.
        waitFor(() -> !VideoUpendActivity.videoPath.equals(clip));
        // Reversed, the clip starts on its blue second.
        assertColor("blue", firstPixel(new File(VideoUpendActivity.videoPath)));
        assertEquals(VideoUpendActivity.videoPath, shadowOf(ac.mDataBinding.videoView).getVideoPath());
        ac.mDataBinding.tvNormal.performClick();
        // Normal switches back to the picked clip itself.
        waitFor(() -> VideoUpendActivity.videoPath.equals(clip));
        assertEquals(clip, shadowOf(ac.mDataBinding.videoView).getVideoPath());
        ac.mDataBinding.tvUpend.performClick();
        waitFor(() -> !VideoUpendActivity.videoPath.equals(clip));
        ac.mDataBinding.ivSave.performClick();
        File rec = saved(".mp4", app.getString(R.string.save_success));
        assertColor("blue", firstPixel(rec));
        // The saved reverse keeps the sound track.
        assertTrue(probe(rec, "stream=codec_type").contains("audio"));
    }

    @Test
    public void speedPreviewsAndSavesTwiceAsFast() throws Exception {
        VideoSpeedActivity ac = pick(editTab().mDataBinding.ivEditKind2, clip, VideoSpeedActivity.class);
        // Picks the speed entry that the playback check below shows to be 2x.
        ac.mDataBinding.tvSpeed5.performClick();
        // This player keeps whatever params it is given, so the speed the screen sets from its
        // prepared listener can be read back.
        MediaPlayer player = new MediaPlayer() {
            private PlaybackParams params = new PlaybackParams();

            @Override
            public PlaybackParams getPlaybackParams() {
                return params;
            }

            @Override
            public void setPlaybackParams(PlaybackParams p) {
                params = p;
            }
        };
        shadowOf(ac.mDataBinding.videoView).getOnPreparedListener().onPrepared(player);
        assertEquals(2f, player.getPlaybackParams().getSpeed(), 0.01f);
        ac.mDataBinding.ivSave.performClick();
        File rec = saved(".mp4", app.getString(R.string.save_success));
        // 2 s at 2x; ffmpeg's constant-rate output may keep two more frames (0.2 s here)
        assertEquals(1.0, Double.parseDouble(probe(rec, "format=duration")), 0.25);
    }

    @Test
    public void rotateUndoCropSquareSave() throws Exception {
        VideoCropActivity ac = pick(editTab().mDataBinding.ivEditKind3, clip, VideoCropActivity.class);
        ActivityVideoCropBinding b = ac.mDataBinding;
        // The crop screen takes the frame size from the prepared player.
        prepared(b.videoView, 160, 120);
        b.tvRotate.performClick();
        assertEquals(View.VISIBLE, b.llRotate.getVisibility());
        // This rotation swaps the sides: 160x120 becomes 120x160.
        b.tv3.performClick();
        waitFor(() -> !VideoCropActivity.videoPath.equals(clip));
        assertEquals("120,160", size(new File(VideoCropActivity.videoPath)));
        // Undo drops the edit and restores the picked clip immediately.
        b.ivCutBack.performClick();
        assertEquals(clip, VideoCropActivity.videoPath);
        b.tvCrop.performClick();
        assertEquals(View.VISIBLE, b.cutView.getVisibility());
        assertEquals(View.GONE, b.llRotate.getVisibility());
        // The second crop ratio is square, cutting 160x120 down to 120x120.
        clickRow(b.rvCrop, 1, 0);
        b.ivCutFinish.performClick();
        waitFor(() -> !VideoCropActivity.videoPath.equals(clip));
        assertEquals("120,120", size(new File(VideoCropActivity.videoPath)));
        b.ivCutSave.performClick();
        // This screen confirms with save_tip rather than save_success.
        assertEquals("120,120", size(saved(".mp4", app.getString(R.string.save_tip))));
    }

    @Test
    public void mergeTwoClipsInChosenOrder() throws Exception {
        // A 1 s all-green clip. Joined with the 2 s clip, the result lasts 3 s.
        String green = phoneVideo("green.mp4", "green", "green");
        VideoSplitActivity ac = pick(editTab().mDataBinding.ivEditKind4, clip, VideoSplitActivity.class);
        for (int i = 0; i < 2; i++) {
            ac.mDataBinding.ivAdd.performClick();
            // The add button opens the picker with kind 5.
            assertEquals(5, SelVideoActivity.kind);
            SelVideoActivity sel = open(SelVideoActivity.class);
            choose(sel, green);
            // Hands the picker's result back to the merge screen, as the system would after the
            // picker finishes.
            shadowOf(ac).receiveResult(sel.getIntent(), shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        }
        RecyclerView rv = ac.mDataBinding.rvVideo;
        assertEquals(3, rv.getAdapter().getItemCount());
        // There are three rows now: the clip and two greens. Removing the last one leaves one of
        // each.
        clickRow(rv, 2, R.id.ivResultDelete);
        // Waits past the fast-click window so the next tap counts.
        pause();
        clickRow(rv, 1, R.id.ivResultPlay);
        assertEquals(green, shadowOf(ac.mDataBinding.videoView).getVideoPath());
        pause();
        // Moving row 1 up puts green first.
        clickRow(rv, 1, R.id.ivResultUp);
        assertEquals(List.of(green, clip), VideoSplitActivity.getListShow(ac));
        ac.mDataBinding.ivSplit.performClick();
        File rec = saved(".mp4", app.getString(R.string.save_success));
        // 1 s of green plus 2 s of the clip.
        assertEquals(3.0, Double.parseDouble(probe(rec, "format=duration")), 0.2);
        assertColor("green", firstPixel(rec));
    }

    @Test
    public void filterGrayNoneThenGraySaved() throws Exception {
        VideoFilterActivity ac = pick(editTab().mDataBinding.ivEditKind6, clip, VideoFilterActivity.class);
        // Row 1 of the filters is gray. Row 0 means no filter and restores the picked clip.
        clickRow(ac.mDataBinding.rvFilter, 1, 0);
        waitFor(() -> !VideoFilterActivity.videoPath.equals(clip));
        assertColor("gray", firstPixel(new File(VideoFilterActivity.videoPath)));
        clickRow(ac.mDataBinding.rvFilter, 0, 0);
        assertEquals(clip, VideoFilterActivity.videoPath);
        clickRow(ac.mDataBinding.rvFilter, 1, 0);
        waitFor(() -> !VideoFilterActivity.videoPath.equals(clip));
        ac.mDataBinding.ivSave.performClick();
        assertColor("gray", firstPixel(saved(".mp4", app.getString(R.string.save_success))));
    }

    @Test
    public void tabRecordsPlayRenameDelete() throws Exception {
        // There are four records, but the tab lists only three of them.
        records(4);
        EditFragment tab = editTab();
        RecyclerView rv = tab.mDataBinding.rvRecord;
        assertEquals(3, rv.getAdapter().getItemCount());
        String first = recordAt(rv, 0);
        // Tapping a record opens the player on that file.
        clickRow(rv, 0, R.id.llItemRecord);
        PlayActivity play = open(PlayActivity.class);
        assertEquals(first, shadowOf(play.mDataBinding.videoView).getVideoPath());
        clickRow(rv, 0, R.id.ivItemMore);
        dialogClick(R.id.tvRecordRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rename)).setText("holiday");
        dialogClick(R.id.dialog_rename_ok);
        // Renaming works in the background, so the test waits until the old name is gone from the
        // list. The new file keeps the old extension.
        waitFor(() -> !recordNames(rv).contains(new File(first).getName()));
        assertTrue(new File(recordDir(), "holiday.mp4").exists());
        assertFalse(new File(first).exists());
        String victim = recordAt(rv, 0);
        clickRow(rv, 0, R.id.ivItemMore);
        dialogClick(R.id.tvRecordDeleted);
        waitFor(() -> !new File(victim).exists() && !recordNames(rv).contains(new File(victim).getName()));
        // Three of the four files remain.
        assertEquals(3, FileUtils.listFilesInDir(recordDir()).size());
    }

    @Test
    public void allRecordsScreenRenameDeleteOneDeleteAll() throws Exception {
        // This screen lists all four records.
        records(4);
        editTab().mDataBinding.llMoreRecord.performClick();
        EditRecordActivity ac = open(EditRecordActivity.class);
        RecyclerView rv = ac.mDataBinding.recyclerView;
        assertEquals(4, rv.getAdapter().getItemCount());
        // The play button opens PlayActivity with that record's path in its static videoPlayUrl.
        clickRow(rv, 3, R.id.ivRecord);
        open(PlayActivity.class);
        assertEquals(recordAt(rv, 3), PlayActivity.videoPlayUrl);
        clickRow(rv, 0, R.id.ivMore);
        dialogClick(R.id.tvRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edInput)).setText("trip");
        dialogClick(R.id.tvEnsure);
        waitFor(() -> recordNames(rv).contains("trip.mp4"));
        clickRow(rv, 0, R.id.ivMore);
        // tvDelete1 removes one record. tvDelete2, below, removes all of them.
        dialogClick(R.id.tvDelete1);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        clickRow(rv, 0, R.id.ivMore);
        dialogClick(R.id.tvDelete2);
        // With no records, the list hides and the add button shows.
        waitFor(() -> rv.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, ac.mDataBinding.ivAdd.getVisibility());
        assertTrue(FileUtils.listFilesInDir(recordDir()).isEmpty());
    }

    /** Each tile opens the picker with its kind; the pick opens that tile's screen with the video. */
    @Test
    public void tileKindPicksItsScreen() throws Exception {
        EditFragment tab = editTab();
        View[] tiles = {tab.mDataBinding.ivEditKind0, tab.mDataBinding.ivEditKind1, tab.mDataBinding.ivEditKind2,
                tab.mDataBinding.ivEditKind3, tab.mDataBinding.ivEditKind4, tab.mDataBinding.ivEditKind6};
        Class<?>[] screens = {VideoFormatActivity.class, VideoUpendActivity.class, VideoSpeedActivity.class,
                VideoCropActivity.class, VideoSplitActivity.class, VideoFilterActivity.class};
        // The picker kind each tile passes, read back from SelVideoActivity's static kind.
        int[] kinds = {0, 1, 2, 3, 4, 6};
        for (int i = 0; i < tiles.length; i++) {
            // Clears the screen's static path, so the check below sees the value set by this pick.
            ReflectionHelpers.setStaticField(screens[i], "videoPath", "");
            tiles[i].performClick();
            assertEquals(kinds[i], SelVideoActivity.kind);
            SelVideoActivity sel = open(SelVideoActivity.class);
            choose(sel, clip);
            // The picker closes itself once a video is chosen.
            assertTrue(sel.isFinishing());
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertEquals(clip, ReflectionHelpers.getStaticField(screens[i], "videoPath"));
        }
    }

    @Test
    public void mergeKeepsLastClipAndNeedsTwo() throws Exception {
        VideoSplitActivity ac = pick(editTab().mDataBinding.ivEditKind4, clip, VideoSplitActivity.class);
        // The only clip can't be removed: a toast appears and the row stays.
        clickRow(ac.mDataBinding.rvVideo, 0, R.id.ivResultDelete);
        assertEquals(app.getString(R.string.nodele), toast());
        assertEquals(1, ac.mDataBinding.rvVideo.getAdapter().getItemCount());
        // Merging needs at least two clips. With one it shows a toast and opens nothing.
        ac.mDataBinding.ivSplit.performClick();
        idle();
        assertEquals(app.getString(R.string.shiping), toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyRecordNameRefusedOnBothScreens() throws Exception {
        File rec = records(1).get(0);
        EditFragment tab = editTab();
        clickRow(tab.mDataBinding.rvRecord, 0, R.id.ivItemMore);
        dialogClick(R.id.tvRecordRename);
        // Confirms with the name field left empty.
        dialogClick(R.id.dialog_rename_ok);
        assertEquals(app.getString(R.string.str_input_hint), toast());
        // The refusal keeps the dialog open for another try. The all-records screen behaves the
        // same way, with its own message.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tab.mDataBinding.llMoreRecord.performClick();
        EditRecordActivity ac = open(EditRecordActivity.class);
        clickRow(ac.mDataBinding.recyclerView, 0, R.id.ivMore);
        dialogClick(R.id.tvRename);
        dialogClick(R.id.tvEnsure);
        assertEquals(app.getString(R.string.ast_video_list_input_name), toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Neither refusal touched the file.
        assertTrue(rec.exists());
    }

    /** The time text and seek bar count the whole length; replaying (undo) keeps a single ticker. */
    @Test
    public void playerShowsWholeLengthWithOneTicker() throws Exception {
        // 90500 ms is 90.5 s, so the total shows 01:30 and the seek bar, counting whole seconds,
        // has a max of 90.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "90500");
        VideoCropActivity ac = pick(editTab().mDataBinding.ivEditKind3, clip, VideoCropActivity.class);
        assertEquals("00:00/01:30", ac.mDataBinding.tvTotalTime.getText().toString());
        assertEquals(90, ac.mDataBinding.sbProgress.getMax());
        Runnable ticker = ReflectionHelpers.getField(ac, "mTaskUpdateTime");
        for (int i = 0; i < 3; i++) {
            // Each undo replays the clip.
            ac.mDataBinding.ivCutBack.performClick();
        }
        // Exactly one tick waits in the queue, and there is still one after 2 s of ticking, so
        // replays do not stack tickers.
        assertEquals(1, queued(ticker));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, queued(ticker));
    }

    @Test
    public void failedConversionToastsAndSavesNothing() throws Exception {
        // Three bytes are not a video, so the conversion must fail.
        File bad = tmp.newFile("bad.mp4");
        Files.write(bad.toPath(), new byte[]{1, 2, 3});
        String broken = publish(bad);
        VideoFormatActivity ac = pick(editTab().mDataBinding.ivEditKind0, broken, VideoFormatActivity.class);
        ac.mDataBinding.ivSave.performClick();
        // The failure arrives as a toast, with no return to the home screen and no record saved.
        waitFor(() -> app.getString(R.string.format_fail).equals(toast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(FileUtils.listFilesInDir(recordDir()).isEmpty());
    }

    // ---- the phone: media store, files, ffmpeg

    private String phoneVideo(String name, String first, String second) throws Exception {
        File f = new File(tmp.getRoot(), name);
        // Two 1 s colour sources at 10 fps are joined into 2 s of video, with sine sound. -t 1
        // keeps only the first colour when both are the same, so green,green gives a 1 s clip.
        exec("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=" + first + ":s=160x120:r=10:d=1",
                "-f", "lavfi", "-i", "color=" + second + ":s=160x120:r=10:d=1", "-f", "lavfi", "-i", "sine=duration=2",
                "-filter_complex", "[0:v][1:v]concat=n=2:v=1:a=0[v]", "-map", "[v]", "-map", "2:a",
                "-t", first.equals(second) ? "1" : "2", "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p",
                "-c:a", "aac", f.getPath());
        return publish(f);
    }

    /** Puts the file into the shared videos as a camera or download would; its path in the store. */
    private String publish(File f) throws Exception {
        ContentResolver cr = app.getContentResolver();
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, f.getName());
        v.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        // Inserts a row into the videos table under Movies and writes the bytes through the
        // returned URI. It then reads back the file path the store assigned, which is the path the
        // picker lists.
        Uri uri = cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        try (OutputStream out = cr.openOutputStream(uri)) {
            Files.copy(f.toPath(), out);
        }
        try (Cursor c = cr.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private int videoRows() {
        // Counts every video row in the store. saved compares this count before and after a save.
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    private static String recordDir() {
        // The app keeps its saved edits in this folder.
        return PathUtils.getFilesPathExternalFirst() + "/editRecord";
    }

    /** Edit records as earlier saves leave them: copies of the clip in the record folder. */
    private List<File> records(int n) {
        List<File> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Consecutive numbers give each copy its own name.
            File f = new File(recordDir(), (1700000000000L + i) + ".mp4");
            assertTrue(FileUtils.copy(clip, f.getPath()));
            list.add(f);
        }
        return list;
    }

    private static byte[] exec(String... cmd) throws Exception {
        // Stderr is thrown away. Stdout is read to its end before waitFor, so a full pipe can't
        // hold the process.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] out = p.getInputStream().readAllBytes();
        // A non-zero exit fails the test with the command line as the message.
        assertEquals(String.join(" ", cmd), 0, p.waitFor());
        return out;
    }

    private static String probe(File f, String entries) throws Exception {
        // csv=p=0 prints bare values. For example, format_name gives a line such as matroska,webm,
        // and duration gives a number of seconds.
        return new String(exec("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", f.getPath())).trim();
    }

    private static String size(File f) throws Exception {
        // Width and height of the first video stream, printed as 120,160.
        return new String(exec("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height",
                "-of", "csv=p=0", f.getPath())).trim();
    }

    private static int[] firstPixel(File f) throws Exception {
        // Scales the first frame down to a single pixel, which gives its average colour, and
        // writes it as three raw RGB bytes to stdout.
        byte[] b = exec("ffmpeg", "-v", "error", "-i", f.getPath(), "-frames:v", "1", "-vf", "scale=1:1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        // Masked with 255 because Java bytes are signed.
        return new int[]{b[0] & 255, b[1] & 255, b[2] & 255};
    }

    private static void assertColor(String name, int[] p) {
        int r = p[0], g = p[1], b = p[2];
        // Loose bounds absorb encoding shifts. Any other name means gray: the three channels lie
        // within 12 of each other, and red must be above 30 so black doesn't pass.
        boolean ok = name.equals("blue") ? b > 180 && r < 70 && g < 70
                : name.equals("green") ? g > 90 && r < 70 && b < 70
                : Math.abs(r - g) < 12 && Math.abs(g - b) < 12 && r > 30;
        assertTrue(name + " expected, got " + r + "," + g + "," + b, ok);
    }

    // ---- the user: screens, clicks, waiting

    private EditFragment editTab() {
        // Starts where a launcher would: the package's launch intent must name HomeActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        home.mDataBinding.tvTabEdit.performClick();
        // Lets the tab switch finish before the fragment is looked up.
        idle();
        return (EditFragment) home.getSupportFragmentManager().findFragmentById(R.id.flFragment);
    }

    private <T extends Activity> T open(Class<T> cls) {
        // Takes the activity the last click started and builds it from that very intent, so its
        // extras are kept.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T ac = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return ac;
    }

    /** Tile → picker → the video at path → the tool screen. */
    private <T extends Activity> T pick(View tile, String path, Class<T> screen) {
        tile.performClick();
        choose(open(SelVideoActivity.class), path);
        return open(screen);
    }

    private static void choose(SelVideoActivity sel, String path) {
        // The picker loads the store in the background, so this waits for its first rows.
        waitFor(() -> SelVideoActivity.getAdapter(sel).getItemCount() > 0);
        List<SelectMediaEntity> items = SelVideoActivity.getAdapter(sel).getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPath().equals(path)) {
                // Adapter data and list rows share positions.
                clickRow(sel.mDataBinding.rvVideo, i, 0);
                return;
            }
        }
        throw new AssertionError("not listed: " + path);
    }

    /** Taps the row at pos (childId 0) or its child view. */
    private static void clickRow(RecyclerView rv, int pos, int childId) {
        // The row may not be bound yet, so this waits until the list has laid it out.
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    private static String recordAt(RecyclerView rv, int pos) {
        // The record adapters hold File items.
        return ((File) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(pos)).getPath();
    }

    private static List<String> recordNames(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(new File(recordAt(rv, i)).getName());
        }
        return names;
    }

    private static void dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(id).performClick();
        idle();
    }

    /** The platform's player has opened the file: it reports the size and the view keeps its aspect. */
    private static void prepared(VideoView view, int w, int h) {
        MediaPlayer player = new MediaPlayer();
        // Sets the size on both the player shadow and the view's own fields, as a real prepare
        // would. The view is laid out again before the listener is called.
        ReflectionHelpers.setField(shadowOf(player), "videoWidth", w);
        ReflectionHelpers.setField(shadowOf(player), "videoHeight", h);
        ReflectionHelpers.setField(view, "mVideoWidth", w);
        ReflectionHelpers.setField(view, "mVideoHeight", h);
        view.requestLayout();
        shadowOf(view).getOnPreparedListener().onPrepared(player);
        // Gives the screen 100 ms of main-looper time to react.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits for the save: toast, back home, one record of that type, published to the shared videos. */
    private File saved(String ext, String toast) {
        // Counted before waiting, so the row added by this save shows up as one more.
        int rows = videoRows();
        // A save ends by starting HomeActivity, so this waits for that start.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(toast, toast());
        List<File> recs = FileUtils.listFilesInDir(recordDir());
        // Exactly one record must exist, with the expected extension.
        assertEquals(1, recs.size());
        assertTrue(recs.get(0).getName().endsWith(ext));
        assertEquals(rows + 1, videoRows());
        return recs.get(0);
    }

    /** Ticks of this ticker waiting in the main queue. */
    private static int queued(Runnable ticker) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        int n = 0;
        // Walks the queue's private linked list of pending messages and counts those whose
        // callback is this ticker.
        for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            n += m.getCallback() == ticker ? 1 : 0;
        }
        return n;
    }

    /** Text of the latest toast (ToastUtils shows it in its own view). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Null when no toast has been shown yet.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The user waits a moment (taps closer than 500 ms are taken as one). */
    private static void pause() {
        // 600 ms is past the 500 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Gives up after a minute of wall time, since ffmpeg jobs run in real time.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the main looper's clock by 100 ms so posted and delayed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // A short real sleep lets background threads make progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
