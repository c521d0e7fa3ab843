/*
 * Builds a two-tab pager of course lists, each tab a CourseMineItemFragment told apart by its
 * course_cate extra. createTabItems supplies the tabs. createNavigator draws the tab strip: titles
 * whose colour follows the selection, a thin accelerating underline, and title clicks that move
 * viewPager to the tapped page. The lifecycle hooks have nothing to inject or subscribe, so both
 * stay empty.
 */
package cc.ralnenex.megear.ui.course;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.TabItem;
import com.pelmelix.mage.basic.ui.BaseTabFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CourseMineFragment extends BaseTabFragment {

    private static final String TAG = CourseAllFragment.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_mine;
    }

    @Override
    public void onBeforeViewCreated() {

    }

    @Override
    public void onViewCreatedHook() {

    }

    /**
     * Adjust mode is on. The adapter takes its count from getTabCount and its titles from
     * getTabItem, so both follow the tabs built from createTabItems.
     */
    @Override
    public net.lucode.hackware.magicindicator.abs.IPagerNavigator createNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return getTabCount();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // The underline is 1 dp tall, converted to pixels for the given Context, uses an
                // accelerating start and is drawn in the tab_indicator colour.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0d));
                indicator.setColors(context.getResources().getColor(R.color.tab_indicator));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(getTabItem(index).titleResId);
                colorTransitionPagerTitleView.setTextSize(16f);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.tab_title_normal));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.tab_title_selected));
                // A click on title i selects page i of viewPager, after first reporting the click
                // to VdsAgent.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        return commonNavigator;
    }

    /**
     * Both tabs use CourseMineItemFragment and differ only by course_cate: 1 for the favourites
     * title and 0 for the history title, in that order.
     */
    @Override
    public List<TabItem> createTabItems() {
        List<TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabItem(R.string.course_item_title_fav, CourseMineItemFragment.class).putExtra("course_cate", 1));
        tabItems.add(new TabItem(R.string.course_item_title_history, CourseMineItemFragment.class).putExtra("course_cate",0));
        return tabItems;
    }
}
