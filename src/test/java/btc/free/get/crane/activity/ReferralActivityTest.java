/*
 * Checks the referral screen: it shows the wallet's own code, copies it to the clipboard with a
 * toast and shares it through a chooser. On leaving, it applies a friend's code. A friend code
 * counts only if it has seven characters, and only once: the first valid code credits 200e-8 BTC
 * and becomes the referrer, and later codes change nothing.
 */
package btc.free.get.crane.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReferralActivityTest extends TestSupport {

    @Test
    public void copyShareAndFriendCodeOnBack() {
        installShareApp();
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        String own = ((TextView) activity.findViewById(R.id.tvRefCode)).getText().toString();
        assertEquals(App.getState().referCode, own);

        click(activity, R.id.ivCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(own, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied to clipboard", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.ivShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Collect free crypto with Crypto Faucet Simulator! Use my referral code " + own
                + " for a bonus. https://play.google.com/store/apps/details?id=simulator.cryptotrader",
                send.getStringExtra(Intent.EXTRA_TEXT));

        ((EditText) activity.findViewById(R.id.etRefCode)).setText("FRIEND7");
        click(activity, R.id.abBack);
        assertTrue(activity.isFinishing());
        // 200e-8 BTC is 200 satoshi; the tolerance absorbs floating-point error.
        assertEquals(200e-8, App.getState().getBtcBalance(), 1e-12);
        assertEquals("FRIEND7", App.getState().referrer);
    }

    @Test
    public void onlyOneSevenCharacterCodeCounts() {
        // A six-character code is rejected and the balance stays at zero.
        assertEquals(0, backWith("FRIEND"), 0);
        assertEquals(200e-8, backWith("FRIEND7"), 1e-12);
        // A second valid code adds nothing and does not replace the stored referrer.
        assertEquals(200e-8, backWith("OTHER77"), 1e-12);
        assertEquals("FRIEND7", App.getState().referrer);
    }

    /**
     * Opens a fresh screen, enters the code, presses back and returns the BTC balance after the
     * code has been handled.
     */
    private static double backWith(String code) {
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.etRefCode);
        field.setText(code);
        activity.onBackPressed();
        return App.getState().getBtcBalance();
    }

    /**
     * Clicks, then drains the main looper so that work posted by the handler, such as the toast,
     * has run.
     */
    private static void click(ReferralActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
