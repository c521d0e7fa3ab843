/*
 * Forwards a click on the register screen's navigation icon to RegisterFragment.onBackClick, which
 * finishes the activity. VdsAgent sees each click before it is forwarded.
 */
package cc.ralnenex.megear.ui.register;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class BackClickListener implements View.OnClickListener {
    private final RegisterFragment fragment;

    BackClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.onBackClick(v);
    }
}
