/*
 * Runs the account screens under Robolectric against a local AppServer, which the class starts
 * once and publishes through the mage.base.url system property. Every test begins logged out and
 * with a freshly initialized router. Any account a test needs is made beforehand by createAccount,
 * directly through UserRepository2. Each screen is reached by taking the intent the previous
 * screen started from a shadow and building that activity from it. Fields and buttons are driven
 * through the fragments' data bindings, idleUntil waits for the asynchronous outcome, and SMS
 * codes are read back from the server with smsCodeFor.
 */
package com.pelmelix.mage.moduleuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.module.db.QiDatabase;
import com.pelmelix.mage.basic.module.db.SQLCipherHelperImpl;
import com.pelmelix.mage.moduleuser.binding.FragmentLoginBaseBinding;
import com.pelmelix.mage.moduleuser.binding.FragmentValidSmsBinding;
import com.pelmelix.mage.moduleuser.binding.PassportBinding;
import com.pelmelix.mage.moduleuser.binding.RegisterBinding;
import com.pelmelix.mage.moduleuser.binding.RegisterInputBaseBinding;
import com.pelmelix.mage.moduleuser.binding.ResetInputBaseBinding;
import com.pelmelix.mage.moduleuser.binding.ResetPwdBindingBase;
import com.pelmelix.mage.moduleuser.ui.passport.SmsValidActivity;
import com.pelmelix.mage.moduleuser.ui.passport.SmsValidFragment;
import com.pelmelix.mage.moduleuser.ui.register.RegisterActivity;
import com.pelmelix.mage.moduleuser.ui.register.RegisterInputFragment;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetInputFragment;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdActivity;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdFragment;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.basic.module.User;
import android.support.design.widget.TextInputEditText;
import com.pelmelix.mage.moduleuser.ui.login.LoginActivity;
import com.pelmelix.mage.moduleuser.ui.login.LoginFragment;
import com.pelmelix.mage.moduleuser.ui.passport.PassportActivity;
import com.pelmelix.mage.moduleuser.ui.passport.PassportFragment;
import com.pelmelix.mage.moduleuser.ui.register.RegisterFragment;
import com.pelmelix.mage.server.AppServer;
import com.raizlabs.android.dbflow.config.BasicGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The account path: /user/passport opens the passport screen, its buttons open login and sign-up;
 * login signs in, sign-up checks the phone by SMS and fills the profile form, the login screen's
 * link resets the password by SMS — all against the server (AppServer on this machine).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class PassportFlowTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        // start returns the server's base URL, which is set as mage.base.url before any test runs.
        System.setProperty("mage.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // The property is cleared before the server stops, so later test classes do not see this
        // URL.
        System.clearProperty("mage.base.url");
        server.stop();
    }

    private MageApplication app;

    @Before
    public void setUp() {
        app = MageApplication.getInstance();
        // The database as the app's MyApplication.initDatabase opens it.
        FlowManager.init(FlowConfig.builder(app)
                .addDatabaseHolder(BasicGeneratedDatabaseHolder.class)
                .addDatabaseConfig(DatabaseConfig.builder(QiDatabase.class)
                        .openHelper((db, listener) -> new SQLCipherHelperImpl(app, db, listener))
                        .build())
                .build());
        // No login state from an earlier test survives into this one.
        UserPrefs.clearAll();
        // Debug mode must be on before init; tearDown's destroy lets the next setUp initialize
        // ARouter again.
        ARouter.openDebug();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /** An account on the server with this password (and a name unless named is false), logged out. */
    private void createAccount(String phone, String password, boolean named) {
        UserRepository2 users = app.getComponent().getUserRepository();
        // The steps must run in this order. The server issues a code for the phone, and register
        // proves it with the code read back through smsCodeFor. The later calls take no phone, so
        // they act on the account that register has just signed in. toBlocking().single() waits
        // for each call's one result and throws if it fails.
        users.sendSms(phone, "key", "value", false).toBlocking().single();
        users.register(phone, server.smsCodeFor(phone)).toBlocking().single();
        users.modifyPassword(password).toBlocking().single();
        if (named) {
            Map<String, String> profile = new HashMap<>();
            // The name is "Rider" plus the phone's last two digits; a phone ending in 31 gives
            // Rider31, which the reset test checks after logging in.
            profile.put("name", "Rider" + phone.substring(phone.length() - 2));
            users.modifyUserInfo(profile).toBlocking().single();
        }
        // Clearing the preferences logs the app out locally, so the screens start signed out.
        UserPrefs.clearAll();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling and 10 ms sleeps, about five seconds. It never fails on its
        // own, so each caller checks the outcome afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; contentEquals
     * compares against the CharSequence without converting it.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private ActivityController<LoginActivity> openLoginFromPassport() {
        // The router's start is recorded on the application. The passport's second button opens
        // login for a result, so that intent is read with getNextStartedActivityForResult.
        ARouter.getInstance().build("/user/passport").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PassportActivity.class.getName(), intent.getComponent().getClassName());
        PassportActivity passport = Robolectric.buildActivity(PassportActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PassportFragment passportFragment = (PassportFragment) passport.getSupportFragmentManager().getFragments().get(0);
        PassportBinding binding = (PassportBinding) passportFragment.getDataBinding();
        binding.secondButton.performClick();
        ShadowActivity.IntentForResult login = shadowOf(passport).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, login.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static LoginFragment loginFragment(Activity activity) {
        // The login screen's first fragment is the login form.
        return (LoginFragment) ((LoginActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    private static void submit(LoginFragment fragment, String account, String password) {
        FragmentLoginBaseBinding binding = fragment.getDataBinding();
        binding.phoneInput.setText(account);
        binding.passwordInput.setText(password);
        // Idling between typing and clicking lets anything posted by the text changes run first.
        shadowOf(Looper.getMainLooper()).idle();
        binding.loginButton.performClick();
    }

    @Test
    public void passportOpensLoginWhichSignsInAndCloses() throws Exception {
        createAccount("13900000011", "secret11", true);
        LoginActivity activity = openLoginFromPassport().get();

        submit(loginFragment(activity), "13900000011", "secret11");
        // Success means a finishing login screen, RESULT_OK handed back to the passport screen,
        // and a logged-in user in UserPrefs.
        idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(UserPrefs.isLoggedIn());
    }

    @Test
    public void anAccountWithoutProfileIsSentToTheProfileForm() throws Exception {
        createAccount("13900000012", "secret12", false);
        LoginActivity activity = openLoginFromPassport().get();

        submit(loginFragment(activity), "13900000012", "secret12");
        // For an account created without a name, login does not finish. The screen swaps in the
        // profile form instead and passes the origin and the user in its arguments.
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().get(0) instanceof RegisterFragment);

        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof RegisterFragment);
        assertEquals("type_from_login", shown.getArguments().getString("key_type_from"));
        assertNotNull(shown.getArguments().getSerializable("key_user"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWrongPasswordKeepsTheLoginScreen() throws Exception {
        createAccount("13900000013", "secret13", true);
        LoginActivity activity = openLoginFromPassport().get();

        submit(loginFragment(activity), "13900000013", "wrong-pass");
        // The server's rejection shows up as text somewhere in the window, the screen stays open,
        // and no one is logged in.
        idleUntil(() -> shows(activity.getWindow().getDecorView(), "wrong account or password"));

        assertTrue(shows(activity.getWindow().getDecorView(), "wrong account or password"));
        assertFalse(activity.isFinishing());
        assertFalse(UserPrefs.isLoggedIn());
    }

    /**
     * Returns the first view of the given type in depth-first order, the root included, or null
     * when none matches.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The SMS screen the given activity opened, with the code the server sent typed in. */
    private SmsValidActivity enterSmsCode(Activity from, String phone) throws InterruptedException {
        return enterSmsCode(from, phone, true);
    }

    /** The SMS screen the given activity opened, with the server's code typed in if type is true. */
    private SmsValidActivity enterSmsCode(Activity from, String phone, boolean type) throws InterruptedException {
        // A one-element array lets the lambda store the match, since a lambda can only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so a pass that finds nothing
        // leaves the queue empty and the next pass sees only newer starts.
        idleUntil(() -> {
            // Skip what else was started before it (the passport screen's permission request...).
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null && started[0] == null;
                 next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(SmsValidActivity.class.getName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        Intent intent = started[0];
        assertEquals(SmsValidActivity.class.getName(), intent.getComponent().getClassName());
        SmsValidActivity sms = Robolectric.buildActivity(SmsValidActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SmsValidFragment fragment = (SmsValidFragment) sms.getSupportFragmentManager().getFragments().get(0);
        FragmentValidSmsBinding binding = fragment.getDataBinding();
        // Typing the code is all this step does. Callers that type it then wait for the SMS screen
        // to finish, while the resend test leaves the field empty so the screen stays open.
        if (type) {
            binding.pinEntry.setText(server.smsCodeFor(phone));
        }
        return sms;
    }

    @Test
    public void signUpChecksThePhoneBySmsThenSavesTheProfileForm() throws Exception {
        String phone = "13900000021";
        ARouter.getInstance().build("/user/passport").navigation();
        PassportActivity passport = Robolectric.buildActivity(PassportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PassportBinding passportBinding = ((PassportFragment) passport.getSupportFragmentManager().getFragments().get(0)).getDataBinding();
        // The passport's first button opens sign-up with a plain start, read with
        // getNextStartedActivity rather than the for-result variant used for login.
        passportBinding.firstButton.performClick();
        Intent intent = shadowOf(passport).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RegisterInputBaseBinding input = ((RegisterInputFragment) register.getSupportFragmentManager().getFragments().get(0)).getDataBinding();
        input.usernameEdit.setText(phone);
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting the phone starts the SMS screen, which enterSmsCode then picks up.
        input.submitButton.performClick();

        SmsValidActivity sms = enterSmsCode(register, phone);
        // Once the code is accepted, the SMS screen finishes and the user is already logged in,
        // before any profile is saved.
        idleUntil(sms::isFinishing);
        assertTrue(UserPrefs.isLoggedIn());
        // The register screen then shows the profile form, with the phone passed in its arguments.
        idleUntil(() -> register.getSupportFragmentManager().getFragments().get(0) instanceof RegisterFragment);
        RegisterFragment form = (RegisterFragment) register.getSupportFragmentManager().getFragments().get(0);
        assertEquals(phone, form.getArguments().getString("phone"));

        RegisterBinding profile = form.getDataBinding();
        // The first ClearEditText takes the nickname and the first TextInputEditText the password,
        // as the final login with that password and name confirms.
        find(profile.getRoot(), ClearEditText.class).setText("Rider21");
        find(profile.getRoot(), TextInputEditText.class).setText("secret21");
        shadowOf(Looper.getMainLooper()).idle();
        // Page one: the binding's backButton carries onNextClicked (nickname check on the server).
        profile.backButton.performClick();
        // The flipper moving to page 1 shows that the nickname check has come back.
        idleUntil(() -> profile.stepFlipper.getDisplayedChild() == 1);
        assertEquals(1, profile.stepFlipper.getDisplayedChild());
        // Page two: nextButton carries onSubmitClicked.
        profile.nextButton.performClick();
        idleUntil(register::isFinishing);

        assertTrue(register.isFinishing());
        // Logging out and then in again with the new password shows the server kept both the
        // password and the name.
        UserPrefs.clearAll();
        User user = app.getComponent().getUserRepository().login(phone, "secret21").toBlocking().single();
        assertEquals("Rider21", user.getName());
    }

    @Test
    public void theSignUpSmsScreenResendsASignUpCode() throws Exception {
        String phone = "13900000022";
        ARouter.getInstance().build("/user/passport").navigation();
        PassportActivity passport = Robolectric.buildActivity(PassportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((PassportFragment) passport.getSupportFragmentManager().getFragments().get(0)).<PassportBinding>getDataBinding().firstButton.performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(passport).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RegisterInputBaseBinding input = ((RegisterInputFragment) register.getSupportFragmentManager().getFragments().get(0)).getDataBinding();
        input.usernameEdit.setText(phone);
        shadowOf(Looper.getMainLooper()).idle();
        input.submitButton.performClick();
        // The code is left untyped so the screen stays open through the countdown. idleFor below
        // moves the main looper's clock 61 seconds forward, just past the 60, without real
        // waiting.
        SmsValidActivity sms = enterSmsCode(register, phone, false);
        FragmentValidSmsBinding binding = ((SmsValidFragment) sms.getSupportFragmentManager().getFragments().get(0)).getDataBinding();

        // The resend text is tappable once its 60-second countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertTrue(binding.countDownText.isEnabled());
        binding.countDownText.performClick();
        // Tapping resends; the text becoming disabled again shows that a new countdown has
        // started.
        idleUntil(() -> !binding.countDownText.isEnabled());

        // The new phone gets a sign-up code: the countdown starts again, with no error.
        assertFalse(binding.countDownText.isEnabled());
        assertFalse(shows(sms.getWindow().getDecorView(), "phone not registered"));
    }

    @Test
    public void theLoginLinkResetsThePasswordBySms() throws Exception {
        String phone = "13900000031";
        createAccount(phone, "oldpass31", true);
        LoginActivity login = openLoginFromPassport().get();
        // The hint text under the login form opens the reset screen.
        loginFragment(login).<FragmentLoginBaseBinding>getDataBinding().hintText.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), intent.getComponent().getClassName());
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ResetInputBaseBinding input = ((ResetInputFragment) reset.getSupportFragmentManager().getFragments().get(0)).getDataBinding();
        // The phone goes into the reset input, and submitting starts the SMS screen for the reset.
        input.inputEdit.setText(phone);
        shadowOf(Looper.getMainLooper()).idle();
        input.submitButton.performClick();

        SmsValidActivity sms = enterSmsCode(reset, phone);
        idleUntil(sms::isFinishing);
        idleUntil(() -> reset.getSupportFragmentManager().getFragments().get(0) instanceof ResetPwdFragment);
        // After the code, the reset screen swaps in the new-password form.
        ResetPwdFragment newPassword = (ResetPwdFragment) reset.getSupportFragmentManager().getFragments().get(0);
        ResetPwdBindingBase binding = newPassword.getDataBinding();
        find(binding.getRoot(), TextInputEditText.class).setText("newpass31");
        shadowOf(Looper.getMainLooper()).idle();
        binding.submitButton.performClick();
        idleUntil(reset::isFinishing);

        assertTrue(reset.isFinishing());
        // A repository login with the new password succeeds and returns the name createAccount
        // gave the account.
        User user = app.getComponent().getUserRepository().login(phone, "newpass31").toBlocking().single();
        assertEquals("Rider31", user.getName());
    }
}
