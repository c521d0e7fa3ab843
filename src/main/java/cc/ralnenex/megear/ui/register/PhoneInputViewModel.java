/*
 * Holds the phone number typed on the first register screen for data binding, and derives its
 * error text. The error text is empty when the phone passes validation.
 */
package cc.ralnenex.megear.ui.register;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import cc.ralnenex.megear.util.validator.PhoneValidator;
import cc.ralnenex.megear.util.validator.RegexValidator;

import com.pelmelix.mage.R;

public class PhoneInputViewModel extends BaseObservable {
    private String phone = "";
    private RegexValidator phoneValidator = new PhoneValidator("");
    private Context context;

    public PhoneInputViewModel(Context context) {
        this.context = context;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // notifyChange refreshes every bound property, so the error text is recomputed from the
        // new phone.
        notifyChange();
    }

    public boolean isValid() {
        return hasNoPhoneError();
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneError() {
        // Empty input or a failed regex check gives the localized message. Any other phone gives
        // "", which hasNoPhoneError and isValid read as valid.
        return TextUtils.isEmpty(phone) || !phoneValidator.validate(phone)
                ? context.getString(R.string.error_not_an_phone)
                : "";
    }

    public boolean hasNoPhoneError() {
        return TextUtils.isEmpty(getPhoneError());
    }
}
