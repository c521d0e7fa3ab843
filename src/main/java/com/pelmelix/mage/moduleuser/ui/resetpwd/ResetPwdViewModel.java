/*
 * Data-binding model for the new-password field that stores the text and derives an error message
 * and validity from a LengthValidator with bounds 6 and 20.
 */
package com.pelmelix.mage.moduleuser.ui.resetpwd;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.validators.LengthValidator;

/**
 * 重置密码ViewModel
 */

public class ResetPwdViewModel extends BaseObservable {
    private String password = "";

    private LengthValidator validator = new LengthValidator("", 6, 20);

    private Context context;

    public ResetPwdViewModel(Context context) {
        this.context = context;
    }

    public void setPassword(String password) {
        this.password = password;
        // notifyChange makes every binding re-read the error and isValid after each set.
        notifyChange();
    }

    public boolean isValid() {
        return isPasswordValid();
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordError() {
        // Empty or null text fails before the validator runs; an empty result string means valid,
        // which is what isPasswordValid checks.
        return TextUtils.isEmpty(password) || !validator.isValid(password) ?
                context.getString(ModuleIds.StringRes.error_not_password) : "";
    }

    public boolean isPasswordValid() {
        return TextUtils.isEmpty(getPasswordError());
    }
}
