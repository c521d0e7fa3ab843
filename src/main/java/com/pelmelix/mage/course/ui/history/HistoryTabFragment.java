/*
 * Builds the history screen from two tabs, both HistoryFragments: week with history_type 1 and
 * month with history_type 0. It also builds the title bar that switches between the tabs. The
 * navigator spreads the titles across the bar and draws a rounded line indicator behind the
 * current one. Tapping a title moves the view pager to that title's index. Dagger injects the
 * fragment before its view is created, and the fragment asks for an offscreen page limit of 3.
 */
package com.pelmelix.mage.course.ui.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelmelix.mage.basic.module.TabItem;
import com.pelmelix.mage.basic.ui.BaseTabFragment;
import com.pelmelix.mage.course.R;
import com.pelmelix.mage.course.di.component.DaggerHistoryComponent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class HistoryTabFragment extends BaseTabFragment {

    private static final String TAG = "HistoryTabFragment";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_tab;
    }

    @Override
    public void onBeforeViewCreated() {
        DaggerHistoryComponent.builder()
                .appComponent(baseFragmentComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreatedHook() {

    }

    @Override
    public net.lucode.hackware.magicindicator.abs.IPagerNavigator createNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            // Only the index matters here; the tapped view is ignored.
            private void selectPage(int index, View view) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                // Follows the base class's tab count, which comes from createTabItems.
                return getTabCount();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line fills the bar except for 1 dp above and below. For example, with a 40
                // px bar and 1 dp = 3 px, the line is 34 px high, has a 17 px corner radius that
                // makes it a pill, and is offset by 3 px.
                float navigatorHeight = context.getResources().getDimension(com.pelmelix.mage.course.R.dimen.common_navigator_height);
                float lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0);
                float lineWidth = navigatorHeight - lineHeight * 2;
                indicator.setLineHeight(lineWidth);
                indicator.setRoundRadius(lineWidth / 2);
                indicator.setYOffset(lineHeight);
                indicator.setColors(context.getResources().getColor(com.pelmelix.mage.course.R.color.indicator_bg_select));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(final Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                // Each title text comes from its TabItem's titleResId, in the order createTabItems
                // added the tabs.
                titleView.setText(getString(getTabItem(index).titleResId));
                titleView.setTextColor(context.getResources().getColor(com.pelmelix.mage.course.R.color.chart_text));
                // 12 dp is turned into pixels before it is given as the text size.
                titleView.setTextSize(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 12.0));
                titleView.setClipColor(0xFFFFFFFF);
                // Each title keeps its own index, so a tap selects that tab's page.
                titleView.setOnClickListener(v -> {
                    selectPage(index,v);
                });
                return titleView;
            }
        });
        return commonNavigator;
    }

    @Override
    public int getOffscreenPageLimit() {
        return 3;
    }

    @Override
    public List<TabItem> createTabItems() {
        List<TabItem> items = new ArrayList<>();
        // The order sets the tab indexes, with week at 0 and month at 1; HistoryFragment.onCreate
        // reads "history_type" from these extras.
        items.add(new TabItem(R.string.history_tab_week, HistoryFragment.class)
                .putExtra("history_type", 1));
        items.add(new TabItem(R.string.history_tab_month, HistoryFragment.class)
                .putExtra("history_type", 0));
        return items;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
