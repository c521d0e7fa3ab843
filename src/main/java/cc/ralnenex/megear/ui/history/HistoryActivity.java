/*
 * Container activity for ride history: it ignores extras, and createFragment returns the
 * HistoryTabFragment built by initComponent.
 */
package cc.ralnenex.megear.ui.history;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

public class HistoryActivity extends BaseContainerActivity {


    @Override
    public void parseArguments(Bundle extras) {

    }

    public HistoryTabFragment initComponent() {
        return new HistoryTabFragment();
    }

    @Override
    public Fragment createFragment() {
        return initComponent();
    }
}
