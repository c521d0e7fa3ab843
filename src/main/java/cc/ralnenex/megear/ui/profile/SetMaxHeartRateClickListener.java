/*
 * Navigation click listener for the max heart rate screen. It hands each click to VdsAgent, then
 * calls SetMaxHeartRateFragment.closeScreen, which finishes the hosting activity.
 */
package cc.ralnenex.megear.ui.profile;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final   class SetMaxHeartRateClickListener implements View.OnClickListener {
    private final SetMaxHeartRateFragment fragment;

    SetMaxHeartRateClickListener(SetMaxHeartRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        fragment.closeScreen(view);
    }
}
