/*
 * Builds a settings menu entry for one page of the SettingsPage enum. It turns that page into a
 * localized title and, for the gear page only, into a value read from user preferences. Every
 * other page takes its value from the parent class.
 */
package cc.ralnenex.megear.ui.setting.logout;

import android.content.Context;

import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.ui.base.adapter.MenuItem2;

import com.pelmelix.mage.R;

public  class SettingsPageItem extends MenuItem2 {

    public SettingsPage page = SettingsPage.unit;

    public SettingsPageItem setPage(SettingsPage page) {
        this.page = page;
        // The identifier is the enum ordinal. For example, gear gives 3, so reordering the
        // constants changes the ids of the items.
        withIdentifier(page.ordinal());
        return this;
    }

    @Override
    public String resolveTitle(Context context) {
        switch (page) {
            case unit: return context.getString(R.string.setting_measurement_unit);
            case account: return context.getString(R.string.profile_title);
            case device: return context.getString(R.string.setting_manage_device);
            case about: return context.getString(R.string.setting_about);
            case gear: return context.getString(R.string.setting_gear);
            case help: return context.getString(R.string.setting_help);
            case update: return context.getString(R.string.setting_update);
            case agreement: return context.getString(R.string.setting_agreement);
        }
        // Every current constant returns above. This empty title is reached only by a constant
        // that has no case.
        return "";
    }

    @Override
    public String resolveValue(Context context) {
        switch (page) {
            case gear: return ""+ UserPrefs.getGearBase();
        }
        return super.resolveValue(context);
    }

    public enum SettingsPage {
        account, unit, device, gear,  about, help, update, agreement,
    }
}
