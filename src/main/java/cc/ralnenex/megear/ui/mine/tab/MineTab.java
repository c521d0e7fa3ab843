/*
 * A list entry for the personal page whose single tab value decides its identifier, title,
 * subtitle and icon. setTab stores the tab and sets the identifier from the enum ordinal, and the
 * getters switch on the same field to pick resources from the given context.
 */
package cc.ralnenex.megear.ui.mine.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.adapter.SimpleItem;

public class MineTab extends SimpleItem {

    /**
     * Declaration order matters because setTab uses the ordinal as the identifier: history is 0,
     * level 1, device 2, setting 3, so reordering changes item ids.
     */
    public enum MineTabType {
        history,
        level,
        device,
        setting
    }

    /**
     * Only setTab assigns an identifier, so relying on this default leaves the identifier unset.
     */
    public MineTabType tab = MineTabType.history;

    public MineTab setTab(MineTabType tab) {
        this.tab = tab;
        withIdentifier(tab.ordinal());
        return this;
    }

    @Override
    public String getTitle(Context ctx) {
        String res = "";
        switch (tab) {
            case level:
                res = ctx.getString(R.string.mine_level);
                break;
            case history:
                res = ctx.getString(R.string.mine_train);
                break;
            case device:
                res = ctx.getString(R.string.mine_device);
                break;
            case setting:
                res = ctx.getString(R.string.mine_setting);
                break;
        }
        return res;
    }

    @Override
    public String getSubtitle(Context ctx) {
        switch (tab){
            case level:
                return  "业余选手";
            default:
                // Tabs other than level show the parent's summary text; level always shows the
                // fixed label.
                return super.getSummary(ctx);
        }
    }

    @Override
    public Drawable getIcon(Context ctx) {
        switch (tab){
            case setting:
                // Each tab writes its mipmap id into the inherited iconRes field before the
                // parent's getIcon result is returned.
                iconRes = R.mipmap.ic_mine_settings;
                break;
            case device:
                iconRes = R.mipmap.ic_mine_devices;
                break;
            case history:
                iconRes = R.mipmap.ic_mine_history;
                break;
            case level:
                iconRes = R.mipmap.ic_mine_level;
                break;
        }

        return super.getIcon(ctx);
    }

    @Override
    public int resolveTextColor(Context context) {
        return context.getResources().getColor(R.color.base_color_1);
    }
}
