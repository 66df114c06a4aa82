/*
 * Connects WebViewActivity to its layout. It looks up each required view by id, stores it in the
 * activity's public fields, and attaches click listeners that call the close, share and back
 * handlers. unbind undoes all of this and may run only once. The target reference also serves as
 * the flag for whether bindings are still live.
 */
package btc.free.get.crane.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import simulator.cryptotrader.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
    protected T target;
    /**
     * The clicked views are kept here because share and back have no field on the target, and
     * unbind needs all three views to detach their listeners.
     */
    private View abCloseView;
    private View abShareView;
    private View abBackView;

    public WebViewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws an exception quoting the given description when the id is missing or
        // the view has a different type, so a broken layout shows up at bind time.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'rlProgress'", RelativeLayout.class);
        target.pbProcessing = Utils.findRequiredViewAsType(source, R.id.pbProcessing, "field 'pbProcessing'", ProgressBar.class);
        View abClose = Utils.findRequiredView(source, R.id.abClose, "field 'abClose' and method 'onabCloseClick'");
        target.abClose = Utils.castView(abClose, R.id.abClose, "field 'abClose'", ImageView.class);
        this.abCloseView = abClose;
        // The debouncing listener drops rapid repeat clicks, so a double tap on close does not
        // reach onabCloseClick twice.
        abClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onabCloseClick();
            }
        });
        target.abName = Utils.findRequiredViewAsType(source, R.id.abName, "field 'abName'", TextView.class);
        target.abNameUrl = Utils.findRequiredViewAsType(source, R.id.abNameUrl, "field 'abNameUrl'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        View abShare = Utils.findRequiredView(source, R.id.abShare, "method 'shareClicked'");
        this.abShareView = abShare;
        abShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareClicked();
            }
        });
        View abBack = Utils.findRequiredView(source, R.id.abBack, "method 'onBackBtnClick'");
        this.abBackView = abBack;
        abBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.webView = null;
            target.rlProgress = null;
            target.pbProcessing = null;
            target.abClose = null;
            target.abName = null;
            target.abNameUrl = null;
            target.adView = null;
            // Listeners are removed before the references are dropped so the views no longer point
            // back at the activity.
            this.abCloseView.setOnClickListener(null);
            this.abCloseView = null;
            this.abShareView.setOnClickListener(null);
            this.abShareView = null;
            this.abBackView.setOnClickListener(null);
            this.abBackView = null;
            this.target = null;
        }
    }
}
