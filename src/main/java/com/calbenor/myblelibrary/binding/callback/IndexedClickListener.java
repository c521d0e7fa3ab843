/*
 * Turns a view click into a callback that also carries a fixed position: each listener captures
 * its index when built, and onClick reports the click to VdsAgent before passing that index and
 * the view to the ItemClickCallback.
 */
package com.calbenor.myblelibrary.binding.callback;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class IndexedClickListener implements View.OnClickListener {
    final int index;
    final ItemClickCallback callback;

    public IndexedClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.callback.onItemClick(this.index, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int index, View view);
    }
}
