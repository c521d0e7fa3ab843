/*
 * Hosts a single MineTrainFragment; prepareArguments adds nothing to the bundle.
 */
package cc.ralnenex.megear.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class MineTrainActivity extends SingleFragmentActivity{
    @Override
    public Fragment injectComponent() {
        return new MineTrainFragment();
    }

    @Override
    public void prepareArguments(Bundle bundle) {

    }
}
