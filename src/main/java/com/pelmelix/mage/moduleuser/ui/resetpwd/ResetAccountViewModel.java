/*
 * Data-binding model for the reset-password account field. It keeps the entered text and picks a
 * validator once from the mode given to the constructor. From that validator it reports an error
 * message and validity, and isPhoneMode lets the layout tell the modes apart.
 */
package com.pelmelix.mage.moduleuser.ui.resetpwd;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.pelmelix.mage.basic.util.validator.PatternValidator;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.validators.PasswordValidator;
import com.pelmelix.mage.moduleuser.validators.PhoneValidator;

/**
 * 重置密码账号输入ViewModel
 *
 */
public class ResetAccountViewModel extends BaseObservable {
    public static final int RESET_MODE_EMAIL = 0;
    public static final int RESET_MODE_PHONE = 1;

    private String phone = "";
    private int mode = RESET_MODE_EMAIL;

    private PatternValidator validator;

    private Context context;


    public ResetAccountViewModel(Context context, int resetMode) {
        this.context = context;
        this.mode = resetMode;

        //0--邮箱，1--手机号
        if (mode == RESET_MODE_PHONE) {
            validator = new PhoneValidator("");
        } else {
            validator = new PasswordValidator("");
        }
    }


    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public boolean isValid() {
        return isPhoneValid();
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneError() {
        // Empty or null input fails without consulting the validator, and every mode reports the
        // error_not_an_phone message; an empty result string means valid.
        return TextUtils.isEmpty(phone) || !validator.matches(phone) ?
                context.getString(ModuleIds.StringRes.error_not_an_phone) : "";
    }

    public boolean isPhoneValid() {
        return TextUtils.isEmpty(getPhoneError());
    }


    public boolean isPhoneMode() {
        return mode == RESET_MODE_PHONE;
    }
}
