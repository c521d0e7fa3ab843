package cc.ralnenex.megear.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

/**
 * Hosts a single MineTabFragment. It reads no arguments, so prepareArguments does nothing.
 */
public class MineTabActivity extends SingleFragmentActivity {
    @Override
    public Fragment injectComponent() {
        return new MineTabFragment();
    }

    @Override
    public void prepareArguments(Bundle bundle) {

    }
}
