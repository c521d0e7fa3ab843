/*
 * Opens the registration flow inside the passport base activity, with the phone-input fragment as
 * its content. It reads nothing from its Bundle.
 */
package cc.ralnenex.megear.ui.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.passport.PassportBaseActivity;

public class RegisterActivity extends PassportBaseActivity {

    @Override
    public void parseArguments(Bundle argument) {

    }

    @Override
    public Fragment createFragment() {
        return new RegisterInputFragment();
    }
}
