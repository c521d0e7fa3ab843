/*
 * Resets a view's animatable properties to neutral values (fully opaque, unscaled, untranslated,
 * unrotated, pivot at the centre) and clears the interpolator and start delay on its animator.
 */
package app.animation;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.Interpolator;

public final class ViewPropertyReset {

    public static void resetViewProperties(View v) {
        ViewCompat.setAlpha(v, 1.0f);
        ViewCompat.setScaleY(v, 1.0f);
        ViewCompat.setScaleX(v, 1.0f);
        ViewCompat.setTranslationY(v, 0.0f);
        ViewCompat.setTranslationX(v, 0.0f);
        ViewCompat.setRotation(v, 0.0f);
        ViewCompat.setRotationY(v, 0.0f);
        ViewCompat.setRotationX(v, 0.0f);
        // The pivot is halved in integer math before becoming a float, so a measured height of 101
        // gives 50, not 50.5; an unmeasured view gets pivot 0.
        ViewCompat.setPivotY(v, v.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(v, v.getMeasuredWidth() / 2);
        ViewCompat.animate(v).setInterpolator((Interpolator) null).setStartDelay(0L);
    }
}
