/*
 * Turns a View click into an ItemClickCallback call that also carries the row position fixed at
 * construction, so one callback can serve many rows.
 */
package com.pelmelix.mage.course.click;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ItemClickListener implements View.OnClickListener{

    final ItemClickCallback callback;
    final int position;

    /**
     * @param callback 点击事件的回调
     */
    public ItemClickListener( ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * item点击事件回调
     */
    public interface ItemClickCallback{
        void onItemClick(int position, View view);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The VdsAgent hook sees the click before the callback runs.
        VdsAgent.onClick(this, v);
        callback.onItemClick(position , v);
    }
}
