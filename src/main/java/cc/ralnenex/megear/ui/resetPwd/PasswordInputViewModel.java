/*
 * Holds the new password typed on the reset screen and turns it into an error message and a
 * validity flag for data binding. Validity is derived from the error text, so the two always
 * agree.
 */
package cc.ralnenex.megear.ui.resetPwd;

import android.databinding.BaseObservable;
import android.content.Context;
import android.text.TextUtils;

import cc.ralnenex.megear.util.validator.LengthValidator;

import com.pelmelix.mage.R;

public class PasswordInputViewModel extends BaseObservable {
    /**
     * Starts as "" rather than null, so the error getter reports an error before anything is
     * typed.
     */
    private String password = "";
    private Context context;

    /**
     * Passed the arguments 6 and 20; its validate result, together with the empty check, decides
     * whether the password is accepted.
     */
    private LengthValidator validator = new LengthValidator("",6,20);

    public PasswordInputViewModel(Context context) {
        this.context = context;
    }

    public void setPassword(String password) {
        this.password = password;
        // notifyChange tells bound views that every property changed, so the error text is
        // computed again after each edit.
        notifyChange();
    }


    public boolean isValid() {
        return isPasswordValid();
    }

    public String getPassword() {
        return this.password;
    }



    public String getPasswordError() {
        // TextUtils.isEmpty treats null and "" alike, and the || stops there, so a null password
        // returns the error without reaching the validator.
        if (TextUtils.isEmpty(password) || !validator.validate(password)) {
            return context.getString(R.string.error_not_password);
        }

        return "";
    }

    public boolean isPasswordValid() {
        // Valid exactly when getPasswordError returns "", for example "" gives the message and
        // therefore false.
        return TextUtils.isEmpty(getPasswordError());
    }

}
