/*
 * Turns a compound button's checked-change event into a callback that also receives a fixed
 * position, so one callback can serve many rows while each row's button gets its own listener.
 */
package cc.ralnenex.megear.common.listener;

import android.widget.CompoundButton;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public interface ItemCheckedCallback {
        void onItemChecked(int position, CompoundButton buttonView, boolean isChecked);
    }

    final int position;
    final ItemCheckedCallback callback;

    public CheckedListener(ItemCheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The agent hook runs before the callback, so it records the change even if the callback
        // throws.
        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
        callback.onItemChecked(position, buttonView, isChecked);
    }
}
