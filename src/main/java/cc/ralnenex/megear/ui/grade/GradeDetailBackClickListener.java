/*
 * Click listener for the grade detail screen's navigation button; each click is reported to
 * VdsAgent, then GradeDetailFragment finishes its host activity.
 */
package cc.ralnenex.megear.ui.grade;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class GradeDetailBackClickListener implements View.OnClickListener {
    private final GradeDetailFragment fragment;

    GradeDetailBackClickListener(GradeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.onBackClick(v);
    }
}
