/*
 * Blank check that treats null, empty and whitespace-only strings alike.
 */
package com.pelmelix.mage.sport.util;

public final class StringUtils {

    public static boolean isBlank(final String cs) {
        return cs == null || cs.trim().length() == 0;
    }
}
