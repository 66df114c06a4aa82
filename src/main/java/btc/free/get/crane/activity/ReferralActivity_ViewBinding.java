/*
 * Connects ReferralActivity's annotated fields to the views in the inflated layout, and routes
 * taps on the back, share and copy icons to onBackClicked, shareClicked and onCopyRefCode. The
 * constructor looks up each view by id and fails at once if one is missing. It keeps the three
 * clickable views in its own fields so that unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once.
 */
package btc.free.get.crane.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class ReferralActivity_ViewBinding<T extends ReferralActivity> implements Unbinder {
    /**
     * The activity that receives the views; it is set to null by unbind, and that null is how a
     * second unbind is detected.
     */
    protected T target;

    /**
     * Kept separately because unbind nulls the activity's fields before it removes these
     * listeners.
     */
    private View abBackView;
    private View ivShareView;
    private View ivCopyView;


    public ReferralActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", RelativeLayout.class);
        // Throws if the id is absent; the description string names the field and method so the
        // error says which binding failed.
        View abBack = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'onBackClicked'");
        target.abBack = Utils.castView(abBack, R.id.abBack, "field 'abBack'", ImageView.class);
        abBackView = abBack;
        // The debouncing listener drops rapid repeated taps, so one quick double tap does not run
        // saveAndExit twice.
        abBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        View ivShare = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'shareClicked'");
        target.ivShare = Utils.castView(ivShare, R.id.ivShare, "field 'ivShare'", ImageView.class);
        ivShareView = ivShare;
        ivShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareClicked();
            }
        });
        View ivCopy = Utils.findRequiredView(source, R.id.ivCopy, "field 'ivCopy' and method 'onCopyRefCode'");
        target.ivCopy = Utils.castView(ivCopy, R.id.ivCopy, "field 'ivCopy'", ImageView.class);
        ivCopyView = ivCopy;
        ivCopy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyRefCode();
            }
        });
        // Views that are only displayed or edited are looked up and cast in a single step and get
        // no listener.
        target.tvRefCode = Utils.findRequiredViewAsType(source, R.id.tvRefCode, "field 'tvRefCode'", TextView.class);
        target.etRefCode = Utils.findRequiredViewAsType(source, R.id.etRefCode, "field 'etRefCode'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here instead of hitting a null pointer on the view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.adView = null;
        target.abBack = null;
        target.ivShare = null;
        target.ivCopy = null;
        target.tvRefCode = null;
        target.etRefCode = null;

        // Removing the listeners drops the anonymous classes' hold on the activity through these
        // views.
        abBackView.setOnClickListener(null);
        abBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivCopyView.setOnClickListener(null);
        ivCopyView = null;

        this.target = null;
    }
}
