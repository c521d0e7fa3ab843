/*
 * Click listener for the gear screen's navigation button: it reports each click to VdsAgent, then
 * has GearControlFragment finish its host activity.
 */
package cc.ralnenex.megear.ui.gear;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class GearBackClickListener implements View.OnClickListener {
    private final GearControlFragment fragment;

    GearBackClickListener(GearControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.onBackClick(v);
    }
}
