/*
 * Holds the text and numbers shown on a workout screen, and after each change tells data-binding
 * observers through notifyPropertyChanged with the matching BR id. Device readings arrive through
 * `updateRealData`, progress through `setProgress`, and level changes through `updateLevel`, and
 * each setter formats its value into display text first. `updateLevel` reads `startTime`, which
 * only `setProgress` sets, so `setProgress` must run before the first `updateLevel`. `setEnabled`
 * and `reset` only affect the level hint's visibility, which `updateLevel` recomputes.
 */
package com.pelmelix.mage.sport.ui;

import android.content.Context;
import android.databinding.BaseObservable;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.irble.model.DeviceData;

import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.module.SportLevel;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

/**
 * 运动相关业务 view model , 跟 DataBinding 绑定
 *
 */
public final class SportViewModel extends BaseObservable {
    private String speed;
    private Integer speedValue;
    private String cadence;
    private String power;
    private String heartRate;
    private String distance;
    private String calories;
    private String rpmDiff;
    private Integer percent;
    private String rpmRange;
    private String totalDistance;
    /**
     * Set only by `updateLevel`, and true only in the last five units before a level ends while a
     * next level exists.
     */
    private boolean levelHintActive = false;
    private String countdown;
    private String levelHint;
    /**
     * The values 8 and 0 match Android's `View.GONE` and `View.VISIBLE`, so the level hint starts
     * hidden.
     */
    private int levelVisibility = 8;
    private String subtitle;
    private String label;
    /**
     * This holds the progress value from `setProgress`, not a clock time, and it stays null until
     * `setProgress` is first called.
     */
    private Integer startTime;
    private String timeText;
    private boolean enabled = true;
    private Integer rpm;
    /**
     * Cycles from 1 to 10 as `setContinuous` counts up, and is 0 only when the count is 0.
     */
    private Integer tick;
    private Integer heartRateValue;
    private String continuousText;
    /**
     * Shown only once `setContinuous` reaches 5 or more.
     */
    private int continuousVisibility = 8;

