/*
 * Builds a ViewPager of tab fragments with an optional MagicIndicator tab strip. onViewReady wires
 * the pager to an empty TabPagerAdapter and sets the page transformer, offscreen limit, dp margin
 * and indicator. onActivityCreated then fills the tabs from createTabItems through setTabItems,
 * which also refreshes the indicator, so tabAdapter must already be set by onViewReady at that
 * point. Page changes, plus the starting page once after a post, are reported to the overridable
 * onPageSelected. TabPagerAdapter owns the tab list, creates each tab's fragment, keeps weak
 * references to live fragments by position and maps fragments back to positions through their
 * tags.
 */
package com.pelmelix.mage.basic.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.module.TabItem;
import cc.ralnenex.megear.view.navigatorview.ScaleCircleNavigator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

abstract public class BaseTabFragment extends BasePermissionFragment {
    protected ViewPager viewPager;
    protected TabPagerAdapter tabAdapter;
    protected View indicatorView;
    protected List<TabItem> tabItems = new ArrayList<>();

    /**
     * The page-change listener reports only later selections, so this is posted once to report the
     * page showing at start.
     */
    private void notifyCurrentPage() {
        onPageSelected(viewPager.getCurrentItem());
    }

    public TabPagerAdapter createAdapter(FragmentManager fm, List<TabItem> items) {
        return new TabPagerAdapter(getActivity(), fm, items);
    }

