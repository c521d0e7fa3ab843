/*
 * Passport activity for the password reset flow that starts with ResetInputFragment and reads no
 * intent arguments.
 */
package com.pelmelix.mage.moduleuser.ui.resetpwd;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.moduleuser.ui.passport.PassportBaseActivity;

/**
 * 重置密码/忘记密码
 */

@SuppressWarnings("ALL")
public class ResetPwdActivity extends PassportBaseActivity {

    @Override
    public Fragment injectComponent() {
        return new ResetInputFragment();
    }

    @Override
    public void prepareArguments(Bundle intent) {
    }
}
