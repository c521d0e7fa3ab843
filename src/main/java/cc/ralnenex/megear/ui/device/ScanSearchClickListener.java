/*
 * Click listener for ScanActivity's search button. It reports the click to VdsAgent, then calls
 * returnToDeviceSearch, which finishes the activity with the device-search result.
 */
package cc.ralnenex.megear.ui.device;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ScanSearchClickListener implements View.OnClickListener {
    private final ScanActivity activity;

    ScanSearchClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override @Instrumented public void onClick(View view) {
        VdsAgent.onClick(this, view);
        activity.returnToDeviceSearch(view);
    }
}
