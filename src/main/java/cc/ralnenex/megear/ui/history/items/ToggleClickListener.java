/*
 * Forwards a header click to its FeelDetailItem, together with the holder captured at bind time,
 * after first passing it to VdsAgent.
 */
package cc.ralnenex.megear.ui.history.items;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ToggleClickListener implements View.OnClickListener {
    private final FeelDetailItem owner;
    private final FeelDetailItem.FeelViewHolder holder;

    ToggleClickListener(FeelDetailItem owner, FeelDetailItem.FeelViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // onToggle flips the state of the captured holder's binding, not of the clicked view.
        this.owner.onToggle(holder, view);
    }
}
