/*
 * Supplies a data-bound workout screen with labels, values and a progress percentage for a chosen
 * target (time, distance or calories), plus live readings taken from a FitRecord. Setting the
 * record or the target type calls notifyChange, so every bound getter is read again; each getter
 * reads the current record and falls back to zero or empty text when the record or a field is
 * null. Progress is the record's reading for the target type divided by the target value held by
 * the RideSession singleton. The static TargetHelper maps a target type to the three display slots
 * and to labels, units, preset values, icons and calorie level texts, taking the type as a
 * parameter so it works without a view model.
 */
package com.pelmelix.mage.sport.ui;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.module.TargetType;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.pelmelix.mage.sport.R;

import cc.ralnenex.fit.model.FitRecord;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class TargetViewModel extends BaseObservable {
    /**
     * Single shared helper instance, built through the marker constructor with null; the view
     * model and other callers reach every TargetHelper method through it.
     */
    public static final TargetHelper helper = new TargetHelper(null);
    private Context context;
    private FitRecord sportData;
    /**
     * Fetched once in the constructor, but getTargetValue is read on every progress computation,
     * so the divisor is whatever the session holds at that moment.
     */
    private final RideSession cacheManager;
    /**
     * Null until setTargetType is called; null and UNKNOWN both mean no target, which gives zero
     * progress and the default slot layout.
     */
    private TargetType targetType;

    public TargetViewModel(Context context) {
        super();
        // A null context is rejected here with an exception, so later label lookups can use it
        // without checks.
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        this.context = context;
        this.cacheManager = RideSession.getInstance();
    }

    
    public final void setSportData(FitRecord fitRecord) {
        sportData = fitRecord;
        // notifyChange marks every bindable property as changed, so all labels, values and
        // progress are refreshed, not only the fields derived from the record.
        notifyChange();
    }

    
    public final void setTargetType(TargetType targetType) {
        this.targetType = targetType;
        notifyChange();
    }

    public final boolean hasTarget() {
        // Only the enum constant UNKNOWN and null count as no target; any other constant,
        // including one the switches below don't list, returns true.
        return targetType != null && targetType != TargetType.UNKNOWN;
    }

    
    public final String getPrimaryLabel() {
        TargetHelper targetHelper = helper;
        Context context = this.context;
        // The helper never returns a null type, so the non-null check inside getTargetLabel always
        // passes here.
        return targetHelper.getTargetLabel(context, getPrimaryType());
    }

    
    public final String getPrimaryValue() {
        TargetType targetType = getPrimaryType();
        return formatTargetValue(targetType);
    }

    
    public final String getSecondaryLabel() {
        TargetHelper targetHelper = helper;
        Context context = this.context;
        TargetType secondaryType = getSecondaryType();
        return targetHelper.getTargetLabel(context, secondaryType);
    }

    
    public final String getSecondaryValue() {
        TargetType targetType = getSecondaryType();
        return formatTargetValue(targetType);
    }

    public final int getProgressValue() {
        // The cast truncates, e.g. 15.9 becomes 15; because computeProgress lifts any started
        // progress to 1%, a started workout never shows 0 here.
        return (int)computeProgress();
    }

    
    public final String getTertiaryLabel() {
        TargetHelper targetHelper = helper;
        Context context = this.context;
        TargetType targetType = getTertiaryType();
        return targetHelper.getTargetLabel(context, targetType);
    }

    
    public final String getTertiaryValue() {
        TargetType targetType = getTertiaryType();
        return formatTargetValue(targetType);
    }

    private final float computeProgress() {
        TargetType targetType = this.targetType;
        float progress;
        if (targetType != null) {
            // Each case picks the record reading that matches the target type, so the divisor from
            // the session must be in the same scale as that reading.
            switch (targetType) {
                case target_time:
                    // The duration is divided by 1000 first, e.g. a duration of 90000 gives 90
                    // before it is divided by the target value.
                    progress = getTime() / 1000.0f;
                    break;
                case target_distance:
                    progress = getDistance();
                    break;
                case target_calories:
                    progress = getCalories();
                    break;
                default:
                    // Types other than the three targets return 0 straight away, skipping both the
                    // division and the clamping.
                    return 0.0f;
            }
            Intrinsics.checkExpressionValueIsNotNull(cacheManager, "mCacheManager");
            // E.g. a reading of 90 against a target value of 600 gives 0.15, which the steps below
            // leave unchanged and the final line turns into 15.
            progress /= cacheManager.getTargetValue();
            // any started progress shows at least 1%, and it never exceeds 100%
            if(progress>0 && progress<0.01){
                // E.g. a ratio of 0.004 becomes 0.01 and so returns 1; a ratio of exactly 0 is
                // left at 0.
                progress=0.01f;
            }else if(progress>1){
                progress=1;
            }
        } else {
            // No target type set gives 0 progress, matching hasTarget returning false.
            progress = 0.00f;
        }
        // The ratio lies between 0 and 1 after clamping, so the result is a percentage from 0 to
        // 100.
        return progress * 100;
    }

    private final long getTime() {
        FitRecord fitRecord = sportData;
        // A missing record or a null duration both read as 0, so progress and the time text show
        // zero instead of failing.
        Long time = (fitRecord != null) ? fitRecord.getDuration() : null;
        return time != null ? time : 0L;
    }

    private final float getDistance() {
        FitRecord fitRecord = sportData;
        Float distance = (fitRecord != null) ? fitRecord.getDistance() : null;
        return distance != null ? distance : 0.0f;
    }

    private final float getCalories() {
        FitRecord fitRecord = sportData;
        Float calories = (fitRecord != null) ? fitRecord.getCalorie() : null;
        return calories != null ? calories : 0.0f;
    }

    private final TargetType getPrimaryType() {
        // With the secondary and tertiary mappings, each of the three slots gets a different type,
        // and together they always show time, distance and calories once each.
        return helper.getNextType(this.targetType);
    }

    private final TargetType getSecondaryType() {
        // When a target is set, the middle slot shows that target's own type; with no target it
        // shows distance.
        return helper.getBaseType(this.targetType);
    }

    private final TargetType getTertiaryType() {
        // E.g. for a calorie target the slots are distance, calories, time; for a time target they
        // are calories, time, distance.
        return helper.getAlternateType(this.targetType);
    }

    /**
     * Dispatches on the slot's type to one of the three formatters; null or any other type gives
     * an empty string rather than a number.
     */
    private final String formatTargetValue(TargetType targetType) {
        String formatTime;
        if (targetType != null) {
            switch (targetType) {
                case target_time:
                    formatTime = formatTime();
                    break;
                case target_distance:
                    formatTime = formatDistance();
                    break;
                case target_calories:
                    formatTime = formatCalories();
                    break;
                default:
                    formatTime =  "";
            }
        } else {
            formatTime =  "";
        }
        return formatTime;
    }

    public final String formatTime() {

        // Integer division on the long drops the remainder, e.g. 90500 gives 90 before formatting.
        String str = TimeUtil.formatDuration(this.getTime()/1000);
        Intrinsics.checkExpressionValueIsNotNull(str, "UtilTime.convertTime2(timeValue / 1000)");
        return str;
    }

    public final String formatCalories() {
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        Object[] args = {Float.valueOf(getCalories())};

        // Formats with one decimal in the default locale, so the decimal separator follows the
        // device setting, e.g. 123.45 becomes "123.5" or "123,5".
        String str = String.format("%.1f", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(str, "java.lang.String.format(format, *args)");
        return str;
    }

    public final String formatDistance() {
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        // The raw distance is divided by 1000 before formatting, e.g. 1500 becomes "1.5".
        Object[] args = {Float.valueOf(getDistance()/1000)};
        String str = String.format("%.1f", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(str, "java.lang.String.format(format, *args)");
        return str;
    }

    public final String formatAverageSpeed() {
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        // Same one-decimal, default-locale format as the other values, applied to the converted
        // speed.
        Object[] args = {Float.valueOf(getAverageSpeed())};
        String str = String.format("%.1f", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(str, "java.lang.String.format(format, *args)");
        return str;
    }

    // speed in m/s converted to km/h
    private final float getAverageSpeed() {
        FitRecord fitRecord = sportData;
        Float speed = (fitRecord != null) ? fitRecord.getSpeed(0.0f) : null;
        // The record is asked with a default of 0.0f, and a missing record also gives 0; e.g. 5.0
        // becomes 18.0.
        return (speed != null ? speed : 0.0f)*3.6f;
    }

    
    public final String getCountText() {
        // Shows the number as is, so a missing record gives "0".
        return String.valueOf(getCount());
    }

    
    public final int getCount() {
        FitRecord fitRecord = sportData;
        // The argument 0 is passed to getCadence, and a missing record also yields 0.
        Integer count = (fitRecord != null) ? fitRecord.getCadence(0) : null;
        return count != null ? count : 0;
    }

    private final int getCounterValue() {
        FitRecord fitRecord = sportData;
        Integer counter = (fitRecord != null) ? fitRecord.getHeartRate(0) : null;
        return counter != null ? counter : 0;
    }

    private final int getAltCounterValue() {
        FitRecord fitRecord = sportData;
        Integer altCounter = (fitRecord != null) ? fitRecord.getPower(0) : null;
        return altCounter != null ? altCounter : 0;
    }

    
    public final String getCounterText() {
        // Zero or a negative heart rate shows a dash instead of a number; the value is read again
        // for the text, so both calls use the current record.
        if (getCounterValue() <= 0) {
            return "-";
        }
        return String.valueOf(getCounterValue());
    }

    
    public final String getAltCounterText() {
        // Unlike the heart-rate text there is no dash, so a missing power reading shows "0".
        return String.valueOf(getAltCounterValue());
    }

    /**
     * The titles of the speed and heart-rate cells, with their units as getTargetLabel gives them.
     */
    public final String getTitleAverageSpeed() {
        // The units are fixed text, unlike getTargetLabel, which looks them up through getUnit.
        return context.getString(R.string.sport_target_speed) + " (km/h)";
    }

    public final String getTitleBpm() {
        return context.getString(R.string.sport_target_heartbeat) + " (bpm)";
    }
    /**
     * Stateless mapping methods keyed by TargetType; all state lives in the caller, so the shared
     * instance can be used from any view model.
     */
    public static final class TargetHelper {
        private TargetHelper() {
        }

        /**
         * The marker argument is ignored; this constructor only exists so the static field can
         * create the instance through the private constructor.
         */
        public TargetHelper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Picks the first display slot: time and distance targets show calories, a calorie target
         * shows distance, and null or any other type shows time.
         */
        public final TargetType getNextType(TargetType targetType) {
            if (targetType != null) {
                switch (targetType) {
                    case target_time:
                    case target_distance:
                        return TargetType.target_calories;
                    case target_calories:
                        return TargetType.target_distance;
                }
            }
            return TargetType.target_time;
        }

        /**
         * Picks the third slot: time targets show distance, distance and calorie targets show
         * time, and null or any other type shows calories.
         */
        public final TargetType getAlternateType(TargetType targetType) {
            if (targetType != null) {
                switch (targetType) {
                    case target_time:
                        return TargetType.target_distance;
                    case target_distance:
                    case target_calories:
                        return TargetType.target_time;
                }
            }
            return TargetType.target_calories;
        }

        /**
         * Picks the middle slot: time and calorie targets map to themselves, while distance, null
         * and any other type give distance.
         */
        public final TargetType getBaseType(TargetType targetType) {
            if (targetType != null) {
                switch (targetType) {
                    case target_time:
                        return TargetType.target_time;
                    case target_calories:
                        return TargetType.target_calories;
                }
            }
            return TargetType.target_distance;
        }

        /**
         * Combines the tab name and unit as "name (unit)", e.g. a distance type gives the distance
         * tab text followed by " (km)"; a type with no unit gives the name alone.
         */
        public final String getTargetLabel(Context context, TargetType targetType) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(targetType, "targetType");
            String targetTabName = getTargetTabName(context, targetType);
            String unit = getUnit(targetType);
            if (TextUtils.isEmpty((CharSequence)unit)) {
                return targetTabName;
            }
            return targetTabName + " (" + unit + ')';
        }

        /**
         * Returns the localized text for setting a target of the given type; any type other than
         * the three targets gives an empty string.
         */
        public final String getSetLabel(Context context, TargetType targetType) {
            String targetTabDistanceSet;
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(targetType, "targeType");
            switch (targetType) {
                case target_time:
                    targetTabDistanceSet = context.getString(R.string.target_tab_time_set);
                    Intrinsics.checkExpressionValueIsNotNull(targetTabDistanceSet, "context.getString(R.string.target_tab_time_set)");
                    break;
                case target_distance:
                    targetTabDistanceSet = context.getString(R.string.target_tab_distance_set);
                    Intrinsics.checkExpressionValueIsNotNull(targetTabDistanceSet, "context.getString(R.stri\u2026.target_tab_distance_set)");
                    break;
                case target_calories:
                    targetTabDistanceSet = context.getString(R.string.target_tab_calories_set);
                    Intrinsics.checkExpressionValueIsNotNull(targetTabDistanceSet, "context.getString(R.stri\u2026.target_tab_calories_set)");
                    break;
                default:
                    return "";
            }
            return targetTabDistanceSet;
        }

        /**
         * The localized tab name per target type; any other constant gives an empty string, which
         * getTargetLabel then returns as is because that unit is also empty.
         */
        public final String getTargetTabName(Context context, TargetType targetType) {
            String targetTabDistance;
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(targetType, "targetType");
            switch (targetType) {
                case target_time:
                    targetTabDistance = context.getString(R.string.target_tab_time);
                    Intrinsics.checkExpressionValueIsNotNull(targetTabDistance, "context.getString(R.string.target_tab_time)");
                    break;
                case target_distance:
                    targetTabDistance = context.getString(R.string.target_tab_distance);
                    Intrinsics.checkExpressionValueIsNotNull(targetTabDistance, "context.getString(R.string.target_tab_distance)");
                    break;
                case target_calories:
                    targetTabDistance = context.getString(R.string.target_tab_energy);
                    Intrinsics.checkExpressionValueIsNotNull(targetTabDistance, "context.getString(R.string.target_tab_energy)");
                    break;
                default:
                    return "";
            }
            return targetTabDistance;
        }

        /**
         * Only calorie targets get value labels, one per preset value in the same order. With
         * presets 50, 100, 200, 300 and 500 the first matching range gives levels 5, 6, 8, 10 and
         * 13, because boundary values fall into the lower range.
         */
        public final ArrayList<String> getValueLabels(Context context, TargetType targetType) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(targetType, "targetType");
            List result;
            switch (targetType) {
                case target_time:
                    result = new ArrayList();
                    break;
                case target_distance:
                    result = new ArrayList();
                    break;
                case target_calories:
                    Iterable<Integer> receiver = getPresetValues(TargetType.target_calories);
                    // Sized from the preset count, five here, so the loop fills it without
                    // growing.
                    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver, 10));
                    for (Number number : receiver) {
                        int value = number.intValue();
                        destination.add(helper.getConsumeLevelText(context, value));
                    }
                    result = (List) destination;
                    break;
                default:
                    return new ArrayList();
            }
            // Each branch builds an ArrayList, so this cast holds for every path.
            return (ArrayList<String>)result;
        }

        /**
         * Parallel to getValueLabels: one icon per calorie preset, in the same order and chosen by
         * the same ranges; other types give an empty list.
         */
        public final ArrayList<Integer> getCalorieIconList(TargetType targetType) {
            Intrinsics.checkParameterIsNotNull(targetType, "targetType");
            List result;
            switch (targetType) {
                case target_time:
                    result = new ArrayList();
                    break;
                case target_distance:
                    result = new ArrayList();
                    break;
                case target_calories:
                    Iterable<Integer> receiver = getPresetValues(TargetType.target_calories);
                    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver, 10));
                    for (Number number : receiver) {
                        int value = number.intValue();
                        destination.add(helper.getConsumeLevelIcon(value));
                    }
                    result = (List) destination;
                    break;
                default:
                    return new ArrayList();
            }
            return (ArrayList<Integer>)result;
        }

        /**
         * 0 means no icon (the dialog's binding clears the image). Only calorie targets have one,
         * picked by the same level ranges as the text.
         */
        public final int getCalorieIcon(TargetType targetType, int calories) {
            Intrinsics.checkParameterIsNotNull(targetType, "targetType");
            switch (targetType) {
                case target_time:
                case target_distance:
                    return 0;
                case target_calories:
                    return getConsumeLevelIcon(calories);
            }
            // Reached for enum constants other than the three targets, which also get no icon.
            return 0;
        }

        public final int getTabIcon(TargetType targetType) {
            Intrinsics.checkParameterIsNotNull(targetType, "targetType");
            switch (targetType) {
                case target_time:
                    // Tab icons exist only for the three target types.
                    return R.mipmap.ic_target_tab_time;
                case target_distance:
                    return R.mipmap.ic_target_tab_distance;
                case target_calories:
                    return R.mipmap.ic_target_tab_calories;
            }
            // Any other type returns -1 rather than 0, so callers that treat 0 as no icon will not
            // catch this case.
            return -1;
        }

        /**
         * Formats a preset or chosen value for display: time goes through the duration formatter,
         * distance is divided by 1000 to one decimal, and calories are printed as a plain integer.
         */
        public final String formatValue(TargetType targetType, int value) {
            String utilTime;
            Intrinsics.checkParameterIsNotNull(targetType, "targetType");
            switch (targetType) {
                case target_time:
                    // Unlike formatTime, the value is not divided by 1000 before formatting.
                    String str = TimeUtil.formatDuration((long)value);
                    Intrinsics.checkExpressionValueIsNotNull(str, "UtilTime.convertTime2((value.toLong()))");
                    utilTime = str;
                    break;
                case target_distance:
                    StringCompanionObject companion = StringCompanionObject.INSTANCE;
                    // E.g. 5000 gives "5.0", formatted with the default locale's decimal
                    // separator.
                    Object[] args = {Float.valueOf(value / 1000.0f)};
                    String str2 = String.format("%.1f", Arrays.copyOf(args, args.length));
                    Intrinsics.checkExpressionValueIsNotNull(str2, "java.lang.String.format(format, *args)");
                    utilTime = str2;
                    break;
                case target_calories:
                    // Calorie values are printed as whole numbers with no decimal, e.g. 200 gives
                    // "200".
                    return String.valueOf(value);
                default:
                    return "";
            }
            return utilTime;
        }

        // preset target values offered for each target type
        public final ArrayList<Integer> getPresetValues(TargetType targetType) {
            Integer[] load;
            Intrinsics.checkParameterIsNotNull(targetType, "targetType");
            switch (targetType) {
                case target_time:
                    // Each list is in ascending order, and the label and icon lists built from it
                    // keep the same index order.
                    load = new Integer[]{10,  20,  35,  45,  60};
                    break;
                case target_distance:
                    load = new Integer[]{5,  15,  20,  30,  40};
                    break;
                case target_calories:
                    load = new Integer[]  {50,  100,  200,  300,  500};
                    break;
                default:
                    return new ArrayList();
            }
            // A new mutable list is built on each call, so a caller may change its copy without
            // affecting later calls.
            return CollectionsKt.arrayListOf(load);
        }

        // describes how much a calorie amount amounts to, by level
        private final String getConsumeLevelText(Context context, int calories) {
            // The ranges share their end points, and the checks run from low to high, so a
            // boundary value such as 50 matches the lower range, level 5, not level 6.
            String string;
            String str;
            // The lowest range starts at 0, so negative amounts skip every check and reach the
            // fallback at the end.
            if (0 <= calories && 10 >= calories) {
                string = context.getString(R.string.sport_consume_level1);
                str = "context.getString(R.string.sport_consume_level1)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (10 <= calories && 20 >= calories) {
                string = context.getString(R.string.sport_consume_level2);
                str = "context.getString(R.string.sport_consume_level2)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (20 <= calories && 30 >= calories) {
                string = context.getString(R.string.sport_consume_level3);
                str = "context.getString(R.string.sport_consume_level3)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (30 <= calories && 40 >= calories) {
                string = context.getString(R.string.sport_consume_level4);
                str = "context.getString(R.string.sport_consume_level4)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (40 <= calories && 50 >= calories) {
                string = context.getString(R.string.sport_consume_level5);
                str = "context.getString(R.string.sport_consume_level5)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            // From here on the ranges widen to 50 or 100 calories each, e.g. 75 lands in level 6
            // and 175 in level 8.
            if (50 <= calories && 100 >= calories) {
                string = context.getString(R.string.sport_consume_level6);
                str = "context.getString(R.string.sport_consume_level6)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (100 <= calories && 150 >= calories) {
                string = context.getString(R.string.sport_consume_level7);
                str = "context.getString(R.string.sport_consume_level7)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (150 <= calories && 200 >= calories) {
                string = context.getString(R.string.sport_consume_level8);
                str = "context.getString(R.string.sport_consume_level8)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (200 <= calories && 250 >= calories) {
                string = context.getString(R.string.sport_consume_level9);
                str = "context.getString(R.string.sport_consume_level9)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (250 <= calories && 300 >= calories) {
                string = context.getString(R.string.sport_consume_level10);
                str = "context.getString(R.string.sport_consume_level10)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (300 <= calories && 350 >= calories) {
                string = context.getString(R.string.sport_consume_level11);
                str = "context.getString(R.string.sport_consume_level11)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (350 <= calories && 400 >= calories) {
                string = context.getString(R.string.sport_consume_level12);
                str = "context.getString(R.string.sport_consume_level12)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            if (400 <= calories && 500 >= calories) {
                string = context.getString(R.string.sport_consume_level13);
                str = "context.getString(R.string.sport_consume_level13)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            // The last range ends at 600; e.g. 600 gives level 14 while 601 falls through to the
            // fallback.
            if (500 <= calories && 600 >= calories) {
                string = context.getString(R.string.sport_consume_level14);
                str = "context.getString(R.string.sport_consume_level14)";
                Intrinsics.checkExpressionValueIsNotNull(string, str);
                return string;
            }
            // Amounts above 600 or below 0 fall back to the level 1 text, the same text used for 0
            // to 10.
            string = context.getString(R.string.sport_consume_level1);
            str = "context.getString(R.string.sport_consume_level1)";
            Intrinsics.checkExpressionValueIsNotNull(string, str);
            return string;
        }

        /**
         * Units used by getTargetLabel; any type other than the three targets gets an empty unit,
         * which makes the label the bare tab name.
         */
        public final String getUnit(TargetType targetType) {
            String str;
            Intrinsics.checkParameterIsNotNull(targetType, "targetType");
            switch (targetType) {
                case target_time:
                    str = "min";
                    break;
                case target_distance:
                    str = "km";
                    break;
                case target_calories:
                    str = "kcal";
                    break;
                default:
                    str = "";
                    break;
            }
            return str;
        }

        /**
         * Uses the same ranges and check order as getConsumeLevelText, so a text and its icon
         * always share a level; changing one table without the other would pair a label with the
         * wrong icon.
         */
        public final int getConsumeLevelIcon(int calories) {
            if (0 <= calories && 10 >= calories) {
                return R.drawable.ic_calorie_level1;
            }
            if (10 <= calories && 20 >= calories) {
                return R.drawable.ic_calorie_level2;
            }
            if (20 <= calories && 30 >= calories) {
                return R.drawable.ic_calorie_level3;
            }
            if (30 <= calories && 40 >= calories) {
                return R.drawable.ic_calorie_level4;
            }
            if (40 <= calories && 50 >= calories) {
                return R.drawable.ic_calorie_level5;
            }
            if (50 <= calories && 100 >= calories) {
                return R.drawable.ic_calorie_level6;
            }
            if (100 <= calories && 150 >= calories) {
                return R.drawable.ic_calorie_level7;
            }
            if (150 <= calories && 200 >= calories) {
                return R.drawable.ic_calorie_level8;
            }
            if (200 <= calories && 250 >= calories) {
                return R.drawable.ic_calorie_level9;
            }
            if (250 <= calories && 300 >= calories) {
                return R.drawable.ic_calorie_level10;
            }
            if (300 <= calories && 350 >= calories) {
                return R.drawable.ic_calorie_level11;
            }
            if (350 <= calories && 400 >= calories) {
                return R.drawable.ic_calorie_level12;
            }
            if (400 <= calories && 500 >= calories) {
                return R.drawable.ic_calorie_level13;
            }
            if (500 <= calories && 600 >= calories) {
                return R.drawable.ic_calorie_level14;
            }
            // As with the text, amounts below 0 or above 600 fall back to the level 1 icon.
            return R.drawable.ic_calorie_level1;
        }
    }
}
