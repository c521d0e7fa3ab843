/*
 * Forwards a click to the owning BaseLoadFragment's onRetryClicked after first passing it to
 * VdsAgent.onClick. The fragment reference is held for as long as the listener lives.
 */
package cc.ralnenex.megear.ui.base;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class RetryClickListener implements View.OnClickListener {

    private final BaseLoadFragment fragment;

    RetryClickListener(BaseLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.onRetryClicked(v);
    }
}
