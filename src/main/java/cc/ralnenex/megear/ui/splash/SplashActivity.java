/*
 * Hosts the splash screen as a single fragment, creating a new SplashFragment and passing it no
 * arguments.
 */
package cc.ralnenex.megear.ui.splash;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class SplashActivity extends SingleFragmentActivity {

    @Override
    public Fragment injectComponent() {
        return new SplashFragment();
    }

    @Override
    public void prepareArguments(Bundle bundle) {

    }

}
