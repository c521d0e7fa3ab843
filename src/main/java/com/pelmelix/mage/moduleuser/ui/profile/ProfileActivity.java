/*
 * Hosts a single ProfileFragment, which injectComponent takes from newFragment; prepareArguments
 * leaves the arguments bundle untouched.
 */
package com.pelmelix.mage.moduleuser.ui.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class ProfileActivity extends SingleFragmentActivity {

    @Override
    public Fragment injectComponent() {
        return newFragment();
    }

    @Override
    public void prepareArguments(Bundle args) {
    }

    public ProfileFragment newFragment(){
        return new ProfileFragment();
    }
}
