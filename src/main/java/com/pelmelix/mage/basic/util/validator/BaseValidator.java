/*
 * Abstract base that stores the string to validate and offers a static width measure.
 */
package com.pelmelix.mage.basic.util.validator;

public abstract class BaseValidator {
    protected String value;

    public BaseValidator(String value) {
        this.value = value;
    }

    // Characters in the full-width range count twice, all others once
    public static int displayWidth(String cs) {
        // Example: "ab" gives 2, and "a" plus one in-range character gives 3; an empty string
        // gives 0, and null throws.
        int i, doubleByteCount = 0, length = cs.length();
        for (i = 0; i < length; i++) {
            String ch = cs.substring(i, i + 1);
            if (ch.matches("[\u0391-\uffe5]")) {
                doubleByteCount += 2;
            } else {
                doubleByteCount++;
            }
        }

        return doubleByteCount;
    }
}
