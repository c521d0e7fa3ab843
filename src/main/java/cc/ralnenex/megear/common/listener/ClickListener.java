/*
 * Each view gets its own listener holding a fixed position; a click is reported to VdsAgent first
 * and then passed, with that position and the clicked view, to one shared callback.
 */
package cc.ralnenex.megear.common.listener;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ClickListener implements View.OnClickListener {
	public interface ItemClickCallback {
		void onItemClick(int position,View view);
	}

	final int position;
	final ItemClickCallback callback;

	public ClickListener(ItemClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		callback.onItemClick(position,v);
	}
}
