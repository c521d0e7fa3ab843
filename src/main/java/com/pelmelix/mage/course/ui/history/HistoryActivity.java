/*
 * Hosts a HistoryTabFragment as the screen's single fragment, and prepareArguments adds nothing to
 * the bundle.
 */
package com.pelmelix.mage.course.ui.history;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class HistoryActivity extends SingleFragmentActivity {
    @Override
    public Fragment injectComponent() {
        return new HistoryTabFragment();
    }

    @Override
    public void prepareArguments(Bundle arguments) {

    }
}
