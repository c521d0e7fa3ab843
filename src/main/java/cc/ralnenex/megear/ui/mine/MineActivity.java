/*
 * Hosts a single MineFragment; prepareArguments adds nothing to the bundle.
 */
package cc.ralnenex.megear.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class MineActivity extends SingleFragmentActivity{
    @Override
    public Fragment injectComponent() {
        return new MineFragment();
    }

    @Override
    public void prepareArguments(Bundle bundle) {
    }
}
