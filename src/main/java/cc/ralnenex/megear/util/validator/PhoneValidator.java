/*
 * Accepts exactly eleven digits that begin with 1, matched against the whole input.
 */
package cc.ralnenex.megear.util.validator;

import java.util.regex.Pattern;

/**
 * 电话号码验证器
 */
public class PhoneValidator extends RegexValidator{

    public PhoneValidator(String name) {
        super(name, Pattern.compile("^1[0-9][0-9]\\d{8}$"));
    }

}
