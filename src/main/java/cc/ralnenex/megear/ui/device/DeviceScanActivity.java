/*
 * Hosts a DeviceScanFragment in a container activity: createFragment delegates to initComponent,
 * which builds a new fragment on each call, and parseArguments ignores the Bundle.
 */
package cc.ralnenex.megear.ui.device;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

public class DeviceScanActivity extends BaseContainerActivity {

    @Override
    public void parseArguments(Bundle bundle) {

    }

    
    public DeviceScanFragment initComponent(){
        return new DeviceScanFragment();
    }

    @Override
    public Fragment createFragment() {
        return initComponent();
    }
}
