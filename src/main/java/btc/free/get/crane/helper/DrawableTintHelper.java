package btc.free.get.crane.helper;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * A state drawable made of tinted copies of one or two drawables. The copies are mutated, so the
 * shared resource drawables keep their own colours.
 */
public class DrawableTintHelper extends StateListDrawable {

    /**
     * disabledColor while the view is disabled, enabledColor otherwise.
     */
    public static DrawableTintHelper create(Drawable drawable, int disabledColor, int enabledColor) {
        DrawableTintHelper result = new DrawableTintHelper();
        result.addState(new int[]{-android.R.attr.state_enabled}, tint(drawable, disabledColor));
        result.addState(new int[]{}, tint(drawable, enabledColor));
        return result;
    }

    /**
     * checked tinted with checkedColor while the view is checked, unchecked with uncheckedColor
     * otherwise.
     */
    public static DrawableTintHelper createStateDrawable(Drawable unchecked, int uncheckedColor, Drawable checked, int checkedColor) {
        DrawableTintHelper result = new DrawableTintHelper();
        result.addState(new int[]{android.R.attr.state_checked}, tint(checked, checkedColor));
        result.addState(new int[]{}, tint(unchecked, uncheckedColor));
        return result;
    }

    private static Drawable tint(Drawable drawable, int color) {
        Drawable copy = drawable.getConstantState().newDrawable().mutate();
        copy.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return copy;
    }
}
