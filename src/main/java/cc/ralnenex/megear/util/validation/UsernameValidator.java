/*
 * Accepts usernames made of word characters, hyphens, underscores, full-width letters and digits,
 * and CJK ideographs, then also requires the inherited displayWidth to be between 4 and 20
 * inclusive.
 */
package cc.ralnenex.megear.util.validation;

import com.pelmelix.mage.basic.util.validator.PatternValidator;

import java.util.regex.Pattern;

public class UsernameValidator extends PatternValidator {
    public UsernameValidator(String original) {

        super(original, Pattern.compile("^[\\w\\-－＿[０-９]一-龥Ａ-Ｚａ-ｚ]+$"));

    }

    @Override
    public boolean matches(String value) {
        boolean result =  super.matches(value);
        if(result){
            int len = displayWidth(value);
            if(len < 4 || len > 20){
                result = false;
            }
        }
        return result;
    }
}
