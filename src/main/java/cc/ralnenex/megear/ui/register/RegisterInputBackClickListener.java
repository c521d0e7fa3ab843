/*
 * Forwards a click on the phone-input screen's navigation icon to
 * RegisterInputFragment.onBackClick, which finishes the activity. VdsAgent sees each click first.
 */
package cc.ralnenex.megear.ui.register;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class RegisterInputBackClickListener implements View.OnClickListener {
    private final RegisterInputFragment fragment;

    RegisterInputBackClickListener(RegisterInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.onBackClick(v);
    }
}
