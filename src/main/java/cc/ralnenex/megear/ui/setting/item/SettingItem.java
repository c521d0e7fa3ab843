/*
 * Represents one row of the settings list, keyed by a SettingType that picks its localized title
 * and, for the gear row, a summary read from user preferences. A row left unconfigured stays the
 * unit row. setType sets both the type and the adapter identifier, so it should be called before
 * the item is added.
 */
package cc.ralnenex.megear.ui.setting.item;

import android.content.Context;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.ui.adapter.SimpleItem;

public class SettingItem extends SimpleItem {

  public enum SettingType {
    account, unit, device, gear, about, help, update, agreement, debug,
    clearVideoCache,
    dialPlate,
  }

  public SettingType type = SettingType.unit;

  /**
   * Example: setType(SettingType.device) stores device and uses 2 as the identifier; account gives
   * 0 and dialPlate gives 10. Returns this so the call can chain after the constructor.
   */
  public SettingItem setType(SettingType parse) {
    type = parse;
    // The ordinal goes to withIdentifier(), so reordering or inserting enum constants changes that number.
    withIdentifier(parse.ordinal());
    return this;
  }

  @Override
  public String getTitle(Context context) {
    // Every current constant has a case, so the empty default only reaches a constant added
    // without one.
    String title = "";

    switch (type) {
      case unit:
        title = context.getString(R.string.setting_measurement_unit);
        break;
      case account:
        title = context.getString(R.string.profile_title);
        break;
      case device:
        title = context.getString(R.string.setting_manage_device);
        break;
      case gear:
        title = context.getString(R.string.setting_gear);
        break;
      case about:
        title = context.getString(R.string.setting_about);
        break;
      case help:
        title = context.getString(R.string.setting_help);
        break;
      case update:
        title = context.getString(R.string.setting_update);
        break;
      case debug:
        title = context.getString(R.string.setting_debug);
        break;
      case agreement:
        title = context.getString(R.string.setting_agreement);
        break;
      case clearVideoCache:
        title = context.getString(R.string.setting_clear_video_cache);
        break;
      case dialPlate:
        title = context.getString(R.string.setting_dialplate);
        break;

    }

    return title;
  }

  @Override
  public String getSummary(Context context) {
    switch (type) {

      case gear:
        // Concatenating with an empty string turns the stored gear base value into its text form,
        // whatever its type.
        return "" + UserPrefs.getGearBase();
    }
    // Every type except gear falls back to SimpleItem's summary.
    return super.getSummary(context);

  }
}
