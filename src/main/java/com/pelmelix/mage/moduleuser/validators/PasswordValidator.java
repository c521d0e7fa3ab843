package com.pelmelix.mage.moduleuser.validators;

import java.util.regex.Pattern;

import com.pelmelix.mage.basic.util.validator.PatternValidator;

public class PasswordValidator
        extends PatternValidator {

    public PasswordValidator(String v) {
        // 6 to 20 characters without blanks, the bounds the password fields use.
        super(v, Pattern.compile("^\\S{6,20}$"));
    }
}
