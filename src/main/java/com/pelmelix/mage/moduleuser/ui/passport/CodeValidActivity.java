/*
 * Hosts the image-code step. injectComponent gives the passport base activity the fragment made by
 * createCodeValidFragment, which subclasses can override.
 */
package com.pelmelix.mage.moduleuser.ui.passport;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class CodeValidActivity extends PassportBaseActivity {

    @Override
    public Fragment injectComponent() {
        return createCodeValidFragment();
    }

    public CodeValidFragment createCodeValidFragment(){
        return new CodeValidFragment();
    }

    @Override
    public void prepareArguments(Bundle savedInstanceState) {

    }


}
