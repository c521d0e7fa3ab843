/*
 * Holds the registration form's state for data binding and derives display text and validation
 * results from it on every read. The text setters call notifyChange so every bound expression is
 * re-read, including the error and validity getters. The numeric, date and flag setters notify
 * only their own binding id. Validity is never stored: isPasswordValid and isNicknameValid are
 * true exactly when the matching error string is empty.
 */
package com.pelmelix.mage.moduleuser.ui.register;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.TextUtils;

import com.pelmelix.mage.basic.BR;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.validators.LengthValidator;

/**
 * 注册页面ViewModel
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class RegisterInputViewModel extends BaseObservable {

    // Used only to load the localized error messages in the error getters.
    private final Context context;

    private String nickname;
    private String password;
    private String email;

    // Starting values shown before the user picks anything; getHeightText turns 175 into "175 cm"
    // and getWeightText turns 65 into "65 kg".
    private int height = 175;
    private int weight = 65;
    private String birthday = "1988-01-01";

    private int weightLimit = 150;
    private int heightLimit = 150;

    private boolean agreed = true;

    private boolean enabled = true;

    // LengthValidator gets bounds 6 and 20 for the password and 4 and 20 for the nickname; the
    // error getters consult them only after an emptiness check.
    private final LengthValidator passwordValidator = new LengthValidator("", 6, 20);
    private final LengthValidator nicknameValidator = new LengthValidator("", 4, 20);

    public RegisterInputViewModel(Context mContext) {
        super();
        this.context = mContext;
        // Empty strings rather than null keep getNickname and getPassword non-null before input;
        // email is not initialised and stays null until setEmail.
        this.nickname = "";
        this.password = "";
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        // notifyChange rather than a single id, because both getNicknameError and getPasswordError
        // depend on the nickname.
        notifyChange();
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        // Both ids fire because isAgreementDeclined is the negation of the same field.
        notifyPropertyChanged(BR.agreed);
        notifyPropertyChanged(BR.agreementDeclined);
    }

    public String getNickname() {
        return nickname;
    }

    public void setHeight(int height) {
        this.height = height;
        notifyPropertyChanged(BR.height);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyChange();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }

    public String getPassword() {
        return password;
    }

    public void setWeight(int weight) {
        this.weight = weight;
        notifyPropertyChanged(BR.weight);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyChange();
    }

    public String getEmail() {
        return email;
    }

    public void setWeightLimit(int weightLimit) {
        this.weightLimit = weightLimit;
        notifyPropertyChanged(BR.weightLimit);
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    public int getHeight() {
        return height;
    }

    public void setHeightLimit(int heightLimit) {
        this.heightLimit = heightLimit;
        notifyPropertyChanged(BR.heightLimit);
    }

    public int getWeight() {
        return weight;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAgreementAccepted() {
        return agreed;
    }

    public boolean isAgreementDeclined() {
        return !agreed;
    }

    public String getHeightLimitText() {
        return String.format("%d", heightLimit);
    }

    public String getWeightLimitText() {
        return String.format("%d", weightLimit);
    }

    public String getHeightText() {
        return String.format("%d cm", height);
    }

    public String getWeightText() {
        return String.format("%d kg", weight);
    }


    public boolean isPasswordValid() {
        return TextUtils.isEmpty(getPasswordError());
    }

    public boolean isNicknameValid() {
        return TextUtils.isEmpty(getNicknameError());
    }

    // An empty or null nickname fails before the validator is called; the result is the localized
    // message or "", and "" is what isNicknameValid treats as valid.
    public String getNicknameError() {
        return TextUtils.isEmpty(nickname) || !nicknameValidator.isValid(nickname) ?
                context.getString(ModuleIds.StringRes.error_not_an_nickname) : "";
    }

    public String getPasswordError() {
        // The nickname is checked first, so while it fails this returns the nickname message and
        // isPasswordValid is false whatever the password is; with an empty nickname and any
        // password the result is the error_not_an_nickname text.
        if (TextUtils.isEmpty(nickname) || !nicknameValidator.isValid(nickname)) {
            return context.getString(ModuleIds.StringRes.error_not_an_nickname);
        } else
            return TextUtils.isEmpty(password) || !passwordValidator.isValid(password) ?
                    context.getString(ModuleIds.StringRes.error_not_password) : "";
    }
}
