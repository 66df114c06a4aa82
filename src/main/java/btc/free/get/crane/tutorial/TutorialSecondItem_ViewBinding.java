/*
 * Looks up etReferer, ivIcon and parent by id under the source view, each required and cast to its
 * expected widget type. A layout change that removes or retypes one of them fails at bind time
 * instead of later. unbind nulls all three fields and the target; a second call throws
 * IllegalStateException.
 */
package btc.free.get.crane.tutorial;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class TutorialSecondItem_ViewBinding<T extends TutorialSecondItem> implements Unbinder {
    protected T target;

    public TutorialSecondItem_ViewBinding(T target, View source) {
        this.target = target;

        target.etReferer = Utils.findRequiredViewAsType(source, R.id.etReferer, "field 'etReferer'", EditText.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etReferer = null;
        target.ivIcon = null;
        target.parent = null;

        this.target = null;
    }
}
