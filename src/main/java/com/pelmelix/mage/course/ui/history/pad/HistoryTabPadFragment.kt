/*
 * Builds a two-tab history screen whose pages are both HistoryPadFragment, told apart by a
 * history_type extra, and tells each page whether it is the selected one on every page change.
 */
package com.pelmelix.mage.course.ui.history.pad

import com.pelmelix.mage.basic.module.TabItem
import com.pelmelix.mage.basic.permission.logError
import com.pelmelix.mage.course.R
import com.pelmelix.mage.course.ui.history.HistoryTabFragment

class HistoryTabPadFragment : HistoryTabFragment() {


    override fun createTabItems(): List<TabItem> {
        val items = ArrayList<TabItem>()
        // Week carries history_type 1 and month carries 0, so the type value does not match the
        // tab index.
        items.add(TabItem(R.string.history_tab_week, HistoryPadFragment::class.java).putExtra("history_type",1))
        items.add(TabItem(R.string.history_tab_month, HistoryPadFragment::class.java).putExtra("history_type",0))
        return items
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val fragment0 = getTabFragment(0)
        val fragment1 = getTabFragment(1)
        logError(this,"onPageSelected = $position")


        // Each page gets true only when its index equals position; a page that is still null is
        // skipped.
        if (null != fragment0) {
            (fragment0 as HistoryPadFragment).setVisibleToUser(position == 0)
        }
        if (null != fragment1) {
            (fragment1 as HistoryPadFragment).setVisibleToUser(position == 1)
        }
    }
}
