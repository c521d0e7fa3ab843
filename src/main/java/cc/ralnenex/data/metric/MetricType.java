/*
 * Catalogues the ride metrics as enum constants, each carrying an integer code, a built-in label,
 * a unit string and an optional parent category. Top-level categories take small codes from 1 to
 * 14, and each child's code is its parent's code times 100 plus a small index, e.g. avgPower 101
 * under power 1, battery 1401 under general 14. A static map built at class load turns stored
 * codes back into constants through fromCode. resolveName and getName turn a constant into a
 * localized string resource, falling back to the built-in label.
 */
package cc.ralnenex.data.metric;

import android.content.Context;

import com.pelmelix.mage.R;

import java.util.HashMap;
import java.util.Map;

public enum MetricType {
    // ==================== 大分类（无父级） ====================
    power(1, "功率", "W"),
    speed(2, "速度", "km/h"),
    heartRate(3, "心率", "bpm"),
    cadence(4, "踏频", "rpm"),
    time(5, "时间"),
    distance(6, "距离", "km"),
    di2(7, "电变"), // Di2
    altitude(8, "海拔", "m"),
    temperature(9, "温度", "℃"),
    latitude(10, "纬度"),
    longitude(11, "经度"),
    /**
     * Codes jump from 11 to 13; no constant uses 12, so fromCode(12) yields UNKNOWN.
     */
    gear(13, "档位", ""),
    general(14, "一般", ""),

    // ==================== 其他大分类子类 ====================
    // general
    battery(1401, general, "电池", ""),
    calorie(1402, general, "卡路里", "kcal"),
    sunRiseTime(1403, general, "日出时间"),
    sunSetTime(1404, general, "日落时间"),
    azimuth(1405, general, "方位", ""),

    // time
    currentTime(500, time, "当前时间"),
    movingTime(501, time, "移动时间"),
    totalTime(502, time, "总时间"),

    // distance
    upDistance(601, distance, "爬升距离", "km"),

    // ==================== speed 子类 ====================
    avgSpeed(201, speed, "平均速度", "km/h"),
    maxSpeed(202, speed, "最大速度", "km/h"),

    // ==================== power 子类 ====================
    avgPower(101, power, "平均功率", "W"),
    maxPower(102, power, "最大功率", "W"),
    zonePower(103, power, "功率区间", "W"),
    /**
     * The averaging window is part of the unit string itself, so getUnit returns "W 3s" rather
     * than a bare "W".
     */
    threeSecondPower(104, power, "3秒平均功率", "W 3s"),
    tenSecondPower(105, power, "10秒平均功率", "W 10s"),
    thirtySecondPower(106, power, "30秒平均功率", "W 30s"),
    wkgPower(107, power, "瓦特/公斤", "w/kg"),
    NpPower(108, power, "标准化功率", "NP"),
    IF(109, power, "强度因子", "IF"),
    TSS(110, power, "训练压力指数", "TSS"),
    powerLevel1(111, power, "功率区间 1"),
    powerLevel2(112, power, "功率区间 2"),
    powerLevel3(113, power, "功率区间 3"),
    powerLevel4(114, power, "功率区间 4"),
    powerLevel5(115, power, "功率区间 5"),
    powerLevel6(116, power, "功率区间 6"),
    powerLevel7(117, power, "功率区间 7"),

    // ==================== heartRate 子类 ====================
    avgHeartRate(301, heartRate, "平均心率", "bpm"),
    maxHeartRate(302, heartRate, "最大心率", "bpm"),
    minHeartRate(303, heartRate, "最小心率", "bpm"),
    zoneHeartRate(304, heartRate, "心率区间","bpm"),
    heartrateLevel1(305, heartRate, "心率在区间 1"),
    heartrateLevel2(306, heartRate, "心率区间 2"),
    heartrateLevel3(307, heartRate, "心率区间 3"),
    heartrateLevel4(308, heartRate, "心率区间 4"),
    heartrateLevel5(309, heartRate, "心率区间 5"),

    // ==================== cadence 子类 ====================
    avgCadence(401, cadence, "平均踏频", "rpm"),
    maxCadence(402, cadence, "最大踏频", "rpm"),

