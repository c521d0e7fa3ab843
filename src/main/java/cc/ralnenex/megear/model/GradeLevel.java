/*
 * Three grade levels, each pairing an int code with a display label that toString returns.
 */
package cc.ralnenex.megear.model;

import java.util.HashMap;
import java.util.Map;

public enum GradeLevel {
    LEVEL1(1, "Level1"), LEVEL2(2, "Level2"),
    LEVEL3(3, "Level3");

    /**
     * Filled once in the static block from values(), so a lookup by code is one map access.
     */
    private static final Map<Integer, GradeLevel> intToTypeMap = new HashMap<>();

    static {
        for (GradeLevel type : GradeLevel.values()) {
            intToTypeMap.put(type.intValue, type);
        }
    }

    /**
     * Unknown codes fall back to LEVEL1: 2 gives LEVEL2, while 0 or 7 give LEVEL1, so callers
     * never receive null.
     */
    public static GradeLevel getValueFromInt(int parseInt) {
        GradeLevel rst = intToTypeMap.get(parseInt);
        if (null == rst) {
            rst = LEVEL1;
        }

        return rst;
    }

    private final int intValue;

    private final String name;

    GradeLevel(int value, String fullname) {
        this.intValue = value;
        this.name = fullname;
    }

    public int getIntValue() {
        return this.intValue;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
