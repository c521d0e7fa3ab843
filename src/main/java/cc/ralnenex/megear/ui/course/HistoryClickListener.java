/*
 * Forwards clicks to the owning CourseHistoryFragment's onBackClicked, after first reporting the
 * click to the GrowingIO VdsAgent so the analytics SDK records it.
 */
package cc.ralnenex.megear.ui.course;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class HistoryClickListener implements android.view.View.OnClickListener {

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		fragment.onBackClicked(v);
	}

	HistoryClickListener(CourseHistoryFragment fragment) {
		this.fragment = fragment;
	}

	private final CourseHistoryFragment fragment;
}
