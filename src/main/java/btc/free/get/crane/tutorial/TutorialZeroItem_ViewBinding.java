/*
 * Connects a TutorialZeroItem to its inflated layout. The constructor finds cbPrivacy,
 * sign_in_button, tvAgree and parent in the source view, assigns them to the target's fields,
 * wires checkbox changes to cbPrivacyChechChange and wires button clicks to onSignInClick. unbind
 * clears those fields and both listeners, and may be called only once.
 */
package btc.free.get.crane.tutorial;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.common.SignInButton;

import simulator.cryptotrader.R;

public class TutorialZeroItem_ViewBinding<T extends TutorialZeroItem> implements Unbinder {
    protected T target;

    private View privacyCheckView;
    private View signInButtonView;

    public TutorialZeroItem_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cbPrivacy, "field 'cbPrivacy' and method 'cbPrivacyChechChange'");
        target.cbPrivacy = Utils.castView(view, R.id.cbPrivacy, "field 'cbPrivacy'", CheckBox.class);
        privacyCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.cbPrivacyChechChange();
            }
        });

        view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'onSignInClick'");
        target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", SignInButton.class);
        signInButtonView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly on an earlier one, so a
        // fast double tap does not call onSignInClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignInClick();
            }
        });

        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, after target has been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cbPrivacy = null;
        target.signInButton = null;
        target.tvAgree = null;
        target.parent = null;

        ((CompoundButton) privacyCheckView).setOnCheckedChangeListener(null);
        privacyCheckView = null;

        signInButtonView.setOnClickListener(null);
        signInButtonView = null;

        this.target = null;
    }
}
