/*
 * Maps numeric sensor type codes to named constants with display labels, using a lookup table
 * built once when the enum is initialised.
 */
package cc.ralnenex.sensor.type;

import java.util.HashMap;
import java.util.Map;

public enum SensorType {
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


    UNKNOWN(-1,"Unknown");

    private final int code;
    private final String label;

    private static final Map<Integer, SensorType> codeMap = new HashMap<>();
    static {
        for (SensorType type : SensorType.values()) {
            codeMap.put(type.code, type);
        }
    }

    SensorType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Codes not in the table return UNKNOWN rather than null, e.g. fromCode(121) gives BIKE_SPDCAD
     * and fromCode(5) gives UNKNOWN.
     */
    public static SensorType fromCode(int code) {
        SensorType type = codeMap.get(code);
        return type == null ? UNKNOWN : type;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Returns the label, so code that needs the constant's name must call name() instead.
        return label;
    }
}
