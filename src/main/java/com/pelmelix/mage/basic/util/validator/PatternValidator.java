/*
 * Checks strings against a regular expression fixed at construction, and rejects a null pattern at
 * once.
 */
package com.pelmelix.mage.basic.util.validator;

import java.util.regex.Pattern;

public class PatternValidator extends BaseValidator {
    private Pattern pattern;

    public PatternValidator(String value, Pattern pattern) {
        super(value);
        if (pattern == null) {
            throw new IllegalArgumentException("_pattern must not be null");
        }
        this.pattern = pattern;
    }

    /**
     * Uses matches, so the whole string must fit the pattern; a partial match returns false.
     */
    public boolean matches(String str) {
        return pattern.matcher(str).matches();
    }
}
