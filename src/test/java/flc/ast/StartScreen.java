/*
 * Launches an activity under Robolectric, optionally clicks one of its views, and saves the
 * rendered window as a PNG. start builds the intent, drives the activity through setup, drains the
 * main looper, resolves and clicks the view, drains again, then hands the activity to screenshot
 * to draw its decor view into a bitmap.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program on the host: the manifest's launcher (or -Dactivity=CLASS) under Robolectric,
 * clicks the view named by -Dclick=ID_NAME if given (e.g. tvTabPhoto for a tab), and writes a PNG
 * screenshot of its screen to -Dscreenshot (default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = System.getProperty("activity");
        if (name != null && !name.isEmpty()) {
            intent = new Intent(context, Class.forName(name));
        }
        // setup() runs the create, start, resume and visible steps, so the window's decor view
        // exists before anything is clicked or drawn.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The paused main looper holds posted tasks until idled; draining it runs work posted
        // during startup.
        shadowOf(Looper.getMainLooper()).idle();
        String click = System.getProperty("click");
        if (click != null && !click.isEmpty()) {
            // An unknown name resolves to id 0, which matches no view, so performClick then throws
            // NullPointerException.
            activity.findViewById(activity.getResources().getIdentifier(click, "id", context.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        File file = new File(System.getProperty("screenshot", "target/screen.png"));
        screenshot(activity, file);
        System.out.println("Started " + activity.getClass().getName() + ", screenshot: " + file.getAbsolutePath());
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view still has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
