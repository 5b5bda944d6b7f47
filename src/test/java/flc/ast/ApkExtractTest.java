/*
 * Robolectric tests that drive the APK tools through their screens as a user would. Before every
 * test, two fake installed packages are set up, each with an APK file of known text. Results are
 * checked on disk in the export folder, in started intents, in toasts and in the lists. Helpers
 * for launching, tapping rows, picking menu entries and reading toasts come from HomeToolsTest.
 */
package flc.ast;

import static flc.ast.HomeToolsTest.app;
import static flc.ast.HomeToolsTest.follow;
import static flc.ast.HomeToolsTest.nextShare;
import static flc.ast.HomeToolsTest.openTool;
import static flc.ast.HomeToolsTest.pick;
import static flc.ast.HomeToolsTest.rowOf;
import static flc.ast.HomeToolsTest.settle;
import static flc.ast.HomeToolsTest.shown;
import static flc.ast.HomeToolsTest.str;
import static flc.ast.HomeToolsTest.tapRow;
import static flc.ast.HomeToolsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.apkextract.lib.model.AeCollectManager;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import flc.ast.activity.HomeApkActivity;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Installed apps and their APK export (HomeApkActivity), and the apkextract module's search and export screens. */
@RunWith(RobolectricTestRunner.class)
public class ApkExtractTest {
    static final String NOTES = "com.example.notes";

