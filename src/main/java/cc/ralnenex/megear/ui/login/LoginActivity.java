/*
 * Hosts the login screen inside the passport base activity, reading nothing from its bundle and
 * always creating a fresh LoginFragment.
 */
package cc.ralnenex.megear.ui.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.passport.PassportBaseActivity;

public class LoginActivity extends PassportBaseActivity {

    @Override
    public void parseArguments(Bundle bundle) {

    }

    @Override
    public Fragment createFragment() {
        return new LoginFragment();
    }
}
