/*
 * Forwards each tap on the cancel row to the sheet's onCancel, after reporting the click to
 * VdsAgent.
 */
package cc.ralnenex.megear.view;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class CancelClickListener implements View.OnClickListener {
    private final ActionSheet sheet;

    CancelClickListener(ActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        this.sheet.onCancel(v);
    }
}
