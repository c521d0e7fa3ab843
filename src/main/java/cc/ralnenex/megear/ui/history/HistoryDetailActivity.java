/*
 * Container activity for the detail of a single ride record; it reads no extras and shows a new
 * HistoryDetailFragment.
 */
package cc.ralnenex.megear.ui.history;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

/**
 * 骑行一次详细纪录
 */
public class HistoryDetailActivity extends BaseContainerActivity {

    @Override
    public void parseArguments(Bundle extras) {

    }

    @Override
    public Fragment createFragment() {
        return new HistoryDetailFragment();
    }
}
