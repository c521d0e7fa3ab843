/*
 * Adapts a View click into a callback that carries a fixed list position, so one callback can
 * serve many rows. Each click is first passed to VdsAgent.onClick, then forwarded with the stored
 * position.
 */
package com.pelmelix.mage.moduleuser.listeners;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PositionClickListener
        implements View.OnClickListener {
    final PositionCallback callback;
    final int position;

    public PositionClickListener(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        callback.onItemClick(position, v);
    }

    public interface PositionCallback {
        void onItemClick(int position, View view);
    }
}
