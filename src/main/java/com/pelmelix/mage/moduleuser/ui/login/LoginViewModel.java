/*
 * Holds the account and password typed on the login screen and reduces them to one error message,
 * or to an empty string when both pass. Each setter stores the text and calls notifyChange, so
 * every bound view refreshes. isValid and isInputValid both only test getErrorMessage for
 * emptiness, so the checks run again on every call.
 */
package com.pelmelix.mage.moduleuser.ui.login;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.utils.validators.EmailValidator;
import com.pelmelix.mage.moduleuser.validators.LengthValidator;
import com.pelmelix.mage.moduleuser.validators.PhoneValidator;

public class LoginViewModel extends BaseObservable {
    private Context context;
    private String account = "";
    private String password = "";

    /**
     * The validators ignore their constructor text here; only matches and isValid are used.
     */
    private EmailValidator emailValidator = new EmailValidator("");

    private PhoneValidator phoneValidator = new PhoneValidator("");

    private LengthValidator passwordValidator = new LengthValidator("", 6, 20);

    public LoginViewModel(Context context) {
        this.context = context;
    }


    public void setAccount(String account) {
        this.account = account;
        notifyChange();
    }

    public void setPassword(String password) {
        this.password = password;
        notifyChange();
    }

    public boolean isValid() {
        return isInputValid();
    }

    public String getPassword() {
        return password;
    }

    public String getAccount() {
        return account;
    }

    public String getErrorMessage() {
        // Account errors come first. An empty account, or one that matches neither the email nor
        // the phone validator, returns the not-an-email text even when the password is also wrong.
        if(TextUtils.isEmpty(account)||(!emailValidator.matches(account)&&!phoneValidator.matches(account))){
            return context.getString(ModuleIds.StringRes.error_not_an_email);
        }
        // This check runs only after the account passes. passwordValidator was built with bounds 6
        // and 20, so a 5-character password such as "12345" returns the not-password text.
        if(TextUtils.isEmpty(password)||!passwordValidator.isValid(password)){
            return context.getString(ModuleIds.StringRes.error_not_password);
        }
        return "";
    }

    public boolean isInputValid() {
        return TextUtils.isEmpty(getErrorMessage());
    }

}
