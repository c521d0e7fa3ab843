/*
 * Accepts a string only when it is non-null, non-empty and its length lies between minLength and
 * maxLength, both bounds included.
 */
package com.pelmelix.mage.moduleuser.validators;

import com.pelmelix.mage.basic.util.validator.BaseValidator;

public class LengthValidator
        extends BaseValidator {
    final int minLength;
    final int maxLength;

    public LengthValidator(String v, int minLength, int maxLength) {
        super(v);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public boolean isValid(String v) {
        int length;
        // An empty string is rejected even when minLength is 0. With a range of 6 to 16, "abc"
        // (length 3) fails, while "abcdef" (length 6) passes.
        return v != null && v.length() > 0 && ((length = v.length()) >= minLength && length <= maxLength);
    }
}
