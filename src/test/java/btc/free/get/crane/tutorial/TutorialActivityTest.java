/*
 * Drives TutorialActivity through Google sign-in, paging, a referral code, the install offer and
 * the done button. signIn clicks the sign-in button and answers the captured request with a result
 * intent, account builds a result with an email and an ID token, and next presses the right arrow
 * and lets the page change finish. Each test uses its own token, and sign-in sets
 * App.getState().authToken from the ID token.
 */
package btc.free.get.crane.tutorial;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.helper.AppPreferences;
import btc.free.get.crane.rest.request.SetBalanceRequest;
import serverconfig.great.app.serverconfig.data.ConfigStore;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TutorialActivityTest extends TestSupport {
    private TutorialActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInReferralInstallAndDoneOpenHome() throws Exception {
        // Sets the balance for token "t1-tutorial" to 0.001 through the API before sign-in. The
        // await then waits until that balance reaches the local state.
        App.getApi().getBalanceApi().setBalance(new SetBalanceRequest(activity.getPackageName(), "t1-tutorial", 0.001, 1)).execute();
        signIn(account("t1-tutorial"));
        assertEquals("a@b.c", App.getState().email);
        TestSupport.await(() -> App.getState().getBtcBalance() == 0.001);
        // Two pages forward reach the page with the referral field, and the third next leads to
        // the page with the done button.
        next();
        next();
        ((EditText) activity.findViewById(R.id.etReferer)).setText("FRIEND7");
        next();
        assertEquals(View.VISIBLE, activity.tvDone.getVisibility());
        // Waits until ConfigStore has loaded once before the install click.
        TestSupport.await(() -> ConfigStore.getInstance().getFirstLoadTime() != 0);
        activity.findViewById(R.id.btnInstall).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.installme", store.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvDone.performClick();
        // Done adds 200 satoshi for the seven-character code, stores the referrer and clears the
        // first-launch flag. It then opens MainActivity with EXTRA set and finishes.
        assertEquals(0.001 + 200e-8, App.getState().getBtcBalance(), 1e-12);
        assertEquals("FRIEND7", App.getState().referrer);
        assertFalse(AppPreferences.getInstance().isFirstLaunch());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("EXTRA", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationNeedsSignInAndPrivacyBox() {
        assertFalse(activity.ivRight.isEnabled());
        // An empty result carries no account, so the arrow stays disabled and authToken stays "".
        signIn(new Intent());
        assertFalse(activity.ivRight.isEnabled());
        assertEquals("", App.getState().authToken);
        signIn(account("t1-gate"));
        assertTrue(activity.ivRight.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.sign_in_button).getVisibility());
        View box = activity.findViewById(R.id.cbPrivacy);
        // Unticking the privacy box disables the arrow, and ticking it again enables it.
        box.performClick();
        assertFalse(activity.ivRight.isEnabled());
        box.performClick();
        assertTrue(activity.ivRight.isEnabled());
    }

    @Test
    public void earlierSignInOpensNavigation() {
        // Records a sign-in before the activity exists, so a newly built activity starts with the
        // arrow enabled and the token already stored.
        GoogleSignIn.getSignedInAccountFromIntent(account("t1-earlier"));
        TutorialActivity again = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertTrue(again.ivRight.isEnabled());
        assertEquals("t1-earlier", App.getState().authToken);
    }

    @Test
    public void codeOfOtherLengthGivesNoBonus() {
        signIn(account("t1-length"));
        next();
        next();
        EditText code = activity.findViewById(R.id.etReferer);
        code.setText("FRIEND7");
        // "FRIEND78" has eight characters instead of seven. Done still finishes the activity, but
        // the balance stays 0 and refCodeApplied stays false.
        code.append("8");
        next();
        activity.tvDone.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, App.getState().getBtcBalance(), 0);
        assertFalse(App.getState().refCodeApplied);
    }

    private static Intent account(String token) {
        return new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "a@b.c").putExtra(GoogleSignIn.EXTRA_ID_TOKEN, token);
    }

    private void signIn(Intent result) {
        activity.findViewById(R.id.sign_in_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void next() {
        activity.ivRight.performClick();
        // Advancing one second lets the queued work of the page change run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.mViewPager.computeScroll(); // a frame's draw step, which moves the pages
    }
}
