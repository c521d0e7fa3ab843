/*
 * Validates input by requiring the given pattern to match the entire string, not just a part of
 * it; a null pattern is refused at construction.
 */
package cc.ralnenex.megear.util.validator;

import java.util.regex.Pattern;

/**
 * 正则表达
 */
public class RegexValidator extends Validator {

    private Pattern pattern;

    public RegexValidator(String name, Pattern _pattern) {
        super(name);
        if (_pattern == null) {
            throw new IllegalArgumentException("_pattern must not be null");
        }
        pattern = _pattern;
    }

    public boolean validate(String input) {
        return pattern.matcher(input).matches();
    }
}
