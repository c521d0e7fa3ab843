/*
 * Keeps the sheet, the tapped item and its 1-based position, all fixed at construction. On each
 * click it reports to VdsAgent and then calls the sheet's onItemClick with them.
 */
package cc.ralnenex.megear.view;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ItemClickListener implements View.OnClickListener {
    private final ActionSheet sheet;
    private final ActionSheet.SheetItem item;
    private final int position;

    ItemClickListener(ActionSheet sheet, ActionSheet.SheetItem item, int position) {
        this.sheet = sheet;
        this.item = item;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        this.sheet.onItemClick(this.item, this.position, v);
    }
}
