/*
 * Holds the live state of a guided novice ride and turns it into display values for Android data
 * binding. Callers push a FitRecord sample, the course, the current and next SportLevel with
 * elapsed and total seconds, a status text and a finished flag. Every setter except
 * setStepProgress calls notifyChange, so all bound getters are read again. The getters derive
 * their numbers and strings on each read instead of caching them. They fall back to zero, empty
 * text or fixed defaults when the record, a reading or a level is null.
 */
package com.pelmelix.mage.sport.ui.novice;

import android.content.Context;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.fit.model.FitRecord;

import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.SportLevel;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.pelmelix.mage.sport.BR;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class NoviceSportViewModel extends android.databinding.BaseObservable {

    private final Context context;
    private FitRecord sportData;
    private SportLevel currentLevel;
    private SportLevel nextLevel;
    private boolean finished;
    private CharSequence primaryText = "";
    private CharSequence secondaryText = "";
    private int stepProgress;
    private CourseInfo courseInfo;
    private int currentTime;
    private int totalTime;

    public NoviceSportViewModel(Context mContext) {
        this.context = mContext;
    }

    public void updateLevels(int currentTime, int totalTime, SportLevel currentLevel, SportLevel nextLevel) {
        this.currentTime = currentTime;
        this.totalTime = totalTime;
        this.currentLevel = currentLevel;
        this.nextLevel = nextLevel;
        // notifyChange refreshes every binding. setPrimaryText and setFinished notify the same way,
        // so their values appear at once.
        notifyChange();
    }

    /**
     * Replacing the record refreshes every metric getter at once; null makes them all fall back to
     * 0.
     */
    public void setSportData(FitRecord fitInfo) {
        this.sportData = fitInfo;
        notifyChange();
    }

    public void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        notifyChange();
    }

    public void setPrimaryText(CharSequence value) {
        this.primaryText = value;
        notifyChange();
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        notifyChange();
    }

    public String getPowerOutputText() {
        return String.valueOf(getPowerOutput());
    }

    /**
     * Only the stepProgress binding is refreshed here, so views bound to other getters keep their
     * values until another setter notifies.
     */
    public void setStepProgress(int stepProgress) {
        this.stepProgress = stepProgress;
        notifyPropertyChanged(BR.stepProgress);
    }

    /**
     * With no current level the cadence target falls back to 50 rpm.
     */
    public int getCadenceRpm() {
        if (currentLevel != null) {
            return currentLevel.getRpm();
        }
        return 50;
    }

    /**
     * Reads the power at index 0 of the record; a missing record or reading gives 0, which also
     * makes getFormattedSpeed choose one decimal.
     */
    public int getPowerOutput() {
        if (sportData != null) {
            Integer power = sportData.getPower(0);
            if (power != null) {
                return power;
            }
        }
        return 0;
    }

    public String getCaloriesText() {
        return String.valueOf(getCalories());
    }

    /**
     * Calories are truncated toward zero by intValue, so 12.9 shows as 12.
     */
    public int getCalories() {
        if (sportData != null) {
            Float calories = sportData.getCalorie();
            if (calories != null) {
                return calories.intValue();
            }
        }

        return 0;
    }

    public String getHeartRateText() {
        return String.valueOf(getHeartRate());
    }

    public int getHeartRate() {
        if (sportData != null) {
            Integer heartRate = sportData.getHeartRate(0);
            if (heartRate != null) {
                return heartRate;
            }
        }
        return 0;
    }

    public String getStepCountText() {
        return String.valueOf(getStepCount());
    }

    public int getStepCount() {
        if (sportData != null) {
            Integer stepCount = sportData.getStepCount();
            if (stepCount != null) {
                return stepCount;
            }
        }
        return 0;
    }

    public String getFormattedSpeed() {
        String format;
        Object[] objArr;
        // Below 100 W the speed keeps one decimal, otherwise it is rounded to a whole number:
        // speed 23.46 gives "23.5" at 80 W and "23" at 150 W. String.format uses the default
        // locale, so the decimal mark follows the device settings.
        if (getPowerOutput() < 100) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            format = "%.1f";
            objArr = new Object[]{Float.valueOf(getSpeed())};
        } else {
            StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
            format = "%.0f";
            objArr = new Object[]{Float.valueOf(getSpeed())};
        }
        String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(format, *args)");
        return format2;
    }

    public float getSpeed() {
        if (sportData != null) {
            Float speed = sportData.getSpeed();
            if (speed != null) {
                return speed;
            }
        }
        return 0f;
    }

    /**
     * Without a current level this reads "0-0".
     */
    public CharSequence getCadenceRangeText() {
        int min = 0;
        int max = 0;
        if (currentLevel != null) {
            min = currentLevel.getRpmMin();
            max = currentLevel.getRpmMax();
        }
        return new StringBuilder().append("" + min).append("-").append("" + max);
    }

    /**
     * Seconds until the current level's end time; with no level the target equals currentTime, so
     * the result is 0. Example: end 120 and current 115 give 5. A negative value means the level's
     * end has passed.
     */
    public int getRemainingTime() {
        int targetTime = currentLevel != null ? currentLevel.getEndTime() : currentTime;
        return targetTime - currentTime;
    }

    public String getRemainingTimeText() {
        int remaining = getRemainingTime();
        // Zero or negative remaining time renders as empty text rather than a number.
        if (remaining <= 0) {
            return "";
        }
        return String.valueOf(remaining);
    }

    /**
     * Empty when there is no next level or when exactly zero seconds remain; a negative remaining
     * time still shows the target.
     */
    public String getTargetText() {
        if (nextLevel == null) {
            return "";
        }

        if (getRemainingTime() == 0) {
            return "";
        }

        int min = 0;
        int max = 0;

        if (nextLevel != null) {
            min = nextLevel.getRpmMin();
            max = nextLevel.getRpmMax();
        }

        // Joins the localized cadence label and the next level's range with spaces: min 60 and max
        // 70 give the label followed by " 60  -  70 ", with double spaces around the dash and a
        // trailing space.
        String target = MetricType.cadence.getName(context) + " " + min + " " + " - " + " " + max + " ";

        return target;
    }

    /**
     * True only for 1 to 5 remaining seconds while not finished: 5 and 1 qualify, 0 and 6 do not.
     */
    public boolean isCountdownActive() {
        return !finished && (getRemainingTime() >= 1 && getRemainingTime() <= 5);
    }

    /**
     * Formats total minus current seconds, the time left in the whole course; the difference is
     * negative once currentTime passes totalTime.
     */
    public String getFormattedTime() {
        return TimeUtil.formatShortDuration(totalTime - currentTime);
    }

    /**
     * Both branches return currentTime, so this is a plain read.
     */
    public int getCurrentTime() {
        if (currentTime == 0) {
            return 0;
        }
        return currentTime;
    }

    /**
     * Maps progress to its last digit, with multiples of ten shown as 10: 23 gives 3, 20 gives 10,
     * and 0 gives 0.
     */
    public int getStepDigit() {
        if (stepProgress == 0) {
            return 0;
        }
        int digit = stepProgress % 10;
        if (digit == 0) {
            return 10;
        }
        return digit;
    }

    public CharSequence getPrimaryText() {
        return primaryText;
    }

    public CharSequence getSecondaryText() {
        return secondaryText;
    }
}
