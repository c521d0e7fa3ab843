/*
 * Hosts a single DeviceHistoryFragment. prepareArguments leaves the bundle unchanged, and
 * injectComponent delegates to createFragment, which returns a new fragment on each call.
 */
package cc.ralnenex.megear.ui.device;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class DeviceHistoryActivity extends SingleFragmentActivity {
    @Override
    public void prepareArguments(Bundle bundle) {

    }

    @Override
    public Fragment injectComponent() {
        return createFragment();
    }

    public DeviceHistoryFragment createFragment() {
        return new DeviceHistoryFragment();
    }
}
