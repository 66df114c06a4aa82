/*
 * Checks the payout dialog opened from the home screen and from the payout history screen. Its
 * text sets the 0.005 BTC payout against the current balance and the share collected so far. open
 * clicks the button, runs the queued main-thread work and takes the latest AlertDialog, which must
 * be showing.
 */
package btc.free.get.crane.dilaog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.activity.PayoutHistoryActivity;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayoutDialogHelperTest extends TestSupport {

    private static AlertDialog open(Activity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String description(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvDescr)).getText().toString();
    }

    @Test
    public void homeShowsTheBalanceAgainstThePayoutAndOpensTheHistory() {
        // 0.00251 / 0.005 is 50.2%, shown as 50%, and the balance prints as 0.0025.
        App.getState().setBtcBalance(0.00251);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("EXTRA", true)).setup().get();
        AlertDialog dialog = open(activity, R.id.abDollar);
        assertEquals("Payout is possible from  0.005 BTC.\n Your balance: 0.0025 BTC.\nYou have collected 50% of the payout amount.",
                description(dialog));
        // The history button closes the dialog and starts PayoutHistoryActivity.
        dialog.findViewById(R.id.btnHistory).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(PayoutHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyWithdrawalShowsLessThanOnePercent() {
        // 0.00004 / 0.005 is 0.8%, below 1%, so the text reads "less than 1%". Here the balance
        // prints as 0.000040.
        App.getState().setBtcBalance(0.00004);
        PayoutHistoryActivity activity = Robolectric.buildActivity(PayoutHistoryActivity.class).setup().get();
        AlertDialog dialog = open(activity, R.id.btWithdrawal);
        assertTrue(description(dialog), description(dialog).endsWith(" 0.000040 BTC.\nYou have collected less than 1% of the payout amount."));
        // The buy button also closes the dialog.
        dialog.findViewById(R.id.btnBuy).performClick();
        assertFalse(dialog.isShowing());
    }
}
