/*
 * Starts the app from its launch intent and checks home navigation in two ways: the bottom tabs
 * swap a page fragment into the container and hide the home layout, and each home tile starts its
 * own screen. Each test builds a fresh HomeActivity through start(), so the launcher check runs
 * before every test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.HomeAlbumActivity;
import flc.ast.activity.HomeApkActivity;
import flc.ast.activity.HomeDocActivity;
import flc.ast.activity.HomeVideoActivity;
import flc.ast.activity.PhoneInfoActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.IdentifyFragment;
import flc.ast.fragment.PhotoFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails every test if the launcher entry no longer points at HomeActivity.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    @Test
    public void tabsShowTheirPages() {
        HomeActivity home = start();
        // The tabs and pages arrays are parallel: index i pairs a tab with the fragment class it
        // must show.
        View[] tabs = {home.mDataBinding.tvTabPhoto, home.mDataBinding.tvTabEdit, home.mDataBinding.tvTabIdentify};
        Class<?>[] pages = {PhotoFragment.class, EditFragment.class, IdentifyFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            // The fragment transaction only commits once the main looper runs, so findFragmentById
            // would see the old page without this.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.flFragment);
            assertTrue(pages[i].isInstance(shown));
            assertTrue(shown.getView().isShown() && tabs[i].isSelected());
            assertEquals(View.GONE, home.mDataBinding.llHome.getVisibility());
        }
        // No idle follows this tap, so the switch back to the home layout has to take effect
        // during the click itself.
        home.mDataBinding.tvTabHome.performClick();
        assertTrue(home.mDataBinding.llHome.isShown());
        assertEquals(View.GONE, home.mDataBinding.flFragment.getVisibility());
    }

    @Test
    public void homeToolsOpenTheirScreens() {
        HomeActivity home = start();
        View[] tools = {home.mDataBinding.tvHomeAlbum, home.mDataBinding.tvHomeDoc, home.mDataBinding.tvHomeApk,
                home.mDataBinding.tvHomeVideo, home.mDataBinding.tvHomePhoneInfo, home.mDataBinding.tvHomeSettings};
        Class<?>[] screens = {HomeAlbumActivity.class, HomeDocActivity.class, HomeApkActivity.class,
                HomeVideoActivity.class, PhoneInfoActivity.class, SettingsActivity.class};
        for (int i = 0; i < tools.length; i++) {
            tools[i].performClick();
            // getNextStartedActivity removes the intent from the queue, so each loop pass reads
            // only the intent from its own tap.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // asSubclass fails fast if a tool screen does not extend BaseAc; the cast gives the
            // test access to mDataBinding.
            BaseAc<?> screen = (BaseAc<?>) Robolectric.buildActivity(screens[i].asSubclass(BaseAc.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.mDataBinding.getRoot().isShown());
        }
    }
}
