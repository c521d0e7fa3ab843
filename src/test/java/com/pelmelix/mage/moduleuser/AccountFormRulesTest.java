/*
 * Builds each form's view model on the Robolectric application context, sets its fields one at a
 * time, and reads isValid or the error getter after each change. Expected messages come from the
 * module's string resources rather than literals. The last test calls UsernameValidator.matches
 * directly.
 */
package com.pelmelix.mage.moduleuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.pelmelix.mage.moduleuser.ui.login.LoginViewModel;
import com.pelmelix.mage.moduleuser.ui.register.RegisterInputViewModel;
import com.pelmelix.mage.moduleuser.ui.register.RegisterPhoneViewModel;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetAccountViewModel;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdViewModel;
import com.pelmelix.mage.moduleuser.validators.UsernameValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the login, registration and password-reset forms check before they call the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountFormRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loginNeedsAnEmailOrPhoneAndAPasswordOfSixToTwenty() {
        LoginViewModel login = new LoginViewModel(context);
        login.setAccount("13812345678");
        login.setPassword("12345");
        // The 11-digit account starting with 1 is accepted, so the five-character password is what
        // gets reported.
        assertEquals(context.getString(R.string.error_not_password), login.getErrorMessage());
        assertFalse(login.isValid());

        login.setPassword("123456");
        assertTrue(login.isValid());
        login.setAccount("rider@example.com");
        assertTrue(login.isValid());

        // An 11-digit number starting with 2 is not taken as a phone and is rejected with the
        // email message; the password, now six characters, passes.
        login.setAccount("23812345678");
        assertEquals(context.getString(R.string.error_not_an_email), login.getErrorMessage());
        // Ten digits fail, and so does an address with nothing after a dot following the @.
        login.setAccount("1381234567");
        assertFalse(login.isValid());
        login.setAccount("rider@example");
        assertFalse(login.isValid());
        login.setAccount("rider@example.com");
        // Twenty-one characters is one past the twenty allowed.
        login.setPassword("123456789012345678901");
        assertFalse(login.isValid());
    }

    @Test
    public void registrationChecksThePhoneThenNicknameBeforePassword() {
        RegisterPhoneViewModel phone = new RegisterPhoneViewModel(context);
        phone.setPhone("13812345678");
        assertTrue(phone.isValid());
        // Twelve digits are one too many for a phone.
        phone.setPhone("138123456789");
        assertEquals(context.getString(R.string.error_not_an_phone), phone.getPhoneError());

        RegisterInputViewModel input = new RegisterInputViewModel(context);
        input.setPassword("secret12");
        input.setNickname("abc");
        // The nickname is checked before the password, and its error comes back through
        // getPasswordError; an empty string means no error.
        assertEquals(context.getString(R.string.error_not_an_nickname), input.getPasswordError());
        input.setNickname("abcd");
        assertEquals("", input.getPasswordError());
        input.setPassword("short");
        assertEquals(context.getString(R.string.error_not_password), input.getPasswordError());
    }

    @Test
    public void resetAcceptsAPhoneOrAnEmailByModeAndANewPasswordOfSixToTwenty() {
        ResetAccountViewModel byPhone = new ResetAccountViewModel(context, ResetAccountViewModel.RESET_MODE_PHONE);
        byPhone.setPhone("13812345678");
        assertTrue(byPhone.isValid());
        byPhone.setPhone("rider@example.com");
        // In phone mode, an email address is rejected.
        assertFalse(byPhone.isValid());

        ResetPwdViewModel password = new ResetPwdViewModel(context);
        password.setPassword("12345");
        assertFalse(password.isValid());
        password.setPassword("123456");
        assertTrue(password.isValid());
    }

    @Test
    public void nicknameWidthCountsWideCharactersTwice() {
        UsernameValidator nickname = new UsernameValidator("");
        // "abcd" passes and "abc" fails, so the width limit is four. The two escaped characters
        // pass where one alone fails, which fits each counting as two. Spaces make a name fail
        // even when it is long enough.
        assertTrue(nickname.matches("abcd"));
        assertFalse(nickname.matches("abc"));
        assertTrue(nickname.matches("\u9a91\u884c"));
        assertFalse(nickname.matches("\u9a91"));
        assertFalse(nickname.matches("a b c d"));
    }
}
