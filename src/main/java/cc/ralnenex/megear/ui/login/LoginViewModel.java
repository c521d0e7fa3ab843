/*
 * Holds the account and password typed into the login form and derives one validation message from
 * them. Each setter calls notifyChange, so every bound expression, the error text included, is
 * re-evaluated. isValid and hasNoError report true only when that message is empty.
 */
package cc.ralnenex.megear.ui.login;

import android.content.Context;
import android.text.TextUtils;

import android.databinding.BaseObservable;
import cc.ralnenex.megear.util.validator.PhoneValidator;
import cc.ralnenex.megear.util.validator.LengthValidator;
import cc.ralnenex.megear.util.validator.EmailValidator;

import com.pelmelix.mage.R;

public class LoginViewModel extends BaseObservable{

    private String password = "";
    private String account = "";

    private EmailValidator accountValidator =new EmailValidator("");
    private PhoneValidator  passwordValidator = new PhoneValidator("");
    private LengthValidator passwordRule=new LengthValidator("",6,20);

    private Context context;

    public LoginViewModel(Context context) {

        this.context=context;
    }


    public void setAccount(String account) {
        this.account = account;
        notifyChange();
    }

    public void setPassword(String password) {
        this.password = password;
        notifyChange();
    }

    /**
     * 输入是否有效
     *
     * @return {@code true} 有效，{@code false} 无效
     */
    public boolean isValid() {
        return hasNoError();
    }


    public String getPassword() {
        return password;
    }

    public String getAccount() {
        return account;
    }

    public String getErrorMessage() {

        // Account checks come first, so when both fields are wrong only the account message is
        // returned; an account is accepted if either accountValidator or passwordValidator accepts
        // it.
        if (TextUtils.isEmpty(account)){
            return context.getString(R.string.error_not_an_email);
        }else if (!accountValidator.validate(account)&&!passwordValidator.validate(account)){
            return context.getString(R.string.error_not_an_email);
        }
        // The password must also pass passwordRule, which is built with 6 and 20, and an empty
        // password gets the same message.
        if (TextUtils.isEmpty(password)){
            return context.getString(R.string.error_not_password);
        }
        else if (!passwordRule.validate(password)){
            return context.getString(R.string.error_not_password);
        }

        return "";
    }

    public boolean hasNoError() {
        return TextUtils.isEmpty(getErrorMessage());
    }


}
