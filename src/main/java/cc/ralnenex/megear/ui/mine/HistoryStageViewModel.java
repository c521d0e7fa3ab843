/*
 * View model for one history stage plus a user's name and avatar. Each setter stores its values,
 * then notifies data binding so that bound views read the getters again. The stage text getters
 * fall back to zero values while no stage is set.
 */
package cc.ralnenex.megear.ui.mine;

import android.databinding.BaseObservable;

import com.pelmelix.mage.basic.module.db.HistoryStage;
import cc.ralnenex.megear.util.TimeUtils;

public class HistoryStageViewModel
    extends BaseObservable {

  private HistoryStage stage;

  private String name;

  private String avatarPath;

  /**
   * Only the user property ids are notified, so changing the name or avatar does not refresh the
   * views bound to stage values.
   */
  private void notifyUserChanged() {
    notifyPropertyChanged(7);
    notifyPropertyChanged(120);
  }

  /**
   * The stage ids are kept apart from the user ids, so a new stage refreshes only the distance,
   * time and calorie views.
   */
  private void notifyStageChanged() {
    notifyPropertyChanged(169);
    notifyPropertyChanged(48);
    notifyPropertyChanged(14);
  }

  public void setStage(HistoryStage stage) {
    this.stage = stage;
    notifyStageChanged();
  }

  public void setUserInfo(String avatarPath, String name) {
    this.avatarPath = avatarPath;
    this.name = name;
    notifyUserChanged();
  }

  public String getName() {
    return name;
  }

  public String getAvatarPath() {
    return avatarPath;
  }

  public CharSequence getDistanceText() {
    // With no stage, the distance is 0, which formats as "0.0".
    float distance = stage != null ? stage.getDistance() : 0;
    // Float division by 1000 and then one decimal: a distance of 12345 gives 12.345, which is
    // shown as "12.3".
    return String.format("%.1f", distance/1000);
  }

  public CharSequence getSportTimeText() {
    // The sport time is divided by 1000 and rounded to a whole number before formatting: 90600
    // gives 90.6, which rounds to 91.
    return stage != null ? TimeUtils.formatHoursOneDecimal(
        Math.round(stage.getSportTime() / 1000f)) : "0";
  }

  public CharSequence getCalorieText() {
    return stage != null ? "" + stage.getCalorie() : "0";
  }
}
