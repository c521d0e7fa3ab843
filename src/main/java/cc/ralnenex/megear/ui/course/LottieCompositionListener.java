/*
 * Callback for an asynchronous Lottie load: once the composition is parsed, it is attached to the
 * view given at construction and playback starts.
 */
package cc.ralnenex.megear.ui.course;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

final class LottieCompositionListener implements OnCompositionLoadedListener {

	@Override
	public final void onCompositionLoaded(LottieComposition composition) {
		// A failed load delivers null, and the view is then left untouched.
		if (composition == null) {
			return;
		}
		composition.getDuration();
		this.animationView.setComposition(composition);
		this.animationView.playAnimation();
	}

	LottieCompositionListener(LottieAnimationView lottieAnimationView) {
		this.animationView = lottieAnimationView;
	}

	final LottieAnimationView animationView;
}