    // ==================== 其他大分类子类 ====================
    // altitude
    avgAltitude(801, altitude, "平均海拔", "m"),
    maxAltitude(802, altitude, "最大海拔", "m"),
    minAltitude(803, altitude, "最低海拔", "m"),
    upAltitude(804, altitude, "海拔爬升", "m"),
    downAltitude(805, altitude, "海拔下降", "m"),
    enhancedAltitude(806, altitude, "海拔增益", "m"),
    slope(807, altitude, "当前坡度", "‰"),
    VAM(808, altitude, "爬升速度", "VAM"),
    avgVAM(809, altitude, "平均爬升速度", "VAM"),
    thirtySecondVAM(810, altitude, "30秒平均爬升速度", "VAM 30S"),

    // temperature
    avgTemperature(901, temperature, "平均温度", "℃"),
    maxTemperature(902, temperature, "最大温度", "℃"),
    minTemperature(903, temperature, "最低温度", "℃"),

    /**
     * Fallback returned by fromCode for any code with no constant; its label and unit are both
     * empty, and resolveName has no case for it, so its name resolves to the empty string.
     */
    UNKNOWN(-1, "");

    /**
     * Must be distinct across constants: byCode keeps only the last constant put for a code, so a
     * duplicate would make fromCode and getName return the later constant.
     */
    private final int code;
    private final String label;
    /**
     * Never null: every constructor path receives either a literal unit or "".
     */
    private final String unit;
    /**
     * Null for top-level categories and UNKNOWN, which are built through the constructors without
     * a parent argument.
     */
    private final MetricType parent; // 父级类型

    /**
     * The shorter constructors all delegate to the four-argument one, filling a null parent and/or
     * an empty unit.
     */
    MetricType(int code, String label) {
        this(code, null, label, "");
    }

    MetricType(int code, String label, String unit) {
        this(code, null, label, unit);
    }

    MetricType(int code, MetricType parent, String label) {
        this(code, parent, label, "");
    }

    MetricType(int code, MetricType parent, String label, String unit) {
        this.code = code;
        this.label = label;
        this.unit = unit;
        this.parent = parent;
    }

    /**
     * The enum's static initializer runs only after every constant is constructed, so values() is
     * complete here; constructors themselves cannot use this map.
     */
    private static final Map<Integer, MetricType> byCode = new HashMap<Integer, MetricType>();
    static {
        for (MetricType t : MetricType.values()) {
            byCode.put(t.code, t);
        }
    }

    /**
     * Example: fromCode(103) finds zonePower; fromCode(12) misses the map and returns UNKNOWN;
     * fromCode(-1) finds UNKNOWN directly.
     */
    public static MetricType fromCode(int code) {
        MetricType type = byCode.get(code);
        return type != null ? type : UNKNOWN;
    }

