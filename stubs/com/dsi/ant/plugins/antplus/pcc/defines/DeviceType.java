/*
 * Stand-in for com.dsi.ant.plugins.antplus.pcc.defines.DeviceType of the ANT+ plugin library
 * (not served): the ANT+ device types the code names, with their ANT+ device type numbers.
 */
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum DeviceType {
    BIKE_POWER(11), CONTROLLABLE_DEVICE(16), FITNESS_EQUIPMENT(17), BLOOD_PRESSURE(18), GEOCACHE(19),
    ENVIRONMENT(25), WEIGHT_SCALE(119), HEARTRATE(120), BIKE_SPDCAD(121), BIKE_CADENCE(122), BIKE_SPD(123),
    STRIDE_SDM(124), UNKNOWN(-1);

    private final int intValue;

    DeviceType(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    /** UNKNOWN for a number that names no type. */
    public static DeviceType getValueFromInt(int intValue) {
        for (DeviceType type : values()) {
            if (type.intValue == intValue) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
