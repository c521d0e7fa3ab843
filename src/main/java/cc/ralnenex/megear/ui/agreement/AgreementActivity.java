/*
 * Hosts the user agreement screen: injectComponent returns a new AgreementFragment on each call,
 * and prepareArguments leaves the bundle untouched.
 */
package cc.ralnenex.megear.ui.agreement;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

/**
 * 使用者协议界面
 *
 */
public class AgreementActivity extends SingleFragmentActivity {
    @Override
    public Fragment injectComponent() {
       return new AgreementFragment();
    }

    @Override
    public void prepareArguments(Bundle bundle) {

    }
}
