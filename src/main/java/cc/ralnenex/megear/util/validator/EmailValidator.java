/*
 * Accepts word characters, dots, %, + or - before the @. After it come dot-separated labels and a
 * final letters-only part of two or more characters.
 */
package cc.ralnenex.megear.util.validator;

import java.util.regex.Pattern;

/**
 * 邮箱验证: name@domain.tld.
 */
public class EmailValidator extends RegexValidator {

    public EmailValidator(String name) {
        super(name, Pattern.compile("^[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$"));
    }
}
