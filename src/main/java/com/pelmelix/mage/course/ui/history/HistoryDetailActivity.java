/*
 * Hosts a HistoryDetailTabFragment as the screen's single fragment, with the screen orientation
 * locked, and it adds no arguments.
 */
package com.pelmelix.mage.course.ui.history;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;
import com.pelmelix.mage.course.ui.history.detail.HistoryDetailTabFragment;

public class HistoryDetailActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lock comes before super.onCreate, so it is set before the base activity runs its own
        // creation steps.
        lockOrientation();
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment injectComponent() {
        return new HistoryDetailTabFragment();
    }

    @Override
    public void prepareArguments(Bundle arguments) {

    }
}
