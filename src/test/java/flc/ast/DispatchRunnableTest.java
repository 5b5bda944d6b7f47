/*
 * Checks that a DispatchRunnable built from a lone string shows that string as a toast. Utils.init
 * gives the toast helper its application. Idling the main looper runs the posted toast before its
 * message view is read.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dispatch.DispatchRunnable;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void bareTextShowsItsToast() {
        Utils.init(RuntimeEnvironment.getApplication());
        new DispatchRunnable("已保存").run();
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("已保存", ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
    }
}
