/*
 * Test classes extending this get the shared stub server before the class, cleared static app
 * state before each test, and a drained main looper after each test. They also get helpers to fake
 * a share target and to poll for asynchronous results. The server URL is kept in one static field,
 * so every class in the JVM talks to the same server.
 */
package btc.free.get.crane;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import btc.free.get.crane.helper.AppPreferences;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The base of the Robolectric tests: the stub server of stubs/, the app's static state reset before each test,
 * the main looper run after it, and waiting for answers that arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    /**
     * Null until the first startServer call; later calls reuse it.
     */
    private static String url;

    @BeforeClass
    public static void startStubServer() throws IOException {
        startServer();
    }

    @Before
    public void resetApp() throws Exception {
        reset();
    }

    @After
    public void runPendingTasks() {
        // Runs whatever a test left queued on the main looper, so posted work it started still
        // runs before it ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the stub server once per test JVM on a free port of 127.0.0.1 and points the app's settings at it,
     * before the App is created.
     */
    public static synchronized String startServer() throws IOException {
        if (url == null) {
            // Port 0 lets the system pick a free port, which is read back on the next line.
            HttpServer server = StubServer.start(0, new File("stubs/data"));
            url = "http://127.0.0.1:" + server.getAddress().getPort();
            // All four services share the one server.
            for (String key : new String[]{"crane.price.url", "crane.balance.url", "crane.news.url", "serverconfig.url"}) {
                System.setProperty(key, url);
            }
        }
        return url;
    }

    /**
     * Robolectric keeps the app's static fields from one test to the next, while it gives each test a new App
     * and empty preferences: forget the wallet, the preferences singleton and the signed-in account, and turn
     * ButterKnife's clicks back on (a test that ends right after a click leaves them off).
     */
    public static void reset() throws Exception {
        set(App.class, "state", null);
        set(AppPreferences.class, "instance", null);
        set(GoogleSignIn.class, "signedInAccount", null);
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Writes a static field by reflection, private or not; null is passed as the instance because
     * the fields are static.
     */
    private static void set(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Installs an app that shares text, which the app's share buttons look for before they start a chooser. */
    public static void installShareApp() {
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.share";
        sharer.activityInfo.name = "Share";
        // One fake package with one activity is enough for the package manager to resolve
        // ACTION_SEND of text/plain.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The ten-second deadline is wall-clock time, checked only after the condition comes back
        // false.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Sleeping gives other threads time to finish their work, and idling then runs what
            // they posted to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