    @Before
    public void setUp() throws Exception {
        // Nulls each manager's static sInstance field, so state kept from an earlier test in the
        // same JVM is dropped.
        for (Class<?> singleton : new Class<?>[]{AeCollectManager.class, AeExporter.class}) {
            java.lang.reflect.Field field = singleton.getDeclaredField("sInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        HomeToolsTest.launch();
        install(NOTES, "Notes");
        install("com.example.maps", "Maps");
    }

    @After
    public void tearDown() {
        // Drops any RxJava hooks installed while the test ran, so they cannot reach the next test.
        RxJavaPlugins.reset();
    }

    /** An installed app: its APK file on disk and a launcher screen. */
    static void install(String pkg, String label) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.2";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // The APK is a small text file, so the export can be compared byte for byte with its
        // source.
        info.applicationInfo.sourceDir = HomeToolsTest.file(app().getCacheDir() + "/" + pkg + "/base.apk", "APK of " + pkg).getPath();
        shadowOf(app().getPackageManager()).installPackage(info);
        // A launcher activity makes the package openable from the Open menu entry.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    static File export() {
        // The export name is the package name, a dash, the version name and .apk, as in
        // com.example.notes-1.2.apk.
        return new File(AeExporter.getExportRootDir(), NOTES + "-1.2.apk");
    }

    static String content(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    @Test
    public void appsAreListedExportedCollectedAndTheirExportsSharedAndDeleted() throws Exception {
        HomeApkActivity apps = openTool(R.id.tvHomeApk, HomeApkActivity.class);
        RecyclerView installed = apps.mDataBinding.rvInstalled;
        // Finds the row whose tv_ae_md5 text is the app label.
        int row = rowOf(installed, R.id.tv_ae_md5, "Notes");
        View item = installed.findViewHolderForAdapterPosition(row).itemView;
        assertEquals("1.2", ((android.widget.TextView) item.findViewById(R.id.tv_ae_apk_version)).getText().toString());
        assertEquals(NOTES, ((android.widget.TextView) item.findViewById(R.id.tv_ae_apk_path)).getText().toString());

        tapRow(installed, row, 0);
        pick(str(R.string.ae_menu_export));
        // Confirms the export dialog. The copy must then match the installed APK's content.
        pick(app().getString(android.R.string.ok));
        assertEquals(content(new File(app().getCacheDir() + "/" + NOTES + "/base.apk")), content(export()));
        assertEquals(str(R.string.ae_export_ok), toast());

        tapRow(installed, row, 0);
        pick(str(R.string.ae_menu_detail));
        // Details opens the system app-settings page for the package.
        Intent details = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + NOTES, details.getDataString());

        tapRow(installed, row, 0);
        pick(str(R.string.ae_menu_open));
        assertEquals(NOTES, shadowOf(app()).getNextStartedActivity().getComponent().getPackageName());

        tapRow(installed, row, 0);
        pick(str(R.string.ae_menu_collect));
        // Collecting is checked on the collected tab. Uncollecting there empties both the list and
        // the stored package names.
        apps.mDataBinding.tvCollected.performClick();
        settle();
        RecyclerView collected = apps.mDataBinding.rvCollected;
        assertEquals(View.VISIBLE, collected.getVisibility());
        tapRow(collected, rowOf(collected, R.id.tv_ae_md5, "Notes"), 0);
        pick(str(R.string.ae_menu_uncollect));
        assertEquals(0, collected.getAdapter().getItemCount());
        assertTrue(AeCollectManager.getInstance().getCollectPackageNames().isEmpty());

        apps.mDataBinding.tvExported.performClick();
        settle();
        RecyclerView exported = apps.mDataBinding.rvExported;
        row = rowOf(exported, R.id.tv_ae_name, "Notes");
        tapRow(exported, row, 0);
        pick(str(R.string.ae_menu_share_export));
        // Sharing sends an APK-typed intent and leaves the file in place.
        nextShare("application/vnd.android.package-archive");
        assertTrue(export().exists());
        tapRow(exported, row, 0);
        pick(str(R.string.ae_menu_delete_export));
        // Deleting from this list removes the file at once, with no confirmation step.
        assertFalse(export().exists());
        assertEquals(0, exported.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, apps.mDataBinding.ivEmpty.getVisibility());
    }

    @Test
    public void aSecondExportAsksBeforeOverwriting() throws Exception {
        // Exports once through the manager, then replaces that file's text, so a second export
        // shows whether it overwrote the file.
        AeExporter.getInstance().export(NOTES);
        HomeToolsTest.file(export().getPath(), "older export");
        HomeApkActivity apps = openTool(R.id.tvHomeApk, HomeApkActivity.class);
        RecyclerView installed = apps.mDataBinding.rvInstalled;
        tapRow(installed, rowOf(installed, R.id.tv_ae_md5, "Notes"), 0);
        pick(str(R.string.ae_menu_export));
        // The dialog names the existing file and the export folder. Cancelling keeps the older
        // text.
        shown(str(R.string.ae_export_exist_fmt, export().getName(), AeExporter.getExportRootDir()));
        pick(str(R.string.ae_cancel));
        assertEquals("older export", content(export()));

        tapRow(installed, rowOf(installed, R.id.tv_ae_md5, "Notes"), 0);
        pick(str(R.string.ae_menu_export));
        pick(str(R.string.ae_overwrite));
        assertEquals("APK of " + NOTES, content(export()));
        // Overwriting replaces the file instead of adding a second one beside it.
        assertEquals(1, new File(AeExporter.getExportRootDir()).list().length);
    }

    @Test
    public void searchFindsInstalledAppsByName() throws Exception {
        AeSearchActivity search = Robolectric.buildActivity(AeSearchActivity.class,
                new Intent(app(), AeSearchActivity.class)).setup().get();
        // Upper-case NOT matches Notes, so the search ignores case. It does not match Maps.
        search.mDataBinding.searchView.setQuery("NOT", false);
        RecyclerView list = (RecyclerView) search.mAppListFragment.getView();
        // Results arrive asynchronously, so the test polls up to 50 times, 100 ms apart, running
        // main-looper work each time.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        rowOf(list, R.id.tvAppName, "Notes");
    }

    @Test
    public void exportedListDeletesAnExportAfterConfirming() throws Exception {
        AeExporter.getInstance().export(NOTES);
        // A plain activity hosts the fragment. commitNow attaches it at once, so its list is ready
        // to use.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AeExportedFragment fragment = new AeExportedFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.mDataBinding.rvApp;
        tapRow(list, rowOf(list, R.id.tvAppName, "Notes"), R.id.iv_more_menu);
        pick(str(R.string.ae_menu_delete));
        // The confirmation names the app, and the file stays until OK is picked.
        shown(str(R.string.ae_del_export_fmt, "Notes"));
        assertTrue(export().exists());
        pick(app().getString(android.R.string.ok));
        assertFalse(export().exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.mDataBinding.emptyLayout.emptyView.getVisibility());
    }
}
