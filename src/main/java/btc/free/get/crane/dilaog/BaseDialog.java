/*
 * A base class for dialogs that builds and shows an AlertDialog as soon as it is constructed,
 * using the view a subclass supplies from createContentView. It keeps the dialog so dismissDialog
 * can close it later, and animateIn gives subclasses a fade-and-grow entrance for any child view.
 */
package btc.free.get.crane.dilaog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import btc.free.get.crane.Initializer;

public abstract class BaseDialog {
    private Context context;
    private AlertDialog dialog;

    /**
     * createContentView runs inside this constructor, before any subclass field initializer or
     * constructor body, so it can rely only on the context and on static state.
     */
    protected BaseDialog(Context context){
        this.context = context;
        Initializer.warmUp();
        showDialog(createContentView());
    }

    protected abstract View createContentView();

    protected void showDialog(final View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    public void dismissDialog(){
        if(dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * The view starts invisible at half size, then after delayMs grows to full size and opacity
     * over 200 ms, slightly overshooting before it settles.
     */
    protected void animateIn(View view, int delayMs) {
        Initializer.warmUp();

        view.setAlpha(0);
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.animate()
                .setStartDelay(delayMs)
                .setDuration(200)
                .setInterpolator(new OvershootInterpolator())
                .alpha(1)
                .scaleX(1)
                .scaleY(1);
    }

    protected Context getContext() {
        return context;
    }
}
