/*
 * Pages child fragments in a ViewPager, one per TabItem, with an optional MagicIndicator tab strip
 * bound to it. bindView finds the pager and indicator, creates an empty TabPagerAdapter and binds
 * the navigator to the pager. onActivityCreated then loads getTabItems() through setTabItems,
 * which replaces the adapter's list and refreshes the indicator. Tab titles, clicks and the tab
 * count all read through pagerAdapter, so it must exist before the navigator asks for them.
 * TabPagerAdapter keeps weak references to the fragments it creates, keyed by position, for
 * getFragment.
 */
package cc.ralnenex.megear.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.pelmelix.mage.basic.module.TabItem;
import cc.ralnenex.megear.view.navigatorview.ScaleCircleNavigator;

import com.pelmelix.mage.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Base for a ViewPager with tabs. Pages come from getTabItems() in onActivityCreated(), after bindView has built
 * the adapter.
 */
public abstract class BaseTabFragment extends BasePermissionFragment {

    protected ViewPager viewPager;
    protected View indicatorView;
    protected BaseTabFragment.TabPagerAdapter pagerAdapter;

    protected List<TabItem> tabItems = new ArrayList<>();

    @NonNull
    public TabPagerAdapter createPagerAdapter(FragmentManager fragmentManager, List<TabItem> items) {
        // The fragmentManager argument goes to the adapter, but the context always comes from getActivity().
        return new TabPagerAdapter(getActivity(), fragmentManager, items);
    }

    public void setTabItems(List<TabItem> tabItems) {
        // pagerAdapter must already exist, so this throws if called before bindView.
        this.pagerAdapter.setItems(tabItems);
        refreshIndicator();

    }

    public abstract List<TabItem> getTabItems();

    /**
     * Pages up to three away from the current one, on either side, are kept alive.
     */
    public int getOffscreenPageLimit() {
        return 3;
    }

    /**
     * In dp; bindView converts it to pixels.
     */
    public int getPageMargin() {
        return 0;
    }

    /**
     * Null means no page transformer is installed.
     */
    public ViewPager.PageTransformer createPageChangeListener() {
        return null;
    }


