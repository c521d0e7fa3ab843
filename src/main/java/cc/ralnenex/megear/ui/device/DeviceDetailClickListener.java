/*
 * Forwards clicks on a view to the detail fragment's retry handler. It hands each click to
 * VdsAgent first, so that hook sees the click before the fragment reacts.
 */
package cc.ralnenex.megear.ui.device;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class DeviceDetailClickListener implements View.OnClickListener {
    private final DeviceDetailFragment fragment;

    DeviceDetailClickListener(DeviceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override @Instrumented public void onClick(View view) {
        VdsAgent.onClick(this, view);
        fragment.onRetryClick(view);
    }
}
