/*
 * Assigns SettingsActivity's views by id and wires its handlers. The back icon, the apply button
 * and the privacy, site and logout rows get debounced click listeners, and the notify checkbox
 * gets a checked-change listener that calls onNotifyCheckedChanged. The three rows are looked up
 * only for their listeners and are never stored on the activity. unbind nulls every field,
 * detaches every listener it added and throws if called twice.
 */
package btc.free.get.crane.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
    protected T target;

    /**
     * These hold the views that carry listeners, so unbind can remove the listeners after the
     * activity's fields are cleared.
     */
    private View abBackView;
    private View cbNotifyView;
    private View btnApplyView;
    private View llPrivacyView;
    private View llOurSiteView;
    private View llLogoutView;

    public SettingsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View abBack = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'onBackClicked'");
        target.abBack = Utils.castView(abBack, R.id.abBack, "field 'abBack'", ImageView.class);
        abBackView = abBack;
        abBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        View cbNotify = Utils.findRequiredView(source, R.id.cbNotify, "field 'cbNotify' and method 'onNotifyCheckedChanged'");
        target.cbNotify = Utils.castView(cbNotify, R.id.cbNotify, "field 'cbNotify'", CheckBox.class);
        cbNotifyView = cbNotify;
        ((CompoundButton) cbNotify).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every check change, including one made in code, such as the setChecked
                // call in initViews.
                target.onNotifyCheckedChanged();
            }
        });
        target.cbAnonStat = Utils.findRequiredViewAsType(source, R.id.cbAnonStat, "field 'cbAnonStat'", CheckBox.class);
        target.ivPrivacy = Utils.findRequiredViewAsType(source, R.id.ivPrivacy, "field 'ivPrivacy'", ImageView.class);
        target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.etPromoCode, "field 'etPromoCode'", EditText.class);
        View btnApply = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onBtnApplyCLicked'");
        target.btnApply = Utils.castView(btnApply, R.id.btnApply, "field 'btnApply'", Button.class);
        btnApplyView = btnApply;
        btnApply.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnApplyCLicked();
            }
        });
        target.ivSite = Utils.findRequiredViewAsType(source, R.id.ivSite, "field 'ivSite'", ImageView.class);
        // vMargin is kept as a plain View because only its layout params are changed.
        target.vMargin = Utils.findRequiredView(source, R.id.vMargin, "field 'vMargin'");
        target.tvGDPRDescr = Utils.findRequiredViewAsType(source, R.id.tvGDPRDescr, "field 'tvGDPRDescr'", TextView.class);
        // The layout id switch1 is bound to the field named switchConsent.
        target.switchConsent = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switchConsent'", Switch.class);
        // The view is kept in llPrivacyView only so that unbind can detach its listener.
        View llPrivacy = Utils.findRequiredView(source, R.id.llPrivacy, "method 'onPrivacyClick'");
        llPrivacyView = llPrivacy;
        llPrivacy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrivacyClick();
            }
        });
        View llOurSite = Utils.findRequiredView(source, R.id.llOurSite, "method 'onOurSiteClick'");
        llOurSiteView = llOurSite;
        llOurSite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOurSiteClick();
            }
        });
        View llLogout = Utils.findRequiredView(source, R.id.llLogout, "method 'llLogoutClick'");
        llLogoutView = llLogout;
        llLogout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.llLogoutClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null after the first unbind, so calling unbind again throws here instead
        // of failing on the listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.abBack = null;
        target.cbNotify = null;
        target.cbAnonStat = null;
        target.ivPrivacy = null;
        target.etPromoCode = null;
        target.btnApply = null;
        target.ivSite = null;
        target.vMargin = null;
        target.tvGDPRDescr = null;
        target.switchConsent = null;

        // Each stored view has its listener removed and is then cleared, so no listener keeps a
        // reference to the activity.
        abBackView.setOnClickListener(null);
        abBackView = null;
        ((CompoundButton) cbNotifyView).setOnCheckedChangeListener(null);
        cbNotifyView = null;
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
        llPrivacyView.setOnClickListener(null);
        llPrivacyView = null;
        llOurSiteView.setOnClickListener(null);
        llOurSiteView = null;
        llLogoutView.setOnClickListener(null);
        llLogoutView = null;

        this.target = null;
    }
}
