/*
 * Callback for Lottie's asset loader: once a composition has loaded it is set on the held view and
 * played at once, while a null composition leaves the view unchanged.
 */
package com.pelmelix.mage.sport.view.old;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

final class SportAnimView$CompositionListener implements OnCompositionLoadedListener {
    final LottieAnimationView view;

    SportAnimView$CompositionListener(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        if (composition == null) {
            return;
        }
        this.view.setComposition(composition);
        this.view.playAnimation();
    }
}
