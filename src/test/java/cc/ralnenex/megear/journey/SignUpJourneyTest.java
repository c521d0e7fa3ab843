/*
 * Takes a new rider from the launcher to the home tabs by pressing controls directly with
 * performClick, without the layout and touch checks of the screen walk. Each step waits with
 * Journey's until for the screen or state it needs, reading views through the data bindings of the
 * shown fragments. The test fails on the first wait or assertion that does not hold, and asserts
 * at the end that the rider is still signed in.
 */
package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputEditText;
import android.widget.Button;

import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.ui.grade.GradeChooseActivity;
import cc.ralnenex.megear.ui.grade.GradeChooseFragment;
import cc.ralnenex.megear.ui.grade.GradeWelcomeFragment;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.MainTabFragment;

import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.ui.BaseFragment;
import cc.ralnenex.megear.binding.GradeChooseBinding;
import cc.ralnenex.megear.binding.GradeWelcomeBinding;
import com.pelmelix.mage.moduleuser.binding.FragmentValidSmsBinding;
import com.pelmelix.mage.moduleuser.binding.PassportBinding;
import com.pelmelix.mage.moduleuser.binding.RegisterBinding;
import com.pelmelix.mage.moduleuser.binding.RegisterInputBaseBinding;
import com.pelmelix.mage.moduleuser.ui.passport.PassportActivity;
import com.pelmelix.mage.moduleuser.ui.passport.SmsValidActivity;
import com.pelmelix.mage.moduleuser.ui.register.RegisterActivity;
import com.pelmelix.mage.moduleuser.ui.register.RegisterFragment;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.server.AppServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Journey 1: a new rider opens the app from the launcher: splash → passport → sign up with the SMS
 * code the server sent → profile form → grade welcome and choice → home.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpJourneyTest {
    /**
     * Started once for the class; it supplies the SMS code that finishes the sign-up.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        System.setProperty("mage.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("mage.base.url");
        server.stop();
    }

    private Journey journey;

    @After
    public void leave() {
        if (journey != null) journey.close();
    }

    @Test
    public void aNewRiderSignsUpFromTheLauncherAndLandsHome() throws Exception {
        // The test relies on the app's own Application class being the one Robolectric created.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        UserPrefs.clearAll(); // a new rider: nobody signed in on this phone
        journey = new Journey();
        journey.launch();

        PassportActivity passport = journey.next(PassportActivity.class);
        PassportBinding choice = ((BaseFragment) Journey.shown(passport)).getDataBinding();
        // The first passport button leads to the register screen that the next call waits for.
        choice.firstButton.performClick();

        String phone = "13900000101";
        RegisterActivity register = journey.next(RegisterActivity.class);
        RegisterInputBaseBinding input = ((BaseFragment) Journey.shown(register)).getDataBinding();
        input.usernameEdit.setText(phone);
        // The phone number is set before idling and submitting, so the submit sees it.
        journey.idle();
        input.submitButton.performClick();

        SmsValidActivity sms = journey.next(SmsValidActivity.class);
        journey.until("the server sent a code", () -> server.smsCodeFor(phone) != null);
        FragmentValidSmsBinding code = ((BaseFragment) Journey.shown(sms)).getDataBinding();
        code.pinEntry.setText(server.smsCodeFor(phone));
        // Signing in happens as soon as the code is entered, before the profile form is shown.
        journey.until("signed in", UserPrefs::isLoggedIn);
        journey.until("the profile form", () -> Journey.shown(register) instanceof RegisterFragment);

        RegisterBinding profile = ((BaseFragment) Journey.shown(register)).getDataBinding();
        // The name goes into the first ClearEditText of the form and the password into the first
        // TextInputEditText.
        Journey.find(profile.getRoot(), ClearEditText.class).setText("Rider101");
        Journey.find(profile.getRoot(), TextInputEditText.class).setText("secret101");
        journey.idle();
        // The button bound as backButton is what moves stepFlipper to child 1, checked by the wait
        // below.
        profile.backButton.performClick();
        journey.until("page two of the form", () -> profile.stepFlipper.getDisplayedChild() == 1);
        profile.nextButton.performClick();

        GradeChooseActivity grade = journey.next(GradeChooseActivity.class);
        // The welcome is awaited until it shows the name entered on the profile form, which ties
        // the form to the grade screen.
        journey.until("the welcome shows the new name",
                () -> ((GradeWelcomeBinding) ((BaseFragment) Journey.shown(grade)).getDataBinding()).nameText.getText().toString().equals("Rider101"));
        // The first Button in the welcome layout leads on to the grade choice.
        Journey.find(((GradeWelcomeBinding) ((BaseFragment) Journey.shown(grade)).getDataBinding()).getRoot(), Button.class).performClick();
        journey.until("the grade choice", () -> Journey.shown(grade) instanceof GradeChooseFragment);
        ((GradeChooseBinding) ((BaseFragment) Journey.shown(grade)).getDataBinding()).secondItem.performClick();

        MainActivity home = journey.next(MainActivity.class);
        journey.until("the home tabs", () -> Journey.shown(home) instanceof MainTabFragment);
        // The rider signed in at the SMS step is still signed in once the home tabs show.
        assertTrue(UserPrefs.isLoggedIn());
    }
}
