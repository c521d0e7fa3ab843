/*
 * Describes one row of the "mine" menu, keyed by a Tab value. setTab stores the tab and sets the
 * item identifier, and the resolve methods switch on that tab to pick the color, icon, title and
 * subtitle.
 */
package cc.ralnenex.megear.ui.mine.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cc.ralnenex.megear.ui.base.adapter.MenuItem2;

import com.pelmelix.mage.R;

public class MineMenuItem extends MenuItem2 {

  public Tab tab = Tab.history;

  /**
   * The identifier is the tab's ordinal, so history is 0, level 1, device 2 and setting 3, and
   * reordering the enum changes them. Until setTab is called, the tab defaults to history but no
   * identifier is set.
   */
  public MineMenuItem setTab(Tab tab) {
    this.tab = tab;
    withIdentifier(tab.ordinal());
    return this;
  }

  @Override public int resolveColor(Context context) {
    return context.getResources().getColor(R.color.base_color_1);
  }

  @Override public Drawable resolveIcon(Context context) {
    // Writes the inherited iconRes field before delegating to super.resolveIcon, so the chosen
    // icon is in place first. A null tab throws here, as in the other switches.
    switch (tab) {
      case history:
        iconRes = R.mipmap.ic_mine_history;
        break;
      case level:
        iconRes = R.mipmap.ic_mine_level;
        break;
      case device:
        iconRes=  R.mipmap.ic_mine_devices;
        break;
      case setting:
        iconRes =  R.mipmap.ic_mine_settings;
        break;
    }
    return super.resolveIcon(context);
  }

  @Override public String resolveTitle(Context context) {
    String str = "";
    // Each of the four tabs has a case, so the empty starting value is returned only if the enum
    // gains a value without one.
    switch (tab) {
      case history:
        str = context.getString(R.string.mine_train);
        break;
      case level:
        str = context.getString(R.string.mine_level);
        break;
      case device:
        str =  context.getString(R.string.mine_device);
        break;
      case setting:
        str = context.getString(R.string.mine_setting);
        break;
    }
    return str;
  }

  @Override public String resolveSubtitle(Context context) {
    // Only level has its own fixed subtitle; each other tab falls back to the inherited subtitle.
    switch (tab) {
      case level:
        return "业余选手";
      case history:
      case device:
      case setting:
      default:
        return super.resolveSubtitle(context);
    }
  }

  public enum Tab {
    history,level,device, setting
  }
}
