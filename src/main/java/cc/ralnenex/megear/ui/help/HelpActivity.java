/*
 * Opens the app help screen by hosting a single help fragment and prepares no arguments for it.
 */
package cc.ralnenex.megear.ui.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

/**
 * 软件帮助
 */

public class HelpActivity extends SingleFragmentActivity {

    @Override
    public Fragment injectComponent() {
        return new HelpFragment();
    }

    @Override
    public void prepareArguments(Bundle args) {

    }
}
