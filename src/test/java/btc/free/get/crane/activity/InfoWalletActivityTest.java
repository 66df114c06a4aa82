/*
 * Checks the two info screens. The wallet screen's install button opens the store page of the
 * package named in the loaded ad config, and both screens close from their back button.
 */
package btc.free.get.crane.activity;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import btc.free.get.crane.TestSupport;
import serverconfig.great.app.serverconfig.AdConfig;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InfoWalletActivityTest extends TestSupport {

    @Test
    public void walletInfoInstallOpensTheConfiguredWalletsStorePage() throws Exception {
        // The wallet package comes from config loaded asynchronously, so the test waits until it
        // is non-empty.
        TestSupport.await(() -> AdConfig.getInstance().walletPackage.length() > 0);
        Activity activity = Robolectric.buildActivity(InfoWalletActivity.class).setup().get();
        activity.findViewById(R.id.btnInstall).performClick();
        assertEquals("market://details?id=com.example.wallet", shadowOf(activity).getNextStartedActivity().getDataString());
        // Runs the tasks queued by the install click before the back click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.abBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cranebitInfoGoesBack() {
        Activity activity = Robolectric.buildActivity(InfoCranebitActivity.class).setup().get();
        activity.findViewById(R.id.abBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
