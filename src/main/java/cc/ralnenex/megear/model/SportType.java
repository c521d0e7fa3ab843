/*
 * Enumerates workout kinds, each with a numeric code used in data and a fixed display name.
 * getValueFromInt maps a code back to a constant, and getName(Context) looks up the localized
 * label.
 */
package cc.ralnenex.megear.model;

import android.content.Context;

import com.pelmelix.mage.R;

public enum SportType {
    test(0, "测试"),
    fast(1, "快速"),
    target(2, "目标"),
    course(3, "课程"),
    heartRate(4, "心率"),
    UNKNOWN(-1, "Unknown");

    /**
     * fast, target, course and heartRate resolve a string resource through the context. test and
     * UNKNOWN fall to the default and give an empty string.
     */
    public static String getName(Context context, SportType type) {
        int resId;
        switch (type) {
            case fast:
                resId = R.string.config_type_fast;
                break;
            case target:
                resId = R.string.config_type_target;
                break;
            case course:
                resId = R.string.config_type_course;
                break;
            case heartRate:
                resId = R.string.config_type_heart_rate;
                break;
            default:
                return "";
        }
        return context.getString(resId);
    }

    /**
     * The mask clears the 0x80 bit before comparing. So 131 becomes 3 and yields course. -1
     * becomes -129, matches no code and falls through to UNKNOWN.
     */
    public static SportType getValueFromInt(int value) {
        int masked = value & 0xFFFFFF7F;
        for (SportType type : values()) {
            if (type.getIntValue() == masked) {
                return type;
            }
        }
        return UNKNOWN;
    }

    private final int intValue;
    private final SportType group;
    private final String name;

    private SportType(int intValue, SportType group, String name) {
        this.intValue = intValue;
        this.group = group;
        this.name = name;
    }

    private SportType(int intValue, String name) {
        this(intValue, null, name);
    }

    public int getIntValue() {
        return this.intValue;
    }

    public String getName(Context context) {
        return getName(context, this);
    }

    /**
     * Returns the fixed name given in the constant list, not a localized string. Use
     * getName(Context) for text shown to users.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