    /**
     * Builds a strip that spreads tabs evenly across the width, with a 3 dp line indicator whose
     * start accelerates and whose end decelerates, and titles that fade between the normal and
     * selected colours.
     */
    public net.lucode.hackware.magicindicator.abs.IPagerNavigator createNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read when the navigator asks, so notifyDataSetChanged after setItems picks up a
                // new tab list.
                return getTabCount();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
                indicator.setColors(context.getResources().getColor(R.color.tab_indicator));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                TabItem item = getTabItem(i);
                simplePagerTitleView.setText(item.titleResId);
                // 18 is in sp, the default unit of TextView.setTextSize(float).
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.tab_title_normal));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.tab_title_selected));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        onTabClick(i, view);
                    }
                });
                return simplePagerTitleView;
            }

            void onTabClick(int index, View tab) {
                // Jumps to the tab's page; the ViewPagerHelper binding then moves the indicator.
                viewPager.setCurrentItem(index);
            }
        });
        return commonNavigator;
    }

    public int getTabCount() {
        return pagerAdapter.getCount();
    }

    public void refreshIndicator() {
        if (indicatorView == null) return;
        // Only a MagicIndicator is refreshed; any other view under the indicator id is left as is.
        if (indicatorView instanceof MagicIndicator) {
            MagicIndicator magicIndicator = (MagicIndicator) indicatorView;
            net.lucode.hackware.magicindicator.abs.IPagerNavigator navigator = magicIndicator.getNavigator();
            // A circle navigator needs its circle count set again. Any other navigator is
            // refreshed through notifyDataSetChanged().
            if (navigator instanceof ScaleCircleNavigator) {
                ScaleCircleNavigator scaleCircleNavigator = (ScaleCircleNavigator) magicIndicator.getNavigator();
                scaleCircleNavigator.setCircleCount(getTabCount());
                scaleCircleNavigator.requestLayout();
            } else {
                navigator.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void bindView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.viewpager_frag);
        indicatorView = view.findViewById(R.id.viewpagertab_frag);
        // The adapter starts empty; tabs arrive later through setTabItems. The child fragment
        // manager ties the pages to this fragment's lifecycle.
        pagerAdapter = createPagerAdapter(getChildFragmentManager(), new ArrayList<TabItem>());
        ViewPager.PageTransformer listener = createPageChangeListener();
        if (listener != null) {
            // false keeps the normal drawing order of pages.
            viewPager.setPageTransformer(false, listener);
        }
        viewPager.setOffscreenPageLimit(getOffscreenPageLimit());
        viewPager.setAdapter(pagerAdapter);
        int pageMargin = getPageMargin();
        // setPageMargin takes pixels: for example 8 dp at a density of 2.0 gives 16 px, and the
        // cast drops any fraction.
        int marginDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pageMargin, getResources().getDisplayMetrics());
        viewPager.setPageMargin(marginDp);
        if (indicatorView != null) {
            if (indicatorView instanceof MagicIndicator) {
                MagicIndicator magicIndicator = (MagicIndicator) indicatorView;
                magicIndicator.setNavigator(createNavigator());
                // Relays the pager's scroll and selection events to the indicator.
                net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
            }
        }
    }

    public TabItem getTabItem(int i) {
        return pagerAdapter.getTabItem(i);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each call replaces the tab list instead of adding to it.
        setTabItems(getTabItems());
    }

    public Fragment getFragment(int index) {
        // Null when the page at index was never instantiated, has been destroyed, or its fragment
        // was garbage collected.
        return pagerAdapter.getCachedFragment(index);
    }

    /**
     * An inner class, so it reads the outer viewPager's id when building fragment tags.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private final Context context;
        private final List<TabItem> items;
        private final SparseArrayCompat<WeakReference<Fragment>> fragmentRefs;

        public TabPagerAdapter(Context context, FragmentManager fm, List<TabItem> data) {
            super(fm);

            this.context = context;
            items = new ArrayList<>();
            fragmentRefs = new SparseArrayCompat<>(items.size());
            addItems(data);
        }

        /**
         * Matches the "android:switcher:" tag that FragmentPagerAdapter gives the fragments it
         * adds, so getItemPosition can link a fragment to its item.
         */
        private String makeFragmentTag(long viewId) {
            return "android:switcher:" + viewPager.getId() + ":" + viewId;
        }

        @Override
        public int getItemPosition(Object object) {
            Fragment fragment = (Fragment) object;
            final String fragTag = fragment.getTag();
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (makeFragmentTag(getItemId(i)).equals(fragTag)) {
                    index = i;
                    break;
                }

            }
            // -2: the page is no longer present
            return index == -1 ? -2 : index;
        }

        @Override
        public Fragment getItem(int position) {
            TabItem item = getTabItemAt(position);
            // FragmentPagerAdapter calls this only when no fragment with this position's tag
            // exists yet; TabItem builds it with the adapter's context.
            return item.instantiate(context);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object obj = super.instantiateItem(container, position);
            if (obj instanceof Fragment) {
                // keep a weak reference to the created fragment
                Fragment f = (Fragment) obj;
                // Keyed by position, so an entry refers to a page slot, not to a tab.
                fragmentRefs.put(position, new WeakReference<>(f));
            }
            return obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Dropping the entry first makes getCachedFragment return null for a destroyed page.
            fragmentRefs.remove(position);
            super.destroyItem(container, position, object);
        }

        /**
         * Copies into the adapter's own list, so later changes to the caller's list aren't seen.
         */
        public void setItems(List<TabItem> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            TabItem tabItem = getTabItem(position);
            // The id comes from the TabItem's hashCode, so an item keeps the same fragment tag
            // when its position changes.
            return tabItem.hashCode();
        }

        /**
         * Appends instead of replacing; the constructor uses it to load the initial data.
         */
        public void addItems(List<TabItem> list) {
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public float getPageWidth(int position) {
            return super.getPageWidth(position);
        }

        public TabItem getTabItem(int position) {
            return items.get(position);
        }

        public Fragment getCachedFragment(int index) {
            WeakReference<Fragment> ref = fragmentRefs.get(index);
            if (ref != null) {
                return ref.get();
            }
            return null;
        }

        protected TabItem getTabItemAt(int index) {
            return items.get(index);
        }
    }


}
