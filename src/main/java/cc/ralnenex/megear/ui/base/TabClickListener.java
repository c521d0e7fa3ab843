/*
 * Ties a fixed tab position to a click. Each instance passes the click to VdsAgent.onClick, then
 * calls the TabOwner's onTabClick with the position captured at construction and the clicked view.
 */
package cc.ralnenex.megear.ui.base;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class TabClickListener implements View.OnClickListener {

    private final TabOwner owner;
    private final int position;

    TabClickListener(TabOwner owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        owner.onTabClick(position, v);
    }

}
