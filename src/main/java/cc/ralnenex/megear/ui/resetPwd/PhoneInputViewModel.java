/*
 * Holds the phone number or e-mail address typed on the first reset screen and reports whether it
 * passes the validator picked for that input type. The type is fixed at construction and chooses
 * both the validator and the isPhoneInput answer. Validity comes from the error text, so the error
 * and isValid never disagree.
 */
package cc.ralnenex.megear.ui.resetPwd;

import android.databinding.BaseObservable;
import android.content.Context;
import android.text.TextUtils;

import cc.ralnenex.megear.util.validator.EmailValidator;
import cc.ralnenex.megear.util.validator.PhoneValidator;
import cc.ralnenex.megear.util.validator.RegexValidator;

import com.pelmelix.mage.R;

public class PhoneInputViewModel extends BaseObservable {
    private String phone = "";

    public static final int INPUT_TYPE_PHONE = 1;
    public static final int INPUT_TYPE_EMAIL = 0;
    private Context context;
    /**
     * Overwritten by the constructor; 1 means phone, and any other value is handled as e-mail.
     */
    private int inputType = 0;

    private RegexValidator validator;

    public PhoneInputViewModel(Context context, int type) {
        this.context = context;
        // Only the value 1 selects PhoneValidator, so 0 or an unexpected number such as 5 gets
        // EmailValidator.
        this.inputType = type;
        // phone numbers and e-mail addresses are checked by different validators
        validator = (type == INPUT_TYPE_PHONE) ? new PhoneValidator("") : new EmailValidator("");
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // Notifies all bound properties, so the error text and validity are computed again for the
        // new value.
        notifyChange();
    }


    public boolean isValid() {
        return isPhoneValid();
    }

    public String getPhone() {
        return this.phone;
    }



    public String getPhoneError() {
        // A null or empty value fails before the validator is called; both input types share the
        // same error string.
        if (TextUtils.isEmpty(phone) || !validator.validate(phone)) {
            return context.getString(R.string.error_not_an_phone);
        }

        return "";
    }

    public boolean isPhoneValid() {
        // True only when getPhoneError returns "".
        return TextUtils.isEmpty(getPhoneError());
    }


    public boolean isPhoneInput(){
        return inputType == INPUT_TYPE_PHONE;
    }
}
