/*
 * Click listener that binds a fixed list position to a callback, so one callback can serve many
 * rows and learn which row was clicked.
 */
package com.pelmelix.mage.sport.click;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PositionClickListener implements View.OnClickListener{

    final OnItemClickCallback callback ;
    final int position;

    public PositionClickListener( OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent gets the click first, then the callback receives the stored position and the
        // view.
        VdsAgent.onClick(this, v);
        callback.onItemClick(position,v);
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View view);
    }
}
