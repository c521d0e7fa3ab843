package cc.ralnenex.megear.ui.base;

import android.view.View;

/**
 * What a TabClickListener reports a tab click to: the tab's position and view.
 */
interface TabOwner {
    void onTabClick(int position, View tab);
}
