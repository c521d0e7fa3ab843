/*
 * Hosts the gear screen: the container activity ignores its extras, and createFragment returns the
 * GearControlFragment that initComponent builds.
 */
package cc.ralnenex.megear.ui.gear;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

/**
 * 档位控制
 */
public class GearControlActivity extends BaseContainerActivity {

    @Override
    public void parseArguments(Bundle extras) {

    }

    public GearControlFragment initComponent() {
        return new GearControlFragment();
    }

    @Override
    public Fragment createFragment() {
        return initComponent();
    }
}
