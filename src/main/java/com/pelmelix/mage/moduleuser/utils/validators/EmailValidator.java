/*
 * Checks a string against an email pattern by handing the value and a compiled regex to
 * PatternValidator.
 */
package com.pelmelix.mage.moduleuser.utils.validators;

import java.util.regex.Pattern;

import com.pelmelix.mage.basic.util.validator.PatternValidator;

public class EmailValidator
        extends PatternValidator {

    public EmailValidator(String v) {
        // name@domain.tld: "a.b@c.io" passes, "a@b" and "@c.io" fail.
        super(v, Pattern.compile("^[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$"));
    }
}
