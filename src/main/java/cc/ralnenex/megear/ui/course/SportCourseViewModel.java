/*
 * Bindable view state for a course ride screen. updateSession stores the time bounds and the
 * current and target levels, and setRidingData stores the latest metrics; both call notifyChange
 * so bindings re-read every derived getter. The getters compute numbers and text on demand,
 * falling back to 0, 50 or an empty string when a level or the metrics are absent. Title, subtitle
 * and rawValue notify only their own property id.
 */
package cc.ralnenex.megear.ui.course;

import android.content.Context;
import android.databinding.BaseObservable;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.data.metric.RideMetrics;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.SportLevel;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.util.TimeUtils;

import java.util.Arrays;

public final class SportCourseViewModel extends BaseObservable {
  private final Context context;

  private final RideManager appConfig;

  private CharSequence title;

  private CharSequence subtitle;

  private int rawValue;

  private int startTime;

  private int endTime;

  private SportLevel sportLevel;

  private SportLevel targetSportLevel;

  private CourseInfo courseInfo;

  private RideMetrics ridingData;

  public final String getCountText() {
    return String.valueOf(getCount());
  }

  public final int getTargetRpm() {
    int rpm;
    if (sportLevel != null) {
      rpm = sportLevel.getRpm();
    } else {
      rpm = 50;
    }

    return rpm;
  }

  /**
   * Uses the cadence from smoothCadence(0), or 0 when the metrics or the value are missing;
   * getCountText and getFormattedDistance read it.
   */
  public final int getCount() {
    int count = 0;
    if (ridingData != null) {
      Integer cadence = ridingData.smoothCadence(0);
      if (cadence != null) {
        count = cadence;
      }
    }

    return count;
  }

