/*
 * Registration entry activity: the passport base class hosts the fragment returned by
 * injectComponent, here the phone input screen, and prepareArguments adds nothing.
 */
package com.pelmelix.mage.moduleuser.ui.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.moduleuser.ui.passport.PassportBaseActivity;

/**
 * 注册入口，承载手机号输入页
 */
public class RegisterActivity extends PassportBaseActivity {

    @Override
    public Fragment injectComponent() {
        return new RegisterInputFragment();
    }

    @Override
    public void prepareArguments(Bundle arguments) {

    }
}