    /**
     * Turns signed milliseconds into [sign]mm:ss, or hh:mm:ss from one hour up, padding each field
     * to two digits. For example, 3725000 becomes 3725 s, which is hour 1 with 125 s left, giving
     * "01:02:05".
     */
    private final String formatTime(long milliseconds, boolean includeSign) {
        String str;
        final StringBuilder sb = new StringBuilder();
        String part;
        if (milliseconds < 0) {
            // With `includeSign`, zero and positive values get "+", so -61000 gives "-01:01" and 0
            // gives "+00:00".
            if (includeSign) {
                sb.append("-");
            }
            milliseconds = -milliseconds;
        } else {
            if (includeSign) {
                sb.append("+");
            }
        }
        // Integer division drops the fraction after the sign is removed, so 1999 ms and -1999 ms
        // both show as one second.
        milliseconds /= 1000;
        if (milliseconds >= 3600L) {
            final long secondsPerHour = 3600;
            final long hours = milliseconds / secondsPerHour;
            final long maxSingleDigit = 9L;
            // Hours above 9 get no pad, so 100 hours prints as "100:" with three digits.
            if (hours > maxSingleDigit) {
                sb.append("");
            } else {
                str = "0";
                sb.append(str);
            }
            sb.append(hours);
            part = ":";
            sb.append(part);
            milliseconds %= secondsPerHour;
            if (milliseconds >= 60L) {
                long seconds;
                final long secondsPerMinute = 60;
                final long minutes = milliseconds / secondsPerMinute;
                seconds = milliseconds % secondsPerMinute;
                if (minutes > maxSingleDigit) {
                    sb.append("");
                } else {
                    final StringBuilder sb2 = sb;
                    sb2.append("0");
                }
                sb.append(minutes);
                sb.append(":");
                if (seconds > maxSingleDigit) {
                    sb.append("");
                } else {
                    sb.append("0");
                }
                sb.append(seconds);
            } else {
                // If under a minute is left after the hours, the minutes field is written as a
                // literal "00".
                sb.append("00:");
                if (milliseconds > maxSingleDigit) {
                    sb.append("");
                } else {
                    sb.append("0");
                }
                sb.append(milliseconds);
            }
        } else if (milliseconds >= 60L) {
            final long secondsPerMinute = 60L;
            final long minutes = milliseconds / secondsPerMinute;
            long seconds = milliseconds % secondsPerMinute;
            final long maxSingleDigit = 9L;
            if (minutes > maxSingleDigit) {
                sb.append("");
            } else {
                str = "0";
                sb.append(str);
            }
            sb.append(minutes);
            sb.append(":");
            if (seconds > maxSingleDigit) {
                sb.append("");
            } else {
                part = "0";
                sb.append(part);
            }
            sb.append(seconds);
        } else {
            // Under one minute, for example 7000 ms becomes "00:07".
            sb.append("00:");
            if (milliseconds > 9L) {
                sb.append("");
            } else {
                sb.append("0");
            }
            sb.append(milliseconds);
        }
        final String formatted = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "formatStr.toString()");
        return formatted;
    }

    public final void setTotalDistance(double distance) {
        final StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Divides by 1000 before formatting, for example 12345.0 gives "12.3". `String.format`
        // uses the default locale, so the decimal separator can be a comma.
        final Object[] args = {distance / 1000d};
        final String formatted = String.format("%.1f", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
        this.totalDistance = formatted;
        notifyPropertyChanged(BR.totalDistance);
    }

    /**
     * Unlike `setTotalDistance`, the value is formatted to one decimal with no scaling.
     */
    public final void setDistance(final float n) {
        final StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        final Object[] args = new Object[]{n};
        final String formatted = String.format("%.1f", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
        this.distance = formatted;
        this.notifyPropertyChanged(BR.distance);
    }

    public final void setRpmRange(int min, int max) {
        // For example, 60 and 80 give "60-80", with no check that min is at most max.
        this.rpmRange = min + "-" + max;
        notifyPropertyChanged(BR.rpmRange);
    }

    public final void setTimeText(long value) {
        // No sign is shown, so negative input only loses its minus.
        this.timeText = this.formatTime(value, false);
        this.notifyPropertyChanged(BR.timeText);
    }

    public final void updateRealData(final DeviceData deviceData) {
        Intrinsics.checkParameterIsNotNull(deviceData, "realData");
        // The bike's agent puts the cadence under power and the power under distance.
        this.setCadence(deviceData.getPower());
        // Heart rate is read from its own field with no remapping.
        this.setHeartRate(deviceData.getHeartRate());
        this.setPower(deviceData.getDistance());
    }

    public final void updateLevel(SportLevel currentLevel, SportLevel nextLevel) {
        // With no current level, nothing changes and no observer is notified.
        if (currentLevel == null) {
            return;
        }
        this.setRpmRange(currentLevel.getRpmMin(), currentLevel.getRpmMax());
        this.rpm = currentLevel.getRpm();
        this.notifyPropertyChanged(BR.rpm);
        final int endTime = currentLevel.getEndTime();
        final Integer startTime = this.startTime;
        if (startTime == null) {
            Intrinsics.throwNpe();
        }
        // For example, endTime 120 and startTime 117 give remaining 3, so the countdown becomes
        // "3" and the hint turns on if a next level exists.
        final int remaining = endTime - startTime;
        String countdownText;
        if (remaining <= 0) {
            countdownText = "";
        } else {
            countdownText = String.valueOf(remaining);
        }
        // The countdown is stored on every call, but `BR.countdown` is only notified below while
        // the hint is active.
        this.countdown = countdownText;
        boolean hintActive = false;
        if (1 <= remaining && 5 >= remaining) {
            if (nextLevel != null) {
                hintActive = true;
            }
        }
        this.levelHintActive = hintActive;
        byte visibility;
        // When `enabled` is false the hint stays hidden even while active. That flag is read only
        // here, so `setEnabled` takes effect on the next call.
        if (this.levelHintActive) {
            if (this.enabled) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 8;
        }
        this.levelVisibility = visibility;
        this.notifyPropertyChanged(BR.levelVisibility);
        if (this.levelHintActive) {
            this.notifyPropertyChanged(BR.countdown);
            Integer min;
            Integer max;
            // `levelHintActive` is true only when `nextLevel` is non-null, so here min and max
            // always come from the next level.
            if (nextLevel != null) {
                min = nextLevel.getRpmMin();
            } else {
                min = null;
            }
            if (nextLevel != null) {
                max = nextLevel.getRpmMax();
            } else {
                max = null;
            }
            MetricType cadenceType = MetricType.cadence;
            final Context context = (Context) MageApplication.Companion.getInstance();
            // This builds the localized cadence name followed by the next level's range, for
            // example the name then " 70 - 90".
            this.levelHint = cadenceType.getName(context) + " " + min + " - " + max;
            this.notifyPropertyChanged(BR.levelHint);
        }
    }

    public final void setEnabled(boolean z) {
        // Only stores the flag, without notifying, and `updateLevel` reads it when it next
        // recomputes visibility.
        this.enabled = z;
    }

    public final String getSpeed() {
        return this.speed;
    }

    public final void setCalories(final float v) {
        final String format;
        final Object[] args;
        final StringCompanionObject stringCompanion;
        // Below 100 the value keeps one decimal (45.67 gives "45.7"), and from 100 it is whole
        // (123.4 gives "123"). Because 99.96 takes the first branch, it rounds to "100.0".
        if (v < 100L) {
            stringCompanion = StringCompanionObject.INSTANCE;
            format = "%.1f";
            args = new Object[]{v};
        } else {
            stringCompanion = StringCompanionObject.INSTANCE;
            format = "%.0f";
            args = new Object[]{v};
        }
        final String formatted = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
        this.calories = formatted;
        this.notifyPropertyChanged(BR.calories);
    }

    public final void setSpeed(int v) {
        this.speed = String.valueOf(v);
        this.speedValue = v;
        this.notifyPropertyChanged(BR.speed);
        this.notifyPropertyChanged(BR.speedValue);
        // `getGear` returns `speedValue`, so gear observers are told each time the speed changes.
        this.notifyPropertyChanged(BR.gear);
    }

    public final void setProgress(int v, int v2) {
        // The percentage is truncated, so 30 of 90 gives 33. When the total is 0 or less,
        // `percent` keeps its previous value but is still notified.
        if (v2 > 0) {
            this.percent = (int) (v * 100.0F / v2);
        }
        // The amount left, total minus progress, goes through `TimeUtil.formatShortDuration` and
        // can be negative if progress passes the total.
        this.rpmDiff = TimeUtil.formatShortDuration(v2 - v);
        this.notifyPropertyChanged(BR.rpmDiff);
        this.notifyPropertyChanged(BR.percent);
        // `updateLevel` subtracts this stored progress value from a level's end time to get the
        // countdown.
        this.startTime = v;
        this.notifyPropertyChanged(BR.startTime);
    }

    public final Integer getSpeedValue() {
        return this.speedValue;
    }

    /**
     * The bike's gear: BaseSportFragment stores the progress value it gets from the bike through
     * setSpeed, so the gear is that value.
     */
    public final Integer getGear() {
        return this.speedValue;
    }

    public final void setCadence(int num) {
        this.cadence = String.valueOf(num);
        this.notifyPropertyChanged(BR.cadence);
    }

    public final String getCadence() {
        return this.cadence;
    }

    public final void setPower(int num) {
        this.power = String.valueOf(num);
        this.notifyPropertyChanged(BR.power);
    }

    public final String getPower() {
        return this.power;
    }

    public final void setHeartRate(int hr) {
        this.heartRate = String.valueOf(hr);
        this.heartRateValue = hr;
        this.notifyPropertyChanged(BR.heartRate);
        this.notifyPropertyChanged(BR.heartRateValue);
    }

    public final String getHeartRate() {
        return this.heartRate;
    }

    public final void setContinuous(int num) {
        int visibility;
        // The continuous text appears from 5 onward and stays hidden below that.
        if (num >= 5) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        this.continuousVisibility = visibility;
        this.notifyPropertyChanged(BR.continuousVisibility);
        final StringBuilder builder;
        // From 60 up the count splits into minutes and seconds, so 125 gives "<label>  2min 5s",
        // while 45 gives "<label>  45s".
        if (num >= 60) {
            builder = new StringBuilder();
            builder.append("");
            builder.append(AppHolder.getString(R2.StringIds.continuous_match));
            builder.append("  ");
            builder.append(num / 60);
            builder.append("min ");
            builder.append(num % 60);
        } else {
            builder = new StringBuilder();
            builder.append("");
            builder.append(AppHolder.getString(R2.StringIds.continuous_match));
            builder.append("  ");
            builder.append(num);
        }
        builder.append('s');
        this.continuousText = builder.toString();
        this.notifyPropertyChanged(BR.continuousText);
        // `tick` follows the last digit, with 10 in place of 0, so 13 gives 3, 20 gives 10, and
        // only 0 itself gives 0.
        if (num != 0) {
            this.tick = num % 10;
            final Integer tick = this.tick;
            if (tick != null) {
                if (tick == 0) {
                    this.tick = 10;
                }
            }
        } else {
            this.tick = 0;
        }
        this.notifyPropertyChanged(BR.tick);
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getCalories() {
        return this.calories;
    }

    public final String getRpmDiff() {
        return this.rpmDiff;
    }

    public final Integer getPercent() {
        // Stays null until `setProgress` gets a positive total.
        return this.percent;
    }

    public final String getRpmRange() {
        return this.rpmRange;
    }

    public final String getTotalDistance() {
        return this.totalDistance;
    }

    public final String getCountdown() {
        // Can be a value older than the shown hint, since this field is updated without
        // notification while the hint is inactive.
        return this.countdown;
    }

    public final String getLevelHint() {
        return this.levelHint;
    }

    public final int getLevelVisibility() {
        return this.levelVisibility;
    }

    public final String getSubtitle() {
        // Nothing shown here sets `subtitle` or `label`, so they stay null unless set elsewhere.
        return this.subtitle;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Integer getStartTime() {
        return this.startTime;
    }

    public final String getTimeText() {
        return this.timeText;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Integer getRpm() {
        return this.rpm;
    }

    public final Integer getTick() {
        // Null until `setContinuous` is first called.
        return this.tick;
    }

    public final Integer getHeartRateValue() {
        return this.heartRateValue;
    }

    public final String getContinuousText() {
        return this.continuousText;
    }

    public final int getContinuousVisibility() {
        return this.continuousVisibility;
    }

    public final void reset() {
        // Only hides the hint. The countdown and hint text keep their values, and `enabled` is not
        // touched.
        this.levelHintActive = false;
        this.levelVisibility = 8;
        this.notifyPropertyChanged(BR.levelVisibility);
    }
}
