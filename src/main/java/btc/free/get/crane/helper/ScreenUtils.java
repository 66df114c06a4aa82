/*
 * Screen measurement and keyboard helpers backed by a static context and display metrics. init
 * must run before dpToPx, the screen-size getters or getStatusBarHeight, since those use the
 * stored context or metrics. toggleKeyboard is the only method that does not need it.
 */
package btc.free.get.crane.helper;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class ScreenUtils {
    private static Context appContext;
    private static DisplayMetrics displayMetrics;

    public static int bannerHeightPx;

    public static void init(Context context){
        appContext = context;
        displayMetrics = appContext.getResources().getDisplayMetrics();

        // Computed once at init. At density 2.0 this is 430 px, and at 1.5 it is 322.5, which
        // truncates to 322.
        bannerHeightPx = dpToPx(215);
    }

    public static int getScreenWidth(){
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight(){
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public static int dpToPx(float dp){
        // The cast truncates rather than rounds, so 1 dp at density 1.5 gives 1 px.
        return  (int) (dp * displayMetrics.density );
    }

    public static void toggleKeyboard(Activity activity) {
        // If the activity is null or no view has focus, the method does nothing.
        if(activity == null) return;

        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(activity.getCurrentFocus() != null && im != null){
            im.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            im.showSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static int getStatusBarHeight() {
        int result = 0;
        /* Height of the status bar from the system resources, 0 if it is not found */
        int resourceId = appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = appContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
