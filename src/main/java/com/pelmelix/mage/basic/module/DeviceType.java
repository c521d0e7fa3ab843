/*
 * Maps integer device codes to named device kinds that carry readable labels.
 */
package com.pelmelix.mage.basic.module;

import java.util.HashMap;
import java.util.Map;

public enum DeviceType {
    BIKE_POWER(11, "Bike Power Sensors"),
    BLOOD_PRESSURE(18, "Blood Pressure Monitors"),
    HEARTRATE(120, "Heart Rate Sensors"),
    BIKE_SPDCAD(121, "Bike Speed and Cadence Sensors"),
    HEALTH_THERMOMETER(125, "Health thermometer Sensors"),
    RUNNING_SPEED_CADENCE(126, "Running Speed and Cadence Sensors"),
    TAS_CONTROLLER(127, "Tas controller"),
    QI_SCOOTER(128, "Scooter"),
    QI_MGGE_CYCLE(200, "Mage Cycle"),
    QI_MGGE_ROWING(201, "Mage Rowing"),
    QI_MGGE_POWER(202, "Mage Power"),
    UNKNOWN(-1, "Unknown")
    ;
    private final int intValue;

    /**
     * The static block fills this map after all constants exist; if two constants shared a code,
     * the later one would replace the earlier.
     */
    private final static Map<Integer, DeviceType> intToTypeMap = new HashMap<>();
    private final String name;

    DeviceType(int value, String name) {
        intValue = value;
        this.name = name;
    }

    /**
     * Looks the code up in the map, so 121 gives BIKE_SPDCAD, and any unlisted code, such as 5,
     * gives UNKNOWN.
     */
    public static DeviceType getValueFromInt(int valueInt) {
        DeviceType deviceType = intToTypeMap.get(valueInt);
        return deviceType == null ? UNKNOWN : deviceType;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * Returns the label rather than the constant name, so use name() when a stable identifier is
     * needed.
     */
    @Override
    public String toString() {
        return name;
    }

    static {
        for (DeviceType deviceType : DeviceType.values()) {
            intToTypeMap.put(deviceType.getIntValue(), deviceType);
        }
    }
}
