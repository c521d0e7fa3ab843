/*
 * Hosts a single DeviceDetailFragment; prepareArguments leaves the bundle unchanged.
 */
package cc.ralnenex.megear.ui.device;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class DeviceDetailActivity extends SingleFragmentActivity {
    @Override
    public void prepareArguments(Bundle bundle) {
    }

    @Override
    public Fragment injectComponent() {
        return new DeviceDetailFragment();
    }
}
