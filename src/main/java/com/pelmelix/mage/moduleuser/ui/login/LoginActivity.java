/*
 * Hosts the login screen: the passport base activity shows the LoginFragment returned by
 * injectComponent, and prepareArguments reads nothing before that.
 */
package com.pelmelix.mage.moduleuser.ui.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.moduleuser.ui.passport.PassportBaseActivity;

public class LoginActivity extends PassportBaseActivity {

    @Override
    public Fragment injectComponent() {
        return new LoginFragment();
    }

    @Override
    public void prepareArguments(Bundle savedInstanceState) {

    }
}
