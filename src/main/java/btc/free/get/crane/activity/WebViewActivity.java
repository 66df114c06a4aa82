/*
 * Shows one web page, passed as the "url" intent extra, in a WebView with a title bar, a load
 * progress bar and a banner ad. onCreate binds the views and fills the title bar. It then sets up
 * the WebView's progress callback, zoom, JavaScript and link handling, and finally loads the page
 * and the ad. The back button walks the WebView's history before leaving the activity, while the
 * close button finishes at once. Share sends the page address as text.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.snippets.SnippetProvider;

import btc.free.get.crane.Initializer;
import btc.free.get.crane.ads.BannerAdLoader;
import btc.free.get.crane.helper.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import simulator.cryptotrader.R;

public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.pbProgress)
    public RelativeLayout rlProgress;
    @BindView(R.id.pbProcessing)
    public ProgressBar pbProcessing;
    @BindView(R.id.abClose)
    public ImageView abClose;
    @BindView(R.id.abName)
    public TextView abName;
    @BindView(R.id.abNameUrl)
    public TextView abNameUrl;
    @BindView(R.id.adView)
    public AdView adView;
    /**
     * The address from the launching intent, kept so that share sends the same page that was
     * loaded.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graph_activity);
        // Must run right after setContentView so the @BindView fields are set before any code
        // below uses them.
        ButterKnife.bind(this);
        SnippetProvider.provide();

        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("TITLE");
        // A null or empty TITLE extra falls back to showing the URL, so the header is not left
        // blank when a URL was given.
        if (title != null && title.length() > 0) {
            abName.setText(title);
        } else {
            abName.setText(url);
        }

        Initializer.warmUp();

        abNameUrl.setText(url);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                {
                    // Below 100 the bar stays visible and animates toward the new value. At 100 it
                    // is hidden.
                    if (progress < 100) {
                        pbProcessing.setVisibility(View.VISIBLE);

                        // Rising progress animates from the bar's current value. A drop, as when a
                        // new page starts loading, restarts from 0: with the bar at 60 and a new
                        // value of 10, it animates from 0 to 10. An equal value does nothing.
                        if (progress > pbProcessing.getProgress()) {
                            ObjectAnimator animation = ObjectAnimator.ofInt(pbProcessing, "progress", progress);
                            animation.setDuration(200);
                            animation.setInterpolator(new DecelerateInterpolator());
                            animation.start();
                        } else if (progress < pbProcessing.getProgress()) {
                            ObjectAnimator animation = ObjectAnimator.ofInt(pbProcessing, "progress", 0, progress);
                            animation.setDuration(200);
                            animation.setInterpolator(new DecelerateInterpolator());
                            animation.start();
                        }
                    } else {
                        pbProcessing.setVisibility(View.GONE);
                    }
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every navigation inside this
                // WebView instead of letting the system open another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);


        loadAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadAds() {
        Initializer.warmUp();

        BannerAdLoader.load(adView);
    }

    @OnClick
    public void shareClicked() {
        AppUtils.shareText(this, url);
    }

    @OnClick
    public void onBackBtnClick() {
        onBackPressed();
    }

    @OnClick
    public void onabCloseClick() {
        // Leaves at once, whatever the page history, unlike the back button.
        finish();
    }

    @Override
    public void onBackPressed() {
        Initializer.warmUp();

        // Back steps through the page history first. Only when none is left does the default back
        // handling close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
