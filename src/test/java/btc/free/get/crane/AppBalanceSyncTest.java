/*
 * Checks a round trip of the wallet through the stub server. Pausing the home screen pushes the
 * balance and spin count under an auth token. The local wallet is then wiped, and a Google sign-in
 * on the tutorial screen with the same token pulls both values back.
 */
package btc.free.get.crane;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.tutorial.TutorialActivity;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AppBalanceSyncTest extends TestSupport {
    @Test
    public void homePausePushesTheBalanceAndSignInPullsItBack() throws Exception {
        WalletStore state = App.getState();
        state.authToken = "sync-token";
        state.setBtcBalance(0.0003);
        state.setSpinCount(6);
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("EXTRA", true)).setup().pause();
        // The push runs asynchronously, and its log line is what the test waits on.
        TestSupport.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> "Push success".equals(l.msg)));

        // Wiping the local state shows that the later values come from the server.
        state.reset();
        Activity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorial.findViewById(R.id.sign_in_button).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(tutorial).getNextStartedActivityForResult();
        shadowOf(tutorial).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "user@example.com")
                .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "sync-token"));
        // Waits until the spin count is back before checking the balance to within 1e-12.
        TestSupport.await(() -> state.getSpinCount() == 6);
        assertEquals(0.0003, state.getBtcBalance(), 1e-12);
    }
}
