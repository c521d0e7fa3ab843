/*
 * Shows a course's animated cycling scene with three Lottie views, for the background, road and
 * rider, and reacts to level updates. bindView must run after the superclass has created the
 * binding. It picks an asset folder from the course category and starts loading all three
 * animations. onLevelChanged then sets playback speed from cadence and tilts rider and road from
 * resistance, while the rotating flag blocks a new tilt until the running one ends. initData asks
 * the FragmentInjector component to inject this fragment.
 */
package cc.ralnenex.megear.ui.course;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import kotlin.jvm.internal.Intrinsics;

import cc.ralnenex.megear.databinding.FragmentSportCourseAnimBinding;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.SportLevel;
import cc.ralnenex.megear.ui.team.TeamPresenter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import java.util.HashMap;

@SuppressLint(value = { "ValidFragment" })
public class SportCourseAnimFragment extends SportCourseBgFragment {

	private LottieAnimationView bgAnimation;

	private LottieAnimationView bikerAnimation;

	private LottieAnimationView roadAnimation;

	// Last applied playback speed; it starts at normal speed 1.0.
	private float speedFactor = 1.0f;

	// True between the tilt animation's start and stop callbacks.
	private boolean rotating;

	private HashMap cachedViews;

	@Override
	public void onLevelChanged(SportLevel previous, SportLevel current) {

		// The 0.0f branch makes the whole expression float, so cadence 50 gives 1.25 rather than
		// 1. A zero result keeps the old speed.
		float speedFactor = (previous != null ? previous.getRpm() : 0.0f) / 40;
		if (speedFactor != this.speedFactor && speedFactor > 0) {
			this.speedFactor = speedFactor;
			if (bgAnimation != null) {
				bgAnimation.setSpeed(speedFactor);
			}
			if (bikerAnimation != null) {
				bikerAnimation.setSpeed(speedFactor);
			}
		}
		// The speed changes above still apply during a tilt; only a new tilt waits.
		if (rotating) {
			return;
		}

		float rotation;
		int current2;
		if (previous != null) {
			current2 = previous.getResistance();
		} else {
			current2 = 0;
		}
		// Resistance up to 8 stays level. Above that, the tilt grows by 30 degrees per 16 steps:
		// 16 gives -(8/16)*30 = -15 and 24 gives -30, where negative means counter-clockwise.
		if (current2 >= 8) {
			rotation = -1 * ((current2 - 8) / 16f) * 30;
		} else {
			rotation = 0;
		}

		// Skips the animation when the rider already sits at the target angle, so repeated
		// identical levels start nothing.
		if (bikerAnimation != null && bikerAnimation.getRotation() == rotation) {
			return;
		}

		// Any tilt enlarges both views by 10 percent, and returning to level restores scale 1.
		float scale = Math.abs(rotation) > 0 ? 1.1f : 1;
		// Rider and road rotate and scale together over 400 ms. The start and stop listeners
		// toggle rotating, so calls that overlap a running tilt skip it.
		com.github.florent37.viewanimator.ViewAnimator.animate((View) bikerAnimation, (View) roadAnimation).rotation(rotation).scale(scale).duration(400L)
				.interpolator((Interpolator) new AccelerateDecelerateInterpolator()).onStart(new com.github.florent37.viewanimator.AnimationListener.Start() {
					@Override
					public final void onStart() {
						SportCourseAnimFragment.this.setRotating(true);
					}
				}).onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
					@Override
					public final void onStop() {
						SportCourseAnimFragment.this.setRotating(false);
					}
				}).start();
	}

	public final void setRotating(boolean rotating) {
		this.rotating = rotating;
	}

	public TeamPresenter teamPresenter;

	@Override
	public void initData() {
		getComponent(cc.ralnenex.megear.di.fragment.FragmentInjector.class).inject(this);
	}

	// Categories 2 to 5 each pick their own folder. Any other id, including the 1 used when no
	// course is set, falls back to course_xiamen.
	private String getCourseFolder(int categoryId) {
		switch (categoryId) {
			case 2:
				return "course_taiwan";
			case 3:
				return "course_tibet";
			case 4:
				return "course_way";
			case 5:
				return "course_desert";
			default:
				return "course_xiamen";
		}
	}

	// Images come from lottie/images/<folder> and JSON from lottie/json/<folder>/<fileName>; for
	// example, course_tibet with bg.json loads lottie/json/course_tibet/bg.json. Loading is
	// asynchronous, and LottieCompositionListener plays the animation once it is parsed. Null
	// arguments are rejected by the Kotlin checks.
	public final void loadAnimation(LottieAnimationView lottieAnimationView, String folder, String fileName) {
		Intrinsics.checkParameterIsNotNull(lottieAnimationView, "lottieAnimationView");
		Intrinsics.checkParameterIsNotNull(folder, "folder");
		Intrinsics.checkParameterIsNotNull(fileName, "fileName");
		String imageFolder = "lottie/images/" + folder;
		String jsonPath = "lottie/json/" + folder + "/" + fileName;
		lottieAnimationView.setImageAssetsFolder(imageFolder);
		LottieCompositionListener compositionListener = new LottieCompositionListener(lottieAnimationView);
		LottieComposition.Factory.fromAssetFileName(getContext(), jsonPath, compositionListener);
	}

	private static final String TAG = "SportCourseAnimFragment";

	public static final SportCourseAnimFragment.Companion Companion = new SportCourseAnimFragment.Companion(null);

	@Override
	public int getLayoutId() {
		return com.pelmelix.mage.R.layout.fragment_sport_course_anim;
	}

	// Empties the cached view map if one exists; onDestroyView calls this after the superclass
	// teardown.
	public void clearViewCache() {
		if (cachedViews != null) {
			cachedViews.clear();
		}
	}

	public FragmentSportCourseAnimBinding viewDataBinding;

	@Override
	public void bindView(View root) {
		Intrinsics.checkParameterIsNotNull(root, "root");
		// super.bindView must run first so that getBinding returns this layout's binding.
		super.bindView(root);
		viewDataBinding = (FragmentSportCourseAnimBinding)getBinding();

		bgAnimation = viewDataBinding.bgAnimation;

		bikerAnimation = viewDataBinding.bikerAnimation;

		roadAnimation = viewDataBinding.roadAnimation;

		// The view fields are set before loading so onLevelChanged can adjust them. All three
		// files come from the same course folder.
		CourseInfo courseInfo = getCourseInfo();
		String courseFolder = getCourseFolder(courseInfo != null ? courseInfo.getCategoryId() : 1);
		loadAnimation(bgAnimation, courseFolder, "bg.json");
		loadAnimation(roadAnimation, courseFolder, "road.json");
		loadAnimation(bikerAnimation, courseFolder, "biker.json");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this();
		}

	}
}