    /**
     * Picks a string resource id per constant and localizes it through the Context. A null type
     * throws NullPointerException at the switch, because switching on a null enum does so in Java.
     */
    public static String resolveName(Context context, MetricType type) {
        int stringRes;
        switch (type) {
            case power: stringRes = R.string.data_type_power; break;
            case speed: stringRes = R.string.data_type_speed; break;
            case heartRate: stringRes = R.string.data_type_heart_rate; break;
            case cadence: stringRes = R.string.data_type_cadence; break;
            case time: stringRes = R.string.data_type_time; break;
            case currentTime: stringRes = R.string.data_type_curr_time; break;
            case sunRiseTime: stringRes = R.string.data_type_sun_rise_time; break;
            case sunSetTime: stringRes = R.string.data_type_sun_set_time; break;
            case distance: stringRes = R.string.data_type_distance; break;
            case di2: stringRes = R.string.data_type_di2; break;
            case altitude: stringRes = R.string.data_type_altitude; break;
            case temperature: stringRes = R.string.data_type_temperature; break;
            case gear:stringRes = R.string.data_type_gear; break;
            case latitude:stringRes = R.string.data_type_latitude; break;
            case longitude:stringRes = R.string.data_type_longitude; break;
            case slope:stringRes = R.string.data_type_slope; break;
            case upDistance:stringRes = R.string.data_type_up_distance; break;
            case calorie:stringRes = R.string.data_type_calorie; break;
            case movingTime:stringRes = R.string.data_type_moving_time; break;
            case totalTime:stringRes = R.string.data_type_total_time; break;
            case upAltitude:stringRes = R.string.data_type_up_altitude; break;
            case downAltitude:stringRes = R.string.data_type_down_altitude; break;
            case enhancedAltitude:stringRes = R.string.data_type_enhanced_altitude; break;
            case VAM:stringRes = R.string.data_type_VAM; break;
            case avgVAM:stringRes = R.string.data_type_avg_VAM; break;
            case thirtySecondVAM:stringRes = R.string.data_type_thirty_VAM; break;
            case maxSpeed:stringRes = R.string.data_type_max_speed; break;
            case avgSpeed:stringRes = R.string.data_type_avg_speed; break;
            case avgPower:stringRes = R.string.data_type_avg_power; break;
            case maxPower:stringRes = R.string.data_type_max_power; break;
            case zonePower:stringRes = R.string.data_type_zone_power; break;
            case wkgPower:stringRes = R.string.data_type_wkg_power; break;
            case threeSecondPower:stringRes = R.string.data_type_three_second_power; break;
            case tenSecondPower:stringRes = R.string.data_type_ten_second_power; break;
            case thirtySecondPower:stringRes = R.string.data_type_thirty_second_power; break;
            case NpPower:stringRes = R.string.data_type_NP_power; break;
            case IF:stringRes = R.string.data_type_IF_power; break;
            case TSS:stringRes = R.string.data_type_TSS_power; break;
            case powerLevel1:stringRes = R.string.data_type_zone_power_level_1; break;
            case powerLevel2:stringRes = R.string.data_type_zone_power_level_2; break;
            case powerLevel3:stringRes = R.string.data_type_zone_power_level_3; break;
            case powerLevel4:stringRes = R.string.data_type_zone_power_level_4; break;
            case powerLevel5:stringRes = R.string.data_type_zone_power_level_5; break;
            case powerLevel6:stringRes = R.string.data_type_zone_power_level_6; break;
            case powerLevel7:stringRes = R.string.data_type_zone_power_level_7; break;
            case maxAltitude:stringRes = R.string.data_type_max_altitude; break;
            case avgAltitude:stringRes = R.string.data_type_avg_altitude; break;
            case minAltitude:stringRes = R.string.data_type_min_altitude; break;
            case avgCadence:stringRes = R.string.data_type_avg_cadence; break;
            case maxCadence:stringRes = R.string.data_type_max_cadence; break;
            case avgTemperature:stringRes = R.string.data_type_avg_temp; break;
            case maxTemperature:stringRes = R.string.data_type_max_temp; break;
            case minTemperature:stringRes = R.string.data_type_min_temp; break;
            case maxHeartRate:stringRes = R.string.data_type_max_heart_rate; break;
            case minHeartRate:stringRes = R.string.data_type_min_heart_rate; break;
            case avgHeartRate:stringRes = R.string.data_type_avg_heart_rate; break;
            case zoneHeartRate:stringRes = R.string.data_type_zone_heart_rate; break;
            case heartrateLevel1:stringRes = R.string.data_type_zone_heart_level_1; break;
            case heartrateLevel2:stringRes = R.string.data_type_zone_heart_level_2; break;
            case heartrateLevel3:stringRes = R.string.data_type_zone_heart_level_3; break;
            case heartrateLevel4:stringRes = R.string.data_type_zone_heart_level_4; break;
            case heartrateLevel5:stringRes = R.string.data_type_zone_heart_level_5; break;
            case battery:stringRes = R.string.data_type_battery; break;
            // Reached by general, azimuth and UNKNOWN, which have no resource. These return the
            // built-in label from toString in every locale and never touch the Context.
            default: return type.toString();
        }
        // Only reached once a case has assigned stringRes, so the variable is always initialized
        // here.
        return context.getString(stringRes);
    }

    public int getCode() {
        return code;
    }
    /**
     * fromCode(code) maps back to this same constant because codes are distinct, so the result
     * equals resolveName(context, this).
     */
    public String getName(Context context) {
        return MetricType.resolveName(context,this.fromCode(code));
    }

    /**
     * May be empty, as for time, gear or general, so callers formatting "value unit" should expect
     * a blank unit.
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Returns the label rather than the constant's identifier, so string concatenation and logging
     * show the built-in text. name() and valueOf still use the identifier, e.g. "avgPower".
     */
    @Override
    public String toString() {
        return label;
    }
}
