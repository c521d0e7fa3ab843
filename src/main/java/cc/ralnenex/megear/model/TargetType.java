/*
 * Enumerates the kinds of workout target, each with a numeric code and a fixed display name.
 * getValueFromInt decodes a code and getName(Context) gives a localized label.
 */
package cc.ralnenex.megear.model;

import android.content.Context;

import com.pelmelix.mage.R;

public enum TargetType {
    target_time(1, "时间目标"),
    target_calories(2, "卡路里目标"),
    target_distance(3, "距离目标"),
    UNKNOWN(0, "Unknown");

    /**
     * All three target kinds share the config_type_target string. UNKNOWN gives an empty string.
     */
    public static String getName(Context context, TargetType type) {
        int resId;
        switch (type) {
            case target_calories:
            case target_distance:
            case target_time:
                resId = R.string.config_type_target;
                break;
            default:
                return "";
        }
        return context.getString(resId);
    }

    /**
     * Clears the 0x80 bit before matching. 129 becomes 1 and yields target_time. 128 becomes 0 and
     * matches UNKNOWN directly, because UNKNOWN's code is 0.
     */
    public static TargetType getValueFromInt(int value) {
        int masked = value & 0xFFFFFF7F;
        for (TargetType type : values()) {
            if (type.getIntValue() == masked) {
                return type;
            }
        }
        return UNKNOWN;
    }

    private final int intValue;
    private final TargetType group;
    private final String name;

    private TargetType(int intValue, TargetType group, String name) {
        this.intValue = intValue;
        this.group = group;
        this.name = name;
    }

    private TargetType(int intValue, String name) {
        this(intValue, null, name);
    }

    public int getIntValue() {
        return this.intValue;
    }

    public String getName(Context context) {
        return getName(context, this);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
