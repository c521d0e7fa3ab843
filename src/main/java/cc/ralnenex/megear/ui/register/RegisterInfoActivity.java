/*
 * Hosts RegisterFragment, the profile step, directly in the generic container activity. It reads
 * nothing from its Bundle.
 */
package cc.ralnenex.megear.ui.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

public class RegisterInfoActivity extends BaseContainerActivity {

    @Override
    public void parseArguments(Bundle argument) {

    }

    @Override
    public Fragment createFragment() {
        return new RegisterFragment();
    }
}
