/*
 * Converts between feet and centimetres and between kilograms and pounds by fixed factors, and
 * maps each Unit constant to its abbreviation.
 */
package com.pelmelix.mage.basic.util;

public class UnitUtil {


  public enum Unit {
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

  public static float feetToCentimeters(float feet) {
    // One foot is exactly 30.48 cm; the reverse factor is a rounded reciprocal, so round trips can
    // drift slightly.
    return feet * 30.48f;
  }

  public static float centimetersToFeet(float cm) {
    return cm * 0.0328084f;
  }

  /**
   * @param kg
   * @return pounds
   */
  public static float kilogramsToPounds(float kg) {
    return kg * 2.2046225f;
  }

  /**
   * @param lb pounds
   * @return kilograms
   */
  public static float poundsToKilograms(float lb) {
    return lb * 0.4535924f;
  }


  public static String getUnitName(Unit unit) {
    // Every constant has a case, and switching on a null unit throws NullPointerException.
    switch (unit) {
      case KM_H:
        return "km/h";
      case KM:
        return "km";
      case Mile_H:
        return "mi/h";
      case Mile:
        return "mi";
      case FT:
        return "ft";
      case CM:
        return "cm";
      case LB:
        return "lb";
      case KG:
        return "kg";
      case IN:
        return "in";
      default:
        return "";
    }

  }
}
