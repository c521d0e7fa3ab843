/*
 * Data-binding model for a phone-number field that stores the typed number and derives an error
 * message and validity from a PhoneValidator match.
 */
package com.pelmelix.mage.moduleuser.ui.register;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.pelmelix.mage.basic.util.validator.PatternValidator;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.validators.PhoneValidator;

public class RegisterPhoneViewModel extends BaseObservable {
    private String phone = "";

    private PatternValidator phoneValidator = new PhoneValidator("");

    private Context context;

    public RegisterPhoneViewModel(Context context) {
        this.context = context;
    }


    public void setPhone(String phone) {
        this.phone = phone;
        // notifyChange makes every binding re-read getPhoneError and isValid after each set.
        notifyChange();
    }

    public boolean isValid() {
        return isPhoneValid();
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneError() {
        // An empty or null number is rejected before matches is called; an empty result string
        // means valid.
        return TextUtils.isEmpty(phone) || !phoneValidator.matches(phone) ?
                context.getString(ModuleIds.StringRes.error_not_an_phone) : "";
    }

    public boolean isPhoneValid() {
        return TextUtils.isEmpty(getPhoneError());
    }

}
