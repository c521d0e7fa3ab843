package com.pelmelix.mage.moduleuser.ui.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class RegisterInfoActivity extends SingleFragmentActivity {
    /**
     * Hosts the profile page. prepareArguments adds nothing to its arguments.
     */
    @Override
    public Fragment injectComponent() {
        return new RegisterFragment();
    }

    @Override
    public void prepareArguments(Bundle arguments) {

    }
}
