/*
 * Shows the course screen as two tabs, both backed by CourseTabFragment, with a filter action in
 * the options menu. getTabItems lists the pages. createNavigator builds a tab strip whose titles
 * switch the view pager when tapped. Picking the filter action opens a dimmed, full-width popup at
 * the toolbar. Menu and click events are reported to the GrowingIO agent before normal handling,
 * and the cache map is emptied when the view is destroyed.
 */
package cc.ralnenex.megear.ui.course;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.pelmelix.mage.basic.module.TabItem;
import cc.ralnenex.megear.ui.base.BaseTabFragment;
import cc.ralnenex.megear.view.PopupBuilder;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class CourseAllFragment extends BaseTabFragment {
    private static final String TAG = "CourseAllFragment";

    private static final int DEFAULT_TAB_INDEX = 0;
    public static final CourseAllCompanion Companion = new CourseAllCompanion();
    /**
     * May stay null, so clearCache checks for that before clearing.
     */
    private HashMap cache;


    private final void showFilterPopup(View clickedView) {
        // Builds the popup from the filter layout: focusable, touchable outside, dimmed to 0.6
        // over a black background, and full width. It is shown against the passed view with zero
        // for the four remaining arguments.
        new PopupBuilder(getContext()).setLayoutRes(R.layout.view_course_filter)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setDimAmount(0.6F).setBackgroundColor(Color.BLACK).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setFocusable(true).build()
                .show(clickedView, 0, 0, 0, 0);

    }

    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, Android never calls onCreateOptionsMenu for the fragment, and the filter
        // action would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The item id comes from the companion and equals getDefaultTabIndex(), that is 0. A value
        // of 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the icon sits in the toolbar when there is
        // space.
        menu.add(0, CourseAllCompanion.getFilterMenuId(Companion), 0, (CharSequence) "filter").setIcon(R.mipmap.ic_filter_train_course).setShowAsAction(1);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports the selection to the GrowingIO SDK before any handling.
        VdsAgent.onOptionsItemSelected(this, item);

        if (item.getItemId() == CourseAllCompanion.getFilterMenuId(Companion)) {
            Toolbar toolbar = getToolbar();
            // Passes the toolbar, not the menu item's own view, as the view the popup is shown
            // against.
            this.showFilterPopup((View) toolbar);
        }

        // The result always comes from the superclass, even after the popup opens. It is reported
        // to the agent before being returned.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache together with the view, so its entries do not outlive it.
        this.clearCache();
    }

    @Override
    public void clearCache() {
        if (this.cache != null) {
            this.cache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_all;
    }

    @Override
    public List<TabItem> getTabItems() {
        // Two entries with different titles but the same page class. List order is tab order.
        List tabItems = (List) (new ArrayList());
        tabItems.add(new TabItem(R.string.course_tab_all_train, CourseTabFragment.class));
        tabItems.add(new TabItem(R.string.course_tab_my_train, CourseTabFragment.class));
        return tabItems;
    }

    @Override
    public IPagerNavigator createNavigator() {
        CommonNavigator navigator = new CommonNavigator((Context) getContext());
        // In MagicIndicator's adjust mode, the titles split the strip width evenly instead of
        // scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter((CommonNavigatorAdapter) (new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Delegates to the fragment, so the navigator and the pager agree on the tab
                // count.
                return CourseAllFragment.this.getTabCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator((Interpolator) (new AccelerateInterpolator()));
                // The 1 dp line is converted to pixels for the device density. The accelerate
                // interpolator sets how the line's start edge moves between tabs.
                indicator.setLineHeight(UIUtil.dip2px(context, 1.0D));
                int indicatorColor = context.getResources().getColor(R.color.tab_indicator);
                indicator.setColors(new Integer[]{indicatorColor});
                return (IPagerIndicator) indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // Takes the title from the tab item at the same position. The size 15 is in sp.
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pager scrolls.
                titleView.setText((int) CourseAllFragment.this.getTabItem(position).titleResId);
                titleView.setTextSize(15.0F);
                int color = context.getResources().getColor(R.color.tab_title_normal);
                titleView.setNormalColor(color);
                color = context.getResources().getColor(R.color.tab_title_selected);
                titleView.setSelectedColor(color);
                titleView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public final void onClick(View it) {

                        VdsAgent.onClick(this, it);
                        ViewPager viewPager = CourseAllFragment.getViewPager(CourseAllFragment.this);
                        // position is captured as final, so each title jumps to its own page.
                        viewPager.setCurrentItem(position);
                    }
                }));
                return (IPagerTitleView) titleView;
            }
        }));
        return (IPagerNavigator) navigator;
    }

    public static final int getDefaultTabIndex() {
        return DEFAULT_TAB_INDEX;
    }

    /**
     * A static accessor for the inherited viewPager, which the anonymous click listener calls with
     * the outer instance.
     */
    public static final ViewPager getViewPager(CourseAllFragment $this) {
        return $this.viewPager;
    }

    public static final class CourseAllCompanion {
        private final int readDefaultTab() {
            return CourseAllFragment.getDefaultTabIndex();
        }

        private CourseAllCompanion() {
        }

        /**
         * Returns DEFAULT_TAB_INDEX, so the filter menu id works out to 0.
         */
        public static final int getFilterMenuId(CourseAllCompanion $this) {
            return $this.readDefaultTab();
        }
    }
}
