/*
 * Launches the app in Robolectric to show it rather than to check it. It builds the launcher
 * activity, follows the one hand-off it may make, and drives the resulting activity to visible. It
 * then lets the main looper run for a second, prints every shown text and draws the window into a
 * 1080 by 1920 PNG.
 */
package btc.free.get.crane;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import btc.free.get.crane.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric creates App from the manifest and opens the launcher activity (with "EXTRA" when
 * -Dextra=true), follows a hand-off to another activity, prints the visible texts and saves a screenshot to
 * target/. Without the -D settings of the servers it starts the stub server itself. Not a test: run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @BeforeClass
    public static void servers() throws Exception {
        // Properties set on the command line win. Only when the price URL is absent are all the
        // server settings pointed at the stub.
        if (System.getProperty("crane.price.url") == null) {
            TestSupport.startServer();
        }
    }

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("EXTRA", Boolean.getBoolean("extra"));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        // A launcher that finishes in onCreate is treated as a redirect, and the intent it started
        // names the activity to build instead. Only one such hop is followed.
        if (controller.get().isFinishing()) {
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).create();
        }
        // The rest of the lifecycle runs on whichever activity was kept, so both paths end resumed
        // and visible.
        Activity activity = controller.start().postCreate(null).resume().visible().get();
        // One second of main-looper time lets posted work and short delays finish before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // 1080 by 1920 is the xxhdpi pixel size of the 360dp by 640dp configuration (360 × 3, 640
        // × 3), so the tree is measured and laid out at the screen's own size before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity's simple name, so a later run of the same screen
        // overwrites it.
        File file = new File("target", activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with its whole subtree, and empty texts are not
        // printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
