/*
 * Click listener that hands each click to VdsAgent and then asks the owning ProfileFragment to
 * finish its activity. ProfileFragment installs it as the navigation click handler.
 */
package cc.ralnenex.megear.ui.profile;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class FinishClickListener implements View.OnClickListener {

    private final ProfileFragment fragment;

    FinishClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        fragment.finishActivity(view);
    }
}
