/*
 * Checks the web page screen, which takes a "url" extra and an optional "TITLE" extra. The bar
 * shows the title, or the URL when no title is given, the page loads and the share button sends
 * the URL. Back steps through the web history before finishing, while close finishes at once
 * without going back.
 */
package btc.free.get.crane.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import btc.free.get.crane.TestSupport;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends TestSupport {
    /**
     * Address on the loopback host, used both as the loaded URL and as its history entries.
     */
    private static final String PAGE = "http://127.0.0.1/news/miners/";

    @Before
    public void setUp() {
        installShareApp();
    }

    /** Shares the text of the chooser that a click on R.id.abShare starts. */
    static String sharedText(android.app.Activity a) {
        click(a.findViewById(R.id.abShare));
        // The share click must start a chooser whose wrapped intent carries the shared text.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Also used by RatesActivityTest; drains the main looper so that work posted by the click has
     * run.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsSharesAndWalksBackThroughThePage() {
        Intent intent = new Intent().putExtra("url", PAGE).putExtra("TITLE", "Miners");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Miners", a.abName.getText().toString());
        assertEquals(PAGE, a.abNameUrl.getText().toString());
        assertEquals(PAGE, shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(PAGE, sharedText(a));

        // Seeds the shadow history so that the link override and the back handling have entries to
        // work with.
        shadowOf(a.webView).pushEntryToHistory(PAGE);
        // The client returns true for the link and loads it into this same web view.
        assertTrue(shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, PAGE + "2"));
        assertEquals(PAGE + "2", shadowOf(a.webView).getLastLoadedUrl());
        shadowOf(a.webView).pushEntryToHistory(PAGE + "2");
        // With history to go back to, back calls goBack once and the activity stays open; the
        // second back finishes it.
        click(a.findViewById(R.id.abBack));
        assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
        assertFalse(a.isFinishing());
        click(a.findViewById(R.id.abBack));
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutTitleShowsUrlAndCloses() {
        Intent intent = new Intent().putExtra("url", PAGE);
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(PAGE, a.abName.getText().toString());
        shadowOf(a.webView).pushEntryToHistory(PAGE);
        shadowOf(a.webView).pushEntryToHistory(PAGE + "2");
        // Close finishes even with two history entries and never calls goBack.
        click(a.abClose);
        assertTrue(a.isFinishing());
        assertEquals(0, shadowOf(a.webView).getGoBackInvocations());
    }
}
