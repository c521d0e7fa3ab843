/*
 * Hosts one SetMaxHeartRateFragment, made fresh by injectComponent; prepareArguments leaves the
 * bundle untouched.
 */
package com.pelmelix.mage.moduleuser.ui.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class SetMaxHeartRateActivity extends SingleFragmentActivity {
    @Override
    public Fragment injectComponent() {
        return new SetMaxHeartRateFragment();
    }

    @Override
    public void prepareArguments(Bundle args) {

    }
}
