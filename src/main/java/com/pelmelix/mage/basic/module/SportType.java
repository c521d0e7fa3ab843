/*
 * Enumerates the sport modes, each with an integer code and a display label, and converts between
 * them. getValueFromInt maps a code to its constant after clearing bit 0x80. getName looks up a
 * localized title from Android string resources.
 */
package com.pelmelix.mage.basic.module;

import android.content.Context;

import com.pelmelix.mage.basic.R;

/**
 * 运动类型
 */
public enum SportType {
    test(0, "测试"),

    fast(1, "快速"),
    target(2, "目标"),
    course(3, "课程"),
    heartRate(4, "心率"),
    novice(5, "新手入门"),
    UNKNOWN(-1, "Unknown");

    /**
     * 数值
     */
    private final int intValue;
    /**
     * 类别
     */
    private final SportType group;
    /**
     * 名称
     */
    private final String name;

    SportType(int value, SportType group, String name) {
        this.intValue = value;
        this.group = group;
        this.name = name;
    }

    SportType(int value, String name) {
        this(value,  null, name);
    }

    /**
     * Returns the label rather than the constant name, so valueOf(toString()) does not round-trip;
     * use name() for that.
     */
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Only fast, target, course and heartRate have a resource; test, novice and UNKNOWN leave
     * stringId at 0 and get an empty string.
     */
    public static String getName(Context context,SportType mode) {
        int stringId = 0;
        switch (mode) {
            case fast:
                stringId = R.string.config_type_fast;
                break;
            case target:
                stringId = R.string.config_type_target;
                break;
            case course:
                stringId = R.string.config_type_course;
                break;
            case heartRate:
                stringId = R.string.config_type_heart_rate;
                break;
        }
        return stringId!=0?context.getString(stringId):"";
    }

    /**
     * 清除最高位
     * @return 清除最高位后是否存在此类型
     * -{@link #UNKNOWN}代表未定义或者不存在类型
     */
    public static SportType getValueFromInt(int value){
        // For example 0x83 (131) becomes 3 and returns course, and 0x80 becomes 0 and returns
        // test.
        value&=~0x80;
        for (SportType s:SportType.values()){
            if (s.intValue==value){
                return s;
            }
        }
        return SportType.UNKNOWN;
    }

    public int getIntValue(){
        return intValue;
    }

    public String getName(Context mContext){
        return getName(mContext,this);
    }
}