    @Override
    public void onViewReady(View view) {
        this.viewPager = (ViewPager) view.findViewById(R.id.viewpager_frag);
        this.indicatorView = (View) view.findViewById(R.id.viewpagertab_frag);
        // The adapter starts empty; onActivityCreated supplies the tabs.
        this.tabAdapter = this.createAdapter(this.getChildFragmentManager(), (List) (new ArrayList()));
        ViewPager.PageTransformer pageListener = this.getPageChangeListener();
        if (null != pageListener) {
            this.viewPager.setPageTransformer(false, pageListener);
        }

        this.viewPager.setOffscreenPageLimit(this.getOffscreenPageLimit());
        this.viewPager.setAdapter(this.tabAdapter);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the margin is given in dp. For example, 8 at
        // density 2.0 gives 16 px; the default of 0 gives 0.
        this.viewPager.setPageMargin((int) TypedValue.applyDimension(1, (float) this.getPageMargin(), this.getResources().getDisplayMetrics()));
        // An indicator view that is not a MagicIndicator is left unbound.
        if (null != this.indicatorView && this.indicatorView instanceof MagicIndicator) {
            MagicIndicator indicator = (MagicIndicator) this.indicatorView;
            indicator.setNavigator(createNavigator());
            // bind forwards the pager's scroll and selection events to the indicator so it follows
            // swipes.
            net.lucode.hackware.magicindicator.ViewPagerHelper.bind((MagicIndicator) indicator, this.viewPager);
        }

        this.viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) (new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                BaseTabFragment.this.onPageSelected(position);
            }
        }));
        this.viewPager.post(() -> {
            notifyCurrentPage();
        });
    }

    public void setTabItems(List<TabItem> tabItems) {
        // The indicator is refreshed after the adapter so that its title or circle count matches
        // the new tab list.
        tabAdapter.replaceTabs(tabItems);
        refreshIndicator();
    }


    public abstract List<TabItem> createTabItems();

    /**
     * List.get throws for a position outside the current tab list.
     */
    public TabItem getTabItem(int position) {
        return this.tabAdapter.getTab(position);
    }

    public int getOffscreenPageLimit() {
        // The pager keeps up to 3 pages on each side of the current one, so up to 7 tab fragments
        // stay alive.
        return 3;
    }

    public Fragment getTabFragment(int position) {
        // Returns null when the page at this position is not instantiated or its fragment has been
        // collected.
        return this.tabAdapter.getFragmentAt(position);
    }

    public int getPageMargin() {
        return 0;
    }

    public ViewPager.PageTransformer getPageChangeListener() {
        return null;
    }

    public int getTabCount() {
        return this.tabAdapter.getCount();
    }

    public void onPageSelected(int position) {
    }

    /**
     * A ScaleCircleNavigator needs its circle count set and a new layout. Other navigators get
     * navigator.notifyDataSetChanged(). An indicator that is not a MagicIndicator is skipped.
     */
    public void refreshIndicator() {
        if (null == this.indicatorView) {
            return;
        }
        if (this.indicatorView instanceof MagicIndicator) {
            MagicIndicator indicator = (MagicIndicator) this.indicatorView;
            net.lucode.hackware.magicindicator.abs.IPagerNavigator navigator = indicator.getNavigator();
            if (navigator instanceof ScaleCircleNavigator) {
                ScaleCircleNavigator scaleCircleNavigator = (ScaleCircleNavigator) indicator.getNavigator();
                scaleCircleNavigator.setCircleCount(getTabCount());
                scaleCircleNavigator.requestLayout();
            } else {
                // For other navigators this rebuilds the titles from the adapter's current
                // getCount.
                navigator.notifyDataSetChanged();
            }
        }
    }

    public net.lucode.hackware.magicindicator.abs.IPagerNavigator createNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this.getContext());
        // Adjust mode makes the titles share the strip width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            private void a(int position, View v) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6F));
                // The indicator line is 3 dp tall, converted to pixels for this context.
                linePagerIndicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0D));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.tab_indicator));
                return linePagerIndicator;
            }

            @Override
            public int getCount() {
                return BaseTabFragment.this.getTabCount();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The title text comes from each TabItem's titleResId string resource.
                simplePagerTitleView.setText(BaseTabFragment.this.getTabItem(position).titleResId);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.tab_title_normal));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.tab_title_selected));
                // Clicking a title switches the pager to that title's position through a.
                simplePagerTitleView.setOnClickListener(view -> {
                    a(position, view);
                });
                return simplePagerTitleView;
            }
        });
        return commonNavigator;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTabItems(createTabItems());
    }

    /**
     * Keeps its own copy of the tab list and a position-to-weak-fragment map that is filled in
     * instantiateItem and emptied in destroyItem. Fragment tags are built from item ids, so
     * getItemPosition can find where an existing fragment now belongs after the list changes.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private final SparseArrayCompat<WeakReference<Fragment>> fragmentRefs;
        private final List<TabItem> items;
        private final Context context;
        private Bundle args;

        private String fragmentTag(long itemId) {
            // Rebuilds the tag FragmentPagerAdapter gives its fragments, "android:switcher:<pager
            // id>:<item id>", so a fragment's tag can be matched back to a tab.
            return "android:switcher:" + BaseTabFragment.this.viewPager.getId() + ':' + itemId;
        }

        @Override
        public int getItemPosition(Object object) {

            String tag = ((Fragment) object).getTag();
            int index = 0;
            int result = -1;
            for (; index < this.items.size(); ++index) {
                if (fragmentTag(getItemId(index)).equals(tag)) {
                    result = index;
                    break;
                }
            }

            // A fragment whose tag matches no current tab gets -2 (POSITION_NONE), and the pager
            // removes it. For example, with tabs [A, B] changed to [B, C], B's fragment maps to 0
            // and A's fragment gets -2.
            return result != -1 ? result : -2;
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = getItemAt(position).instantiate(this.context);
            if (args != null) {
                // The same args Bundle object is set on every fragment this adapter creates.
                fragment.setArguments(args);
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super reuses a fragment already in the manager under its tag, or else calls getItem.
            // Either way the result is recorded so getFragmentAt can find it.
            Object result = super.instantiateItem(container, position);
            if (result instanceof Fragment) {
                fragmentRefs.put(position, new WeakReference<Fragment>((Fragment) result));
            }
            return result;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragmentRefs.remove(position);
            super.destroyItem(container, position, object);
        }

        public void addTab(TabItem item, int position) {
            // A position past the end is clamped to an append. For example, with 3 tabs, position
            // 7 inserts at index 3. A negative position makes add throw.
            int index = position > this.items.size() ? this.items.size() : position;
            this.items.add(index, item);
            notifyDataSetChanged();
        }

        public void replaceTabs(List<TabItem> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public long getItemId(int position) {
            // The id, and so the fragment tag, follows TabItem.hashCode, which lets a tab moved to
            // a new position keep its fragment.
            return (long) this.getTab(position).hashCode();
        }

        public void appendTabs(List<TabItem> items) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public float getPageWidth(int position) {
            // Returns the default full page width unchanged.
            float suggest = super.getPageWidth(position);
            return (float) suggest;
        }

        public TabItem getTab(int position) {
            return this.items.get(position);
        }

        public Fragment getFragmentAt(int position) {
            WeakReference<Fragment> weakRef = this.fragmentRefs.get(position);
            return weakRef != null ? weakRef.get() : null;
        }

        protected TabItem getItemAt(int position) {
            return this.items.get(position);
        }

        public TabPagerAdapter(Context context, FragmentManager fragmentManager, List<TabItem> items) {
            super(fragmentManager);
            this.context = context;
            this.items = new ArrayList();
            // Capacity is 0 because the list is still empty here; the sparse array grows as pages
            // are instantiated.
            fragmentRefs = new SparseArrayCompat<WeakReference<Fragment>>(this.items.size());
            // The given items are copied into the adapter's own list, so later changes to the
            // caller's list do not reach the adapter.
            appendTabs(items);
        }

        public TabPagerAdapter(Context context, FragmentManager fragmentManager, List<TabItem> items, Bundle _args) {
            super(fragmentManager);

            // Unlike the other constructor, this one keeps a Bundle that getItem sets as every
            // created fragment's arguments.
            this.args = _args;
            this.context = context;
            this.items = new ArrayList();
            fragmentRefs = new SparseArrayCompat<WeakReference<Fragment>>(this.items.size());
            appendTabs(items);
        }
    }
}
