/*
 * Checks that the rates screen opens on the bitcoin coin page. Each of the five spinner choices
 * must load a page whose path ends in /coin/ plus the chosen name, lower-cased with spaces
 * removed, and the share button must send that same URL.
 */
package btc.free.get.crane.activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import btc.free.get.crane.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RatesActivityTest extends TestSupport {

    @Before
    public void setUp() {
        // Runs before the test because sharedText expects the share click to start a chooser.
        installShareApp();
    }

    @Test
    public void spinnerPicksCoinPageToShowAndShare() {
        RatesActivity a = Robolectric.buildActivity(RatesActivity.class).setup().get();
        assertEquals("https://www.worldcoinindex.com/coin/bitcoin", shadowOf(a.webView).getLastLoadedUrl());
        // Counts down so that the last pick is item 0.
        for (int i = 4; i >= 0; i--) {
            a.nice_spinner.performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            String coin = a.nice_spinner.getText().toString().replace(" ", "").toLowerCase();
            String url = shadowOf(a.webView).getLastLoadedUrl();
            assertTrue(url, url.toLowerCase().endsWith("/coin/" + coin));
            assertEquals(url, WebViewActivityTest.sharedText(a));
        }
        WebViewActivityTest.click(a.abClose);
        assertTrue(a.isFinishing());
    }
}
