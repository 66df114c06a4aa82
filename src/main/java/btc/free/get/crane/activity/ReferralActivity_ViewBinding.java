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
    protected T target;

    private View abBackView;
    private View ivShareView;
    private View ivCopyView;


    public ReferralActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", RelativeLayout.class);
        View abBackViewView = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'onBackClicked'");
        target.abBack = Utils.castView(abBackViewView, R.id.abBack, "field 'abBack'", ImageView.class);
        abBackView = abBackViewView;
        abBackViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        View ivShareViewView = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'shareClicked'");
        target.ivShare = Utils.castView(ivShareViewView, R.id.ivShare, "field 'ivShare'", ImageView.class);
        ivShareView = ivShareViewView;
        ivShareViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareClicked();
            }
        });
        View ivCopyViewView = Utils.findRequiredView(source, R.id.ivCopy, "field 'ivCopy' and method 'onCopyRefCode'");
        target.ivCopy = Utils.castView(ivCopyViewView, R.id.ivCopy, "field 'ivCopy'", ImageView.class);
        ivCopyView = ivCopyViewView;
        ivCopyViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyRefCode();
            }
        });
        target.tvRefCode = Utils.findRequiredViewAsType(source, R.id.tvRefCode, "field 'tvRefCode'", TextView.class);
        target.etRefCode = Utils.findRequiredViewAsType(source, R.id.etRefCode, "field 'etRefCode'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.adView = null;
        target.abBack = null;
        target.ivShare = null;
        target.ivCopy = null;
        target.tvRefCode = null;
        target.etRefCode = null;

        abBackView.setOnClickListener(null);
        abBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivCopyView.setOnClickListener(null);
        ivCopyView = null;

        this.target = null;
    }
}
