/*
 * Three grade levels keyed by integer, with a lookup map built once when the class loads.
 */
package com.pelmelix.mage.basic.module;

import java.util.HashMap;
import java.util.Map;

public enum GradeLevel {
    LEVEL1(1, "Level1"),
    LEVEL2(2, "Level2"),
    LEVEL3(3, "Level3"),
    ;

    private final int intValue;
    private final String name;
    private final static Map<Integer, GradeLevel> intToTypeMap = new HashMap<>();

    static {
        for (GradeLevel level : values()) {
            intToTypeMap.put(level.getIntValue(), level);
        }
    }

    GradeLevel(int value, String name) {
        intValue = value;
        this.name = name;
    }

    /**
     * Unknown codes fall back to LEVEL1, so getValueFromInt(0) and getValueFromInt(7) both return
     * LEVEL1 and can't be told apart from a real level 1.
     */
    public static GradeLevel getValueFromInt(int valueInt) {
        GradeLevel level = intToTypeMap.get(valueInt);
        return level == null ? LEVEL1 : level;
    }

    public int getIntValue() {
        return intValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