  public final void updateSession(int startTime, int endTime, SportLevel sportLevel, SportLevel targetSportLevel) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.sportLevel = sportLevel;
    this.targetSportLevel = targetSportLevel;
    this.notifyChange();
  }

  public final void setRidingData(RideMetrics ridingData) {
    this.ridingData = ridingData;
    this.notifyChange();
  }

  public final void setCourseInfo(CourseInfo courseInfo) {
    this.courseInfo = courseInfo;
    this.notifyChange();
  }

  /**
   * Returns the metrics' gear, or 0 when the metrics or the gear are missing.
   */
  public final int getMetricValue() {
    int metric = 0;
    if (ridingData != null) {
      Integer gear = ridingData.getGear();
      if (gear != null) {
        metric = gear;
      }
    }

    return metric;
  }

  public final int getSecondaryValue() {
    int secondary = 0;
    if (ridingData != null) {
      Integer heartRate = ridingData.smoothHeartRate(0);
      if (heartRate != null) {
        secondary = heartRate;
      }
    }

    return secondary;
  }

  public final CharSequence getTitle() {
    return this.title;
  }

  public final void setTitle(CharSequence value) {
    this.title = value;
    this.notifyPropertyChanged(112);
  }

  /**
   * Formats getFloatMetric, the calorie value, with a precision chosen by cadence: one decimal
   * below 100, none otherwise. For a calorie value of 12.34, cadence 80 gives "12.3" and cadence
   * 120 gives "12".
   */
  public final String getFormattedDistance() {
    String format;
    Object[] args;
    if (this.getCount() < 100) {
      format = "%.1f";
      args = new Object[]{this.getFloatMetric()};
    } else {
      format = "%.0f";
      args = new Object[]{this.getFloatMetric()};
    }

    return String.format(format, Arrays.copyOf(args, args.length));
  }

  public final String getMetricText() {
    return String.valueOf(getMetricValue());
  }

  public final String getSecondaryText() {
    return String.valueOf(getSecondaryValue());
  }

  public final String getAltitudeText() {
    return String.valueOf(getAltitude());
  }

  /**
   * Returns the power reading, or 0 when it is absent; getAltitudeText is its string form.
   */
  public final int getAltitude() {
    int altitude = 0;
    if (ridingData != null) {
      Integer power = ridingData.getPower();
      if (power != null) {
        altitude = power;
      }
    }

    return altitude;
  }

  public final CharSequence getSubtitle() {
    return this.subtitle;
  }

  public final void setSubtitle(CharSequence value) {
    this.subtitle = value;
    this.notifyPropertyChanged(114);
  }

  public final float getFloatMetric() {
    float calorie;
    if (ridingData != null) {
      Float value = ridingData.getCalorie();
      if (value != null) {
        calorie = value.floatValue();
        return calorie;
      }
    }

    calorie = 0.0F;

    return calorie;
  }

  /**
   * Builds the cadence label followed by the current level's RPM bounds; a min of 60 and a max of
   * 90 give the label then " 60  -  90 ". With no level, both bounds are 0.
   */
  public final CharSequence getRpmRangeText() {
    int rpmMax = 0;
    int rpmMin;
    if (sportLevel != null) {
      rpmMin = sportLevel.getRpmMin();
    } else {
      rpmMin = 0;
    }

    if (sportLevel != null) {
      rpmMax = sportLevel.getRpmMax();
    }

    StringBuilder builder = new StringBuilder();
    builder.append(MetricType.cadence.getName(context));
    builder.append(" " + rpmMin + " ");
    builder.append(" - ");
    builder.append(" " + rpmMax + " ");
    return (CharSequence) builder;
  }

  /**
   * Subtracts the session start time from the level end time, e.g. 30 - 25 = 5. With no level, the
   * end falls back to startTime, giving 0. The result can be negative.
   */
  public final int getRemainingTime() {
    int levelEnd;
    if (sportLevel != null) {
      levelEnd = sportLevel.getEndTime();
    } else {
      levelEnd = startTime;
    }

    return levelEnd - startTime;
  }

  public final String getRemainingTimeText() {
    // Empty for zero or negative remaining time, so nothing shows for those values.
    return getRemainingTime() <= 0 ? "" : String.valueOf(getRemainingTime());
  }

  public final String getTargetRpmText() {
    if (this.targetSportLevel == null) {
      return "";
    } else if (this.getRemainingTime() == 0) {
      return "";
    } else {
      int rpmMin = targetSportLevel != null?targetSportLevel.getRpmMin():0;
      int rpmMax = targetSportLevel != null?targetSportLevel.getRpmMax():0;
      String target = MetricType.cadence.getName(context)+
              " " + rpmMin + " " + " - " + " " + rpmMax + " ";
      return target;
    }
  }

  public final boolean isCountdownActive() {
    boolean active = false;
    int remaining = getRemainingTime();
    // True only for 1 through 5 remaining: 5 gives true, while 6 or 0 give false.
    if (1 <= remaining && 5 >= remaining) {
      active = true;
    }

    return active;
  }

  public final String getTimeText() {
    String text = TimeUtils.formatDurationShort( endTime - startTime);
    return text;
  }

  public final int getStartTimeValue() {
    int value;
    if (startTime == 0) {
      value = 0;
    } else {
      value = startTime;
    }

    return value;
  }

  /**
   * Maps a positive rawValue onto 1..10: 23 gives 3 and 20 gives 10. Zero stays 0, and a negative
   * value keeps Java's negative remainder, so -3 gives -3.
   */
  public final int getRawRemainder() {
    int result;
    if (rawValue == 0) {
      result = 0;
    } else {
      int remainder = rawValue % 10;
      int full = 10;
      if (remainder == 0) {
        result = full;
      } else {
        result = remainder;
      }
    }

    return result;
  }

  public final void setRawValue(int value) {
    this.rawValue = value;
    this.notifyPropertyChanged(113);
  }

  /**
   * Title and subtitle start as empty strings, so their getters return non-null text until a
   * setter stores something else.
   */
  public SportCourseViewModel(Context mContext) {
    super();
    this.context = mContext;
    this.appConfig = RideManager.getInstance();
    this.title = "";
    this.subtitle = "";
  }
}
