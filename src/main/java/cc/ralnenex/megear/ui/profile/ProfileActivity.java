/*
 * Container activity for the profile screen. createFragment delegates to initComponent, which
 * builds a fresh ProfileFragment, and parseArguments ignores the launch bundle.
 */
package cc.ralnenex.megear.ui.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

public class ProfileActivity extends BaseContainerActivity {

    @Override
    public void parseArguments(Bundle args) {
    }

    public ProfileFragment initComponent() {
        return new ProfileFragment();
    }

    @Override
    public Fragment createFragment() {
        return initComponent();
    }
}
