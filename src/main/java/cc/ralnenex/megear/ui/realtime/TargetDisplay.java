/*
 * Exposes live ride metrics to data-bound views as formatted strings and as a progress percentage
 * toward a chosen target. setSportData and setTargetType store the newest metrics or target type
 * and call notifyChange, so bound views re-read every getter against the new state. The target
 * type decides which of distance, time and calories fills the primary, secondary and tertiary
 * slots, through the nested TargetFormatter's type rotation. Progress divides the matching metric
 * by the target value held by the RideManager singleton. TargetFormatter is shared as one static
 * instance and also maps types and calorie amounts to string resources, drawables, units and
 * preset target lists.
 */
package cc.ralnenex.megear.ui.realtime;

import android.databinding.BaseObservable;
import android.content.Context;
import android.text.TextUtils;

import kotlin.collections.CollectionsKt;

import cc.ralnenex.data.metric.RideMetrics;
import com.pelmelix.mage.basic.module.TargetType;
import cc.ralnenex.megear.prefs.RideManager;
import com.pelmelix.mage.basic.util.TimeUtil;

import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class TargetDisplay extends BaseObservable {
    /**
     * The only TargetFormatter instance, since its constructor is private. Being static, it needs
     * no TargetDisplay instance.
     */
    public static final TargetFormatter formatter = new TargetFormatter();
    /**
     * Fetched once in the constructor. Its target value is read on every progress call, so a
     * changed target shows after the next notifyChange.
     */
    private final RideManager mCacheManager;
    private TargetType targetType;

    private RideMetrics sportData;

    /**
     * Used only to resolve string resources for the slot titles.
     */
    private Context context;

    public TargetDisplay(Context mContext ) {
        this.context = mContext;
        mCacheManager = RideManager.getInstance();
    }

    /**
     * The result runs from 0 to 100. For example, elapsed time 90000 gives 90.0, and against a
     * target value of 1800 that is 0.05, which returns 5.0.
     */
    public final float getProgressPercent() {
        float percent;
        TargetType targetType = this.targetType;
        if (targetType != null) {
            percent = 0.0F;

            switch (targetType) {
                case target_distance:
                    percent = getDistance();
                    break;
                case target_time:
                    // Time is divided by 1000 before the ratio, but distance and calories are not.
                    // The target value stored in RideManager must therefore use those same units
                    // for each type.
                    percent = getTime() / 1000.0F;
                    break;
                case target_calories:
                    percent = getCalories();
                    break;
                default:
                    // Types other than the three shown skip clamping and return 0 at once.
                    return 0.0F;
            }

            percent /= mCacheManager.getTargetValue();
        } else {
            percent = 0.0F;
        }

        // any started progress shows at least 1%, and never more than 100%
        if (percent > 0 && percent < 0.01) {
            // For example, 0.004 becomes 0.01, so the method returns 1.0 and getProgress gives 1
            // rather than 0.
            percent = 0.01f;
        } else if (percent > 1 ) {
            percent = 1f;
        }

        return percent * 100;
    }

    /**
     * Null is allowed here. Every metric getter then reports zero.
     */
    public final void setSportData(RideMetrics sportData) {
        this.sportData = sportData;
        notifyChange();
    }

    public final void setTargetType(TargetType targetType) {
        this.targetType = targetType;
        notifyChange();
    }

    /**
     * The argument must not be null, because a switch on an enum dereferences it. The slot getters
     * never pass null, since the formatter's rotation methods always return a constant.
     */
    public final String formatValue(TargetType targetType) {
        switch (targetType) {
            case target_distance:
                return formatDistance();
            case target_time:
                return formatTime();
            case target_calories:
                return formatCalories();
            default:
                return "";
        }
    }

    /**
     * Only the UNKNOWN constant counts as having no type.
     */
    public final boolean hasTargetType() {
        return this.targetType != TargetType.UNKNOWN;
    }

    /**
     * Together the three slot getters always show distance, time and calories once each. Distance
     * gives calories, distance and time. Time gives calories, time and distance. Calories gives
     * distance, calories and time. Null or any other type gives time, distance and calories.
     */
    public final TargetType getPrimaryType() {
        return formatter.nextType(targetType);
    }

    public final TargetType getSecondaryType() {
        return formatter.normalizeType(targetType);
    }

    public final TargetType getTertiaryType() {
        return formatter.previousType(targetType);
    }

    public final String getPrimaryTitle() {
        return formatter.getTabTitleWithUnit(context, this.getPrimaryType());
    }

    public final String getPrimaryValue() {
        return formatValue(this.getPrimaryType());
    }

    public final String getSecondaryTitle() {
        return formatter.getTabTitleWithUnit(context,this.getSecondaryType());
    }

    public final String getSecondaryValue() {
        return this.formatValue(this.getSecondaryType());
    }

    /**
     * Truncates toward zero, so 99.9 shows as 99. Only the exact clamp at 1.0 reaches 100.
     */
    public final int getProgress() {
        return (int)this.getProgressPercent();
    }

    public final String getTertiaryTitle() {
        return formatter.getTabTitleWithUnit(context,this.getTertiaryType());
    }

    public final String getTertiaryValue() {
        return formatValue(this.getTertiaryType());
    }

    /**
     * Formats with String.format and no explicit locale, so the decimal separator follows the
     * device default locale. The same holds for distance and speed.
     */
    public final String formatCalories() {
        Object[] args = new Object[]{getCalories()};
        String format = String.format("%.1f", Arrays.copyOf(args, args.length));
        return format;
    }

    /**
     * A missing metrics object or a null calorie value both read as 0, and so do the other getters
     * below.
     */
    public final float getCalories() {
        Float calorie;
        RideMetrics sportData = this.sportData;
        return sportData != null && ((calorie = sportData.getCalorie()) != null) ? calorie :  0.0F;
    }

    public final String formatDistance() {
        // Divides by 1000 to fit the "km" unit in the distance title, so 12345 becomes "12.3".
        // Progress uses the undivided value.
        Object[] args = {getDistance() / 1000};
        String format = String.format("%.1f", Arrays.copyOf(args, args.length));
        return format;
    }

    public final float getDistance() {
        Float distance;
        RideMetrics sportData = this.sportData;
        return sportData != null && ((distance = sportData.getDistance()) != null) ? distance : 0.0F;
    }

    public final String formatTime() {
        // Integer division drops the remainder, so 61999 passes 61 to formatDuration.
        String  str = TimeUtil.formatDuration(getTime() / 1000);
        return str;
    }

    public final long getTime() {
        Long elapsedTime;
        RideMetrics sportData = this.sportData;
        return sportData != null && ((elapsedTime = sportData.getElapsedTime()) != null) ? elapsedTime : 0L;
    }

    public final String formatSpeed() {
        // For example, a smoothed speed of 5 becomes 18.0 after the conversion below and is shown
        // as "18.0".
        Object[] args = {getSpeed()};
        String format = String.format("%.1f", Arrays.copyOf(args, args.length));
        return format;
    }

    public final float getSpeed() {
        Float speed;
        RideMetrics sportData = this.sportData;
        // m/s to km/h
        return (sportData != null && ((speed = sportData.smoothSpeed(0F)) != null) ? speed : 0F) * 3.6F;
    }

    public final String getHeartRateText() {
        return String.valueOf(this.getHeartRate());
    }

    public final int getHeartRate() {
        Integer heartRate;
        RideMetrics sportData = this.sportData;
        // The argument 0 is passed straight to the smoothing call, and cadence and power do the
        // same. A null result is shown as 0.
        return sportData != null && (heartRate = sportData.smoothHeartRate(0)) != null ? heartRate : 0;
    }

    public final String getCadenceText() {
        return String.valueOf(this.getCadence());
    }

    public final int getCadence() {
        Integer cadence;
        RideMetrics sportData = this.sportData;
        return sportData != null && (cadence = sportData.smoothCadence(0)) != null ? cadence : 0;
    }

    public final String getPowerText() {
        return String.valueOf(this.getPower());
    }

    public final int getPower() {
        Integer power;
        RideMetrics sportData = this.sportData;
        return sportData != null && (power = sportData.smoothPower(0)) != null ? power : 0;
    }

    public static final class TargetFormatter {
        private TargetFormatter() {
        }

        /**
         * Each band includes its lower bound and excludes its upper bound, so 10 gives level2 and
         * 75 gives level6. Negative values and values from 600 up fall back to level1.
         */
        public final String getConsumeLevelText(Context context, int value) {
            if (value >= 0 && 10 > value) {
                String text = context.getString( R.string.sport_consume_level1 );
                return text;
            } else if (10 <= value && 20 > value) {
                String text = context.getString( R.string.sport_consume_level2 );
                return text;
            } else if (20 <= value && 30 > value) {
                String text = context.getString( R.string.sport_consume_level3 );
                return text;
            } else if (30 <= value && 40 > value) {
                String text = context.getString( R.string.sport_consume_level4 );
                return text;
            } else if (40 <= value && 50 > value) {
                String text = context.getString( R.string.sport_consume_level5 );
                return text;
            } else if (50 <= value && 100 > value) {
                String text = context.getString( R.string.sport_consume_level6 );
                return text;
            } else if (100 <= value && 150 > value) {
                String text = context.getString( R.string.sport_consume_level7 );
                return text;
            } else if (150 <= value && 200 > value) {
                String text = context.getString( R.string.sport_consume_level8 );
                return text;
            } else if (200 <= value && 250 > value) {
                String text = context.getString( R.string.sport_consume_level9 );
                return text;
            } else if (250 <= value && 300 > value) {
                String text = context.getString( R.string.sport_consume_level10 );
                return text;
            } else if (300 <= value && 350 > value) {
                String text = context.getString( R.string.sport_consume_level11 );
                return text;
            } else if (350 <= value && 400 > value) {
                String text = context.getString( R.string.sport_consume_level12 );
                return text;
            } else if (400 <= value && 500 > value) {
                String text = context.getString( R.string.sport_consume_level13 );
                return text;
            } else if (500 <= value && 600 > value) {
                String text = context.getString( R.string.sport_consume_level14 );
                return text;
            } else {
                String text = context.getString( R.string.sport_consume_level1 );
                return text;
            }
        }


        /**
         * Other types return an empty string without touching the context.
         */
        public final String getTabTitle( Context context,  TargetType targetType) {
            String result;
            String title;
            switch (targetType) {
                case target_time:
                    title = context.getString( R.string.target_tab_time );
                    result = title;
                    break;
                case target_distance:
                    title = context.getString( R.string.target_tab_distance );
                     result = title;
                    break;
                case target_calories:
                    title = context.getString( R.string.target_tab_calories );
                     result = title;
                    break;
                default:
                    return "";
            }

            return result;
        }

        /**
         * The int value is read per type. Time goes to formatDuration unchanged, distance is
         * divided by 1000 (5000 gives "5.0"), and calories are printed as a whole number. This
         * differs from TargetDisplay.formatTime, which divides by 1000 first.
         */
        public final String formatValue( TargetType targetType,  int value) {
            switch ( targetType) {
                case target_time:
                    String timeStr = TimeUtil.formatDuration(value);
                    return timeStr;
                case target_distance:
                    Object[] args = {value / 1000.0F};
                    String format = String.format("%.1f", Arrays.copyOf(args, args.length));
                    return format;
                case target_calories:
                    return String.valueOf(value);
                default:
                    return "";
            }
        }

        /**
         * Returns -1 for types without an icon, so callers must check before using it as a
         * drawable id.
         */
        public final int getTabIcon( TargetType targetType) {
            switch ( targetType) {
                case target_time:
                    return R.drawable.ic_target_tab_time;
                case target_distance:
                    return R.drawable.ic_target_tab_distance;
                case target_calories:
                    return R.drawable.ic_target_tab_calories;
                default:
                    return -1;
            }
        }

        /**
         * Feeds getTabTitleWithUnit. The empty result for other types is what suppresses the
         * bracketed unit there.
         */
        public final String getUnit( TargetType targetType) {
            switch ( targetType) {
                case target_distance:
                    return "km";
                case target_time:
                    return "min";
                case target_calories:
                    return "kcal";
                default:
                    return "";
            }
        }

        /**
         * Null is checked before the switch, so null and unlisted types both map to time instead
         * of throwing.
         */
        public final TargetType nextType( TargetType targetType) {
            if (targetType != null) {
                switch ( targetType) {
                    case target_distance:
                    case target_time:
                        return TargetType.target_calories;
                    case target_calories:
                        return TargetType.target_distance;
                    default:
                        return TargetType.target_time;
                }
            }
            return TargetType.target_time;
        }


        /**
         * Mirrors nextType, so the two never return the same type for the same input. Null and
         * unlisted types map to calories.
         */
        public final  TargetType previousType( TargetType targetType) {
            if (targetType != null) {
                switch ( targetType) {
                    case target_distance:
                    case target_calories:
                        return TargetType.target_time;
                    case target_time:
                        return TargetType.target_distance;
                    default:
                        return TargetType.target_calories;
                }
            }
            return TargetType.target_calories;
        }

        /**
         * Passes the three target types through unchanged and turns null or anything else into
         * distance. This makes it the middle slot of the rotation.
         */
        public final TargetType normalizeType( TargetType targetType) {
            if (targetType != null) {
                switch ( targetType) {
                    case target_distance:
                        return TargetType.target_distance;
                    case target_time:
                        return TargetType.target_time;
                    case target_calories:
                        return  TargetType.target_calories;
                    default:
                        return TargetType.target_distance;
                }
            }
            return TargetType.target_distance;
        }

        /**
         * Both bounds are inclusive here, so at shared boundaries the earlier band wins. For
         * example, 10 gives level1 and 100 gives level6, while getConsumeLevelText gives level2
         * and level7 for those values. Values outside 0 to 600 fall back to level1.
         */
        public final int getCalorieIcon( int value) {
            if (value >= 0 && 10 >= value) {
                return R.mipmap.ic_calorie_level1;
            } else if (10 <= value && 20 >= value) {
                return R.mipmap.ic_calorie_level2;
            } else if (20 <= value && 30 >= value) {
                return R.mipmap.ic_calorie_level3;
            } else if (30 <= value && 40 >= value) {
                return R.mipmap.ic_calorie_level4;
            } else if (40 <= value && 50 >= value) {
                return R.mipmap.ic_calorie_level5;
            } else if (50 <= value && 100 >= value) {
                return R.mipmap.ic_calorie_level6;
            } else if (100 <= value && 150 >= value) {
                return R.mipmap.ic_calorie_level7;
            } else if (150 <= value && 200 >= value) {
                return R.mipmap.ic_calorie_level8;
            } else if (200 <= value && 250 >= value) {
                return R.mipmap.ic_calorie_level9;
            } else if (250 <= value && 300 >= value) {
                return R.mipmap.ic_calorie_level10;
            } else if (300 <= value && 350 >= value) {
                return R.mipmap.ic_calorie_level11;
            } else if (350 <= value && 400 >= value) {
                return R.mipmap.ic_calorie_level12;
            } else if (400 <= value && 500 >= value) {
                return R.mipmap.ic_calorie_level13;
            } else if (500 <= value && 600 >= value) {
                return R.mipmap.ic_calorie_level14;
            } else {
                return R.mipmap.ic_calorie_level1;
            }
        }

        /**
         * Only calorie targets get a level icon. Every other type returns -1, and the type must
         * not be null.
         */
        public final int getCalorieIconFor( TargetType targetType,  int value) {
            switch ( targetType) {
                case target_calories:
                    return this.getCalorieIcon(value);
                default:
                    return -1;
            }
        }

        /**
         * Works like getTabTitle but uses the set-target strings, again returning an empty string
         * for other types.
         */
        public final String getTabSetTitle( Context context,  TargetType targeType) {
            String result;
            String title;
            switch (targeType) {
                case target_time:
                    title = context.getString( R.string.target_tab_time_set );
                    result = title;
                    break;
                case target_distance:
                    title = context.getString(R.string.target_tab_distance_set);
                     result = title;
                    break;
                case target_calories:
                    title = context.getString( R.string.target_tab_calories_set );
                     result = title;
                    break;
                default:
                    return "";
            }

            return result;
        }

        /**
         * Each call builds a new mutable list of five fixed values. Unlisted types get an empty
         * list, so callers may change the result without affecting later calls.
         */
        public final ArrayList<Integer> getPresetValues( TargetType targetType) {
            Integer[] target;
            switch ( targetType) {
                case target_time:
                    target = new Integer[]{10, 20, 35, 45, 60};
                    break;
                case target_distance:
                    target = new Integer[]{5, 15, 20, 30, 40};
                    break;
                case target_calories:
                    target = new Integer[]{50, 100, 200, 300, 500};
                    break;
                default:
                    return new ArrayList<>();
            }
            return CollectionsKt.arrayListOf(target);
        }

        public final  String getTabTitleWithUnit( Context context,  TargetType targetType) {
            String thisTitle = getTabTitle(context, targetType);
            String unit = getUnit(targetType);
            // For example, distance gives the distance title followed by " (km)". For other types
            // both parts are empty, so the result is an empty string.
            return TextUtils.isEmpty(unit) ? thisTitle : thisTitle + " " + '(' + unit + ')';
        }
    }
}
