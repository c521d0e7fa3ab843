/*
 * Fragment built on SportCourseBgFragment that uses the sport course video layout. initData asks
 * the FragmentInjector component to inject this fragment. bindView, after the superclass has bound
 * the root, keeps the SportCourseVideoBinding in viewDataBinding. onDestroyView runs the
 * superclass teardown and then clears the view cache.
 */
package cc.ralnenex.megear.ui.course;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cc.ralnenex.megear.databinding.SportCourseVideoBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import cc.ralnenex.megear.ui.team.TeamPresenter;

import java.util.HashMap;

public class SportCourseVideoFragment extends SportCourseBgFragment {

	public TeamPresenter teamPresenter;

	@Override
	public void initData() {
		FragmentInjector component = this.getComponent(FragmentInjector.class);
		component.inject(this);
	}

	private HashMap cachedViews;

	private static final String TAG = "SportCourseVideoFragment";

	public static final SportCourseVideoFragment.Companion Companion = new SportCourseVideoFragment.Companion(null);

	@Override
	public int getLayoutId() {
		return com.pelmelix.mage.R.layout.fragment_sport_course_video;
	}

	/**
	 * Clears the cached view map when one is present; onDestroyView calls it.
	 */
	public void clearViewCache() {
		if (cachedViews != null) {
			cachedViews.clear();
		}
	}

	public SportCourseVideoBinding viewDataBinding;

	@Override
	public void bindView(View root) {
		Intrinsics.checkParameterIsNotNull(root, "root");
		// The superclass bind must come first so that getBinding returns a binding of this layout.
		super.bindView(root);
		viewDataBinding = (SportCourseVideoBinding)getBinding();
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
