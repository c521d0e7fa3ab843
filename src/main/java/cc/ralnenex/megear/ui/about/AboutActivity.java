/*
 * Hosts the about screen: injectComponent returns a fresh AboutFragment built by createFragment,
 * and prepareArguments adds nothing to the bundle.
 */
package cc.ralnenex.megear.ui.about;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class AboutActivity extends SingleFragmentActivity {

    @Override
    public Fragment injectComponent() {
      return  createFragment();
    }

    @Override
    public void prepareArguments(Bundle bundle) {

    }


    public AboutFragment createFragment() {
        return new AboutFragment();
    }
}
