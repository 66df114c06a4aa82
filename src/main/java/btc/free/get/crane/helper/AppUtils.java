/*
 * Stateless helpers for tinting views, building check-state drawables, checking connectivity,
 * launching the system share chooser and formatting BTC amounts. Drawables and strings are loaded
 * through App.getContext(), so they need the application context to be set.
 */
package btc.free.get.crane.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import btc.free.get.crane.App;

import simulator.cryptotrader.R;

public class AppUtils {
    public static void tintImage(ImageView imageView, int color){
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // views that share the same resource. The view must already have a drawable.
        imageView.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void tintBackground(View view, int color){
        view.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The unchecked circle is tinted with the text colour and the check circle with the settings
     * colour. The DrawableTintHelper result switches between them by checked state.
     */
    public static Drawable getCheckedDrawable(){
        return DrawableTintHelper.createStateDrawable(App.getContext().getResources().getDrawable(R.drawable.ic_radio_button_unchecked_black_24dp)
                , App.getContext().getResources().getColor(R.color.textColor)
                , App.getContext().getResources().getDrawable(R.drawable.ic_check_circle_black_24dp)
                , App.getContext().getResources().getColor(R.color.settings_scheck_box));
    }

    /**
     * This differs from getCheckedDrawable only in the unchecked tint, which uses the inactive
     * colour.
     */
    public static Drawable getInactiveCheckedDrawable(){
        return DrawableTintHelper.createStateDrawable(App.getContext().getResources().getDrawable(R.drawable.ic_radio_button_unchecked_black_24dp)
                , App.getContext().getResources().getColor(R.color.inactive)
                , App.getContext().getResources().getDrawable(R.drawable.ic_check_circle_black_24dp)
                , App.getContext().getResources().getColor(R.color.settings_scheck_box));
    }

    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null and the method reports false.
        // A network that is still connecting counts as available.
        return networkInfo == null ? false : networkInfo.isConnectedOrConnecting();
    }

    public static void shareApp(Context context, boolean useBonus){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        String text = context.getResources().getString(R.string.share_text);

        // The bonus text is share_text, then share_text_middle with the stored refer code filled
        // in, then share_text_end. Without the bonus, the middle part is left out.
        String bonusText = text + context.getResources().getString(R.string.share_text_middle, App.getState().referCode)
                                  + context.getResources().getString(R.string.share_text_end);

        text = (useBonus ? bonusText : text + context.getResources().getString(R.string.share_text_end));

        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);

        String chooserTitle = App.getContext().getResources().getString(R.string.share_chooser_title);

        String title = useBonus ? App.getContext().getResources().getString(R.string.share_chooser_title_with_ref) : chooserTitle;
        Intent shareIntent = Intent.createChooser(sendIntent, title);

        // The chooser starts only if some app can handle a plain-text send, which avoids an
        // exception when none is installed.
        if (sendIntent.resolveActivity(App.getContext().getPackageManager()) != null) {
            context.startActivity(shareIntent);
        }
    }

    public static void shareText(Context context, String text){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);

        String chooserTitle = App.getContext().getResources().getString(R.string.share_chooser_title);

        Intent shareIntent = Intent.createChooser(sendIntent, chooserTitle);

        if (sendIntent.resolveActivity(App.getContext().getPackageManager()) != null) {
            context.startActivity(shareIntent);
        }
    }

    public static String formatBtc2(double balance) {
        return String.format("%.2f", balance);
    }

    /**
     * The number of decimals grows as the value shrinks: 0.25 gives "0.25", 0.005 gives "0.0050",
     * 0.00002 gives "0.000020", and anything smaller gets 8 decimals. The limits are float
     * literals promoted to double, so exactly 0.1 fails the first test and is shown with 4
     * decimals. String.format uses the default locale, so the decimal separator may be a comma.
     */
    public static String formatBtcAdaptive(double balance) {
        if(balance > 0.1f){
            return String.format("%.2f", balance);
        } else if (balance > 0.001f){
            return String.format("%.4f", balance);
        } else if (balance > 0.00001f){
            return String.format("%.6f", balance);
        }
        return String.format("%.8f", balance);
    }

    public static String formatBtc9(double balance) {
        return String.format("%.9f", balance);
    }
}
