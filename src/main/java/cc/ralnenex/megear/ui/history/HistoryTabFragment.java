/*
 * Tab container for ride history with two HistoryFragment pages, week and month, which differ only
 * in their "history_type" extra. createNavigator builds a CommonNavigator whose adapter draws a
 * rounded line indicator behind clip-colored titles, and a title click switches the pager to that
 * page. getTabCount, getTabItem and viewPager come from BaseTabFragment and follow the list
 * returned by getTabItems.
 */
package cc.ralnenex.megear.ui.history;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentHistoryTabBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.TabItem;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.ui.base.BaseTabFragment;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class HistoryTabFragment extends BaseTabFragment {
    private static final String TAG = "HistoryTabFragment";
    private FragmentHistoryTabBinding binding;

    private RideManager settings = RideManager.getInstance();

    @Override
    public void initData() {
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_tab;
    }

    @Override
    public List<TabItem> getTabItems() {
        List<TabItem> tabTitles = new ArrayList<>();
        // List order sets the page index: index 0 is the week tab with type 1, and index 1 is the
        // month tab with type 0.
        tabTitles.add(new TabItem(R.string.history_tab_week, HistoryFragment.class).putExtra("history_type", 1));
        tabTitles.add(new TabItem(R.string.history_tab_month, HistoryFragment.class).putExtra("history_type", 0));
        return tabTitles;
    }

    @Override
    public int getOffscreenPageLimit() {
        // A limit of 3 is more than two tabs need, so neither page is dropped while the other is
        // shown.
        return 3;
    }

    @Override
    public net.lucode.hackware.magicindicator.abs.IPagerNavigator createNavigator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return getTabCount();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator fills the navigator height less 1dp at top and bottom. For
                // example, a 40px bar with 1dp = 3px gives a 34px line at offset 3px. Its radius
                // of 17px makes the ends fully round.
                float height = context.getResources().getDimension(R.dimen.common_navigator_height);
                float padding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0);
                height = height - padding * 2;
                indicator.setLineHeight(height);
                indicator.setRoundRadius(height / 2);
                indicator.setYOffset(padding);
                indicator.setColors(context.getResources().getColor(R.color.indicator_bg_select));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // The title text comes from the TabItem at the same index and is resolved through
                // the fragment, not the passed context.
                clipPagerTitleView.setText(HistoryTabFragment.this.getString(getTabItem(index).titleResId));
                clipPagerTitleView.setTextColor(context.getResources().getColor(R.color.chart_text));
                // 12dp is converted to pixels before it is passed as the text size.
                clipPagerTitleView.setTextSize(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 12.0));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // index is final so this listener can capture it; clicking a title moves
                        // the pager to that title's page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        return navigator;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        binding = (FragmentHistoryTabBinding) getBinding();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
