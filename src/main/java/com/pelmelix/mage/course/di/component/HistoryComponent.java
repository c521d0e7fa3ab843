/*
 * Declares injection entry points for six history screens; each method fills the given fragment's
 * injectable members, and DaggerHistoryComponent implements them from a FragmentComponent.
 */
package com.pelmelix.mage.course.di.component;

import com.pelmelix.mage.course.ui.history.HistoryDetailFragment;
import com.pelmelix.mage.course.ui.history.HistoryFragment;
import com.pelmelix.mage.course.ui.history.HistoryTabFragment;
import com.pelmelix.mage.course.ui.history.detail.HistoryDetailRankFragment;
import com.pelmelix.mage.course.ui.history.detail.HistoryDetailTabFragment;
import com.pelmelix.mage.course.ui.history.pad.HistoryListPadFragment;

public interface HistoryComponent {
    void inject(HistoryDetailFragment historyDetailFragment);

    void inject(HistoryFragment historyFragment);

    /**
     * The shown implementation injects nothing for this fragment.
     */
    void inject(HistoryTabFragment historyTabFragment);

    void inject(HistoryDetailRankFragment historyRankFragment);

    void inject(HistoryDetailTabFragment historyDetailTabFragment);

    void inject(HistoryListPadFragment historyPadFragment);
}
