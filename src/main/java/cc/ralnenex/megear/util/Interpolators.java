/*
 * Provides a back-ease-out Interpolator whose curve overshoots past 1 before it settles at 1;
 * tension sets the size of the overshoot.
 */
package cc.ralnenex.megear.util;

import android.view.animation.Interpolator;

public class Interpolators {
    public static class BackEaseOutInterpolator implements Interpolator {
        private final float tension;
        public BackEaseOutInterpolator() {
            this.tension = 2f;
        }
        public BackEaseOutInterpolator(float tension) {
            this.tension = tension;
        }

        @Override
        public float getInterpolation(float input) {
            float t = input - 1f;
            // With t = input − 1 and s = tension, the result is t²((s+1)t + s) + 1; for s = 2,
            // input 0 gives 0, 0.5 gives 1.125 and 1 gives 1.
            return (t * t * ((tension + 1) * t + tension) + 1);
        }
    }
}
