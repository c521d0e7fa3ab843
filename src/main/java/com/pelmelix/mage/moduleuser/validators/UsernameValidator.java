/*
 * Accepts a username only if it matches a fixed character-class pattern and its displayWidth lies
 * between 4 and 20, both bounds included.
 */
package com.pelmelix.mage.moduleuser.validators;

import java.util.regex.Pattern;

import com.pelmelix.mage.basic.util.validator.PatternValidator;

public class UsernameValidator
        extends PatternValidator {

    public UsernameValidator( String v) {
        super(v, Pattern.compile("^[\\w\\-\uff0d\uff3f[\uff10-\uff19]\u4e00-\u9fa5\uff21-\uff3a\uff41-\uff5a]+$"));
    }

    @Override
    public boolean matches(String v) {
        boolean match = super.matches(v);
        if (match) {
            // The width check runs only when the pattern matched. A width of 3 or of 21 turns a
            // pattern match into false.
            int len = displayWidth(v);
            if (len < 4 || len > 20) {
                return false;
            }
        }
        return match;
    }
}
