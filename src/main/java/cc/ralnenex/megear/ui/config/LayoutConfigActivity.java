/*
 * Container activity that hosts a single LayoutConfigFragment and reads no launch extras.
 */
package cc.ralnenex.megear.ui.config;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

public class LayoutConfigActivity extends BaseContainerActivity {
    @Override
    public void parseArguments(Bundle extras) {

    }

    /**
     * createFragment delegates here, so each call builds a new fragment.
     */
    public LayoutConfigFragment initComponent()
    {
       return new LayoutConfigFragment();
    }

    @Override
    public Fragment createFragment() {
        return initComponent();
    }
}
