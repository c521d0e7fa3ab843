/*
 * Accepts a string whose length lies within an inclusive range set at construction; null and empty
 * input always fail, even when the minimum is zero.
 */
package cc.ralnenex.megear.util.validator;

/**
 * 长度验证
 */
public class LengthValidator extends Validator {

    final int minLength;
    final int maxLength;

    public LengthValidator(String name, int _minLength, int maxLength) {
        super(name);
        minLength = _minLength;
        this.maxLength = maxLength;
    }

    public boolean validate(String input) {
        if (input == null || input.length() <= 0) {
            return false;
        }
        int length = input.length();
        return length >= minLength && length <= maxLength;
    }
}
