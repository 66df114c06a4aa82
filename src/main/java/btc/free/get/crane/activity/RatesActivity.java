/*
 * Shows a coin's rate page in a WebView, chosen from a five-entry spinner, with a banner ad, a
 * share button and a close button. onCreate sets the first coin's page as currentUrl and maps each
 * spinner position to a page. It then sets up the WebView's progress bar, zoom and JavaScript, and
 * finally loads the ads and the page. Share sends currentUrl, and back steps through the WebView's
 * history before leaving the screen.
 */
package btc.free.get.crane.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import btc.free.get.crane.Initializer;
import btc.free.get.crane.ads.BannerAdLoader;
import btc.free.get.crane.helper.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import simulator.cryptotrader.R;

public class RatesActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.pbProgress)
    public RelativeLayout rlProgress;
    @BindView(R.id.pbProcessing)
    public ProgressBar pbProcessing;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.abClose)
    public ImageView abClose;
    @BindView(R.id.nice_spinner)
    public NiceSpinner nice_spinner;

    /**
     * The page picked by the spinner; links followed inside the WebView do not change it.
     */
    private String currentUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rates);
        ButterKnife.bind(this);
        Initializer.warmUp();
        currentUrl = "https://www.worldcoinindex.com/coin/bitcoin";
        // The order of these names must match the cases in the click listener below.
        List<String> strings = new LinkedList<>(Arrays.asList("Bitcoin","Ethereum","Bitcoin Cash","Litecoin","Dogecoin"));
        nice_spinner.attachDataSource(strings);
        nice_spinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                // A position outside 0..4 keeps the previous currentUrl, which is still reloaded
                // below.
                switch (position) {
                    case 0:
                        currentUrl = "https://www.worldcoinindex.com/coin/bitcoin";
                        break;
                    case 1:
                        currentUrl = "https://www.worldcoinindex.com/coin/Ethereum";
                        break;
                    case 2:
                        currentUrl = "https://www.worldcoinindex.com/coin/bitcoincash";
                        break;
                    case 3:
                        currentUrl = "https://www.worldcoinindex.com/coin/litecoin";
                        break;
                    case 4:
                        currentUrl = "https://www.worldcoinindex.com/coin/dogecoin";
                        break;
                }
                loadUrl();
            }


        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Animate the bar forward, or restart it from zero when a new page begins
                if (newProgress < 100) {
                    pbProcessing.setVisibility(View.VISIBLE);
                    // Example: with the bar at 60, a report of 80 animates from 60 to 80; a report
                    // of 10 means a new page has started and animates from 0 to 10; a repeated 60
                    // does nothing; 100 hides the bar.
                    if (newProgress > pbProcessing.getProgress()) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(pbProcessing, "progress", newProgress);
                        animation.setDuration(200);
                        animation.setInterpolator(new DecelerateInterpolator());
                        animation.start();
                    } else if (newProgress < pbProcessing.getProgress()) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(pbProcessing, "progress", 0, newProgress);
                        animation.setDuration(200);
                        animation.setInterpolator(new DecelerateInterpolator());
                        animation.start();
                    }
                } else {
                    pbProcessing.setVisibility(View.GONE);
                }
            }
        });
        Initializer.warmUp();
        WebSettings webSettings = webView.getSettings();
        // Pinch zoom is on, and the on-screen zoom buttons are hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        // Loading the link itself and returning true keeps every navigation inside this WebView
        // instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        loadAds();
        loadUrl();
    }


    private void loadUrl() {
        webView.loadUrl(currentUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadAds() {
        BannerAdLoader.load(adView);
        Initializer.warmUp();
    }

    @OnClick(R.id.abShare)
    public void shareClicked() {
        // Shares the page chosen in the spinner, not any page the user has navigated to since.
        AppUtils.shareText(this, currentUrl);
    }

    @OnClick(R.id.abClose)
    public void onabCloseClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back walks through the WebView history first, and the activity only closes once none is
        // left; the close icon finishes at once.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }


}
