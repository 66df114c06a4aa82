package btc.free.get.crane.helper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

public class AnimationHelper {

    /**
     * Moves the view down by distance from where it is now, for example from above the screen
     * back into its place. The caller sets duration and interpolator.
     */
    public static Collection<Animator> createSlideAnimator(View view, float distance) {
        Collection<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(view, View.Y, view.getY(), view.getY() + distance));
        return animators;
    }
}
