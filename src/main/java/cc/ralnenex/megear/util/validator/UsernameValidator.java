/*
 * Accepts word characters, hyphens, fullwidth digits, letters, hyphen and low line, and CJK
 * ideographs, when getByteLength gives 4 to 20: two ideographs count 4 and pass.
 */
package cc.ralnenex.megear.util.validator;

import java.util.regex.Pattern;

/**
 * 用户姓名验证
 */
public class UsernameValidator extends RegexValidator {

    public UsernameValidator(String name) {
        super(name, Pattern.compile("^[\\w\\-\uff0d\uff3f[\uff10-\uff19]\u4e00-\u9fa5\uff21-\uff3a\uff41-\uff5a]+$"));
    }

    @Override
    public boolean validate(String input) {
        boolean ans = super.validate(input);
        if (ans) {
            int len = getByteLength(input);
            ans = len >= 4 && len <= 20;
        }
        return ans;
    }
}
