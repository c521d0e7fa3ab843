/*
 * Accepts exactly 11 digits that begin with 1. For example, "13800000000" matches, while
 * "2380000000" or a 12-digit string does not.
 */
package com.pelmelix.mage.moduleuser.validators;

import java.util.regex.Pattern;

import com.pelmelix.mage.basic.util.validator.PatternValidator;

public class PhoneValidator
        extends PatternValidator {

    public PhoneValidator(String v) {
        super(v, Pattern.compile("^1[0-9][0-9]\\d{8}$"));
    }
}
