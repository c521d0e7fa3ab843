/*
 * Hosts the SMS-code step. injectComponent gives the passport base activity the fragment made by
 * createSmsValidFragment, which subclasses can override.
 */
package com.pelmelix.mage.moduleuser.ui.passport;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SmsValidActivity extends PassportBaseActivity {

    @Override
    public Fragment injectComponent() {
        return createSmsValidFragment();
    }



    public SmsValidFragment createSmsValidFragment(){
        return new SmsValidFragment();
    }
    @Override
    public void prepareArguments(Bundle savedInstanceState) {

    }
}
