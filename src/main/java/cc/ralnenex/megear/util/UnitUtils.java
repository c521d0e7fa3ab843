/*
 * Maps each UnitType to its short unit label and converts between kilograms and pounds and between
 * feet and centimetres with fixed float factors.
 */
package cc.ralnenex.megear.util;

/**
 * 单位换算工具类
 */

public class UnitUtils {
    public enum UnitType {
        Mile_H,
        KM_H,
        Mile,
        KM,
        FT,
        CM,
        LB,
        KG,
        IN
    }

    /**
     * Every enum constant has a case, so the empty default is not returned for a non-null type; a
     * null type throws NullPointerException at the switch.
     */
    public static String getUnitLabel(UnitType type) {
        String unitLabel = "";
        switch (type) {
            case KG:
                unitLabel = "kg";
                break;
            case LB:
                unitLabel = "lb";
                break;
            case CM:
                unitLabel = "cm";
                break;
            case FT:
                unitLabel = "ft";
                break;
            case IN:
                unitLabel = "in";
                break;
            case KM:
                unitLabel = "km";
                break;
            case Mile:
                unitLabel = "mi";
                break;
            case KM_H:
                unitLabel = "km/h";
                break;
            case Mile_H:
                unitLabel = "mi/h";
                break;
        }

        return unitLabel;
    }

    // 单位换算
    // 公斤和磅 1kg = 2.2046225lb
    // 英尺和厘米 1cm = 0.0328084ft

    public static float lbToKg(float lb) {
        // 0.4535924 is the reciprocal of 2.2046225, so converting there and back returns the input
        // up to float rounding; 10 lb gives about 4.536 kg.
        return lb * 0.4535924F;
    }

    public static float kgToLb(float kg) {
        return kg * 2.2046225F;
    }

    public static float ftToCm(float ft) {
        // Uses 30.48 cm per foot, e.g. 6 ft gives 182.88 cm; cmToFt's 0.0328084 is about its
        // reciprocal.
        return ft * 30.48F;
    }

    public static float cmToFt(float cm) {
        return cm * 0.0328084F;
    }


}
