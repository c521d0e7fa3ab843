/*
 * Navigation click listener for the scan screen. It hands each click to VdsAgent, then asks the
 * scan fragment to close its host activity.
 */
package cc.ralnenex.megear.ui.device;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class DeviceScanClickListener implements View.OnClickListener {
    private final DeviceScanFragment fragment;

    DeviceScanClickListener(DeviceScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override @Instrumented public void onClick(View view) {
        VdsAgent.onClick(this, view);
        fragment.onBackClick(view);
    }
}
