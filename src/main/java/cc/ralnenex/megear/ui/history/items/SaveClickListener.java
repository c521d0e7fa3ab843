/*
 * Forwards a save-button click to its FeelDetailItem after first passing it to VdsAgent.
 */
package cc.ralnenex.megear.ui.history.items;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class SaveClickListener implements View.OnClickListener {
    private final FeelDetailItem owner;

    SaveClickListener(FeelDetailItem owner) {
        this.owner = owner;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // onSave ignores the view and reports the item's current selection.
        this.owner.onSave(view);
    }
}
