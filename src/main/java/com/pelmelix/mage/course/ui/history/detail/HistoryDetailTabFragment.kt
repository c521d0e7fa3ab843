/*
 * Shows a workout history record as a pager of tabs plus one extra "chart" title that has no page
 * of its own and shares the last page with the summary. The summary tab is always present, and a
 * rank tab is inserted in front of it once the loaded record qualifies. Clicking a title or
 * scrolling the summary fragment goes through switchTab, which moves the pager and animates the
 * indicator by hand. The summary fragment is told whether to scroll to its threshold or back to
 * the top. currentPosition holds the selected title index and is shared by all of these paths.
 */
package com.pelmelix.mage.course.ui.history.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.d.a.d_2
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor
import com.pelmelix.mage.basic.module.SportType
import com.pelmelix.mage.basic.module.TabItem
import com.pelmelix.mage.basic.module.db.History
import com.pelmelix.mage.basic.ui.BaseTabFragment
import com.pelmelix.mage.course.R
import com.pelmelix.mage.course.di.component.DaggerHistoryComponent
import com.pelmelix.mage.course.ui.history.HistoryDetailFragment
import javax.inject.Inject
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.Subscription
import com.pelmelix.mage.basic.R as BasicR

class HistoryDetailTabFragment : BaseTabFragment() {

    /**
     * Index of the selected title, not of the pager page. It ranges from 0 to tabCount, and the
     * top value means the chart title.
     */
    private var currentPosition: Int = 0

    private var historyId: Long? = null

    /**
     * Holds the pending history load so onDestroyView can cancel it.
     */
    private var historySubscription: Subscription? = null

    @Inject
    lateinit var historyPresenter: HistoryInteractor

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_detail_tab
    }

    override fun createAdapter(fm: FragmentManager, items: List<TabItem>): BaseTabFragment.TabPagerAdapter {
        return TabPagerAdapter(activity, fm, items, arguments)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Removes every page-change listener the pager holds at this point, so the indicator is
        // driven by switchTab rather than by the pager.
        viewPager.clearOnPageChangeListeners()
    }

    override fun onBeforeViewCreated() {
        super.onBeforeViewCreated()
        // Injection has to happen here, before createTabItems reads historyPresenter.
        DaggerHistoryComponent.builder().appComponent(baseFragmentComponent).build().inject(this)
    }

    override fun createNavigator(): IPagerNavigator? {
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {

            // one extra title for the chart page after the regular tabs
            override fun getCount(): Int {
                return if (tabCount == 0) 0 else tabCount + 1
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.mode = 1
                indicator.setColors(context.resources.getColor(BasicR.color.tab_indicator))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val titleView = ColorTransitionPagerTitleView(context)
                if (index < tabCount) {
                    val tabItem = getTabItem(index)
                    titleView.setText(tabItem.titleResId)
                } else {
                    titleView.text = getString(R.string.course_tab_chart)
                }
                titleView.textSize = 18F
                titleView.setNormalColor(context.resources.getColor(BasicR.color.base_color_1) + 0x7F000000)
                titleView.setSelectedColor(context.resources.getColor(BasicR.color.base_color_1))
                // The summary fragment is always the last adapter page, so clicking the chart
                // title (index == count) scrolls it to its threshold and any other title scrolls
                // it to the top. Scrolling is animated when there is only one tab or the selection
                // is not at title 0.
                titleView.setOnClickListener {

                    applySummaryUpdate(index == tabAdapter.count, tabAdapter.count == 1 || notifyCurrentPage() != 0)

                    switchTab(index)
                }
                return titleView
            }
        }
        return navigator
    }

    private fun applySummaryUpdate(isLastTab: Boolean, animated: Boolean) {
        // Looks up the last page because the summary tab is always added last, after any rank tab
        // inserted at index 0.
        val fragment = tabAdapter.getFragmentAt(tabAdapter.count - 1)
        if (fragment != null && fragment is HistoryDetailFragment) {
            if (isLastTab) {
                fragment.scrollToThreshold(animated)
            } else {
                fragment.scrollToTop(animated)
            }
        }
    }

    /**
     * Moves the pager first, then animates the indicator from the old title index to the new one.
     * The indicator can rest on the chart title even though the pager has no page there.
     */
    private fun switchTab(position: Int) {
        val lastPosition = currentPosition
        currentPosition = position

        // the chart is not a real page, it shares the last pager page
        viewPager.currentItem = Math.min(currentPosition, 1)

        // Over 300 ms the animated value feeds the indicator as if the user were swiping. For
        // example, going from 0 to 2, a value of 1.4 becomes page 1 with offset 0.4.
        val anim = ValueAnimator.ofFloat(lastPosition.toFloat(), position.toFloat())
        anim.duration = 300
        anim.addUpdateListener {
            val value = anim.animatedValue as Float
            val scrollPosition = (value / 1f).toInt()
            val offset = value.rem(1f)
            if (indicatorView is MagicIndicator) {
                (indicatorView as MagicIndicator).onPageScrolled(scrollPosition, offset, 0)
            }
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            // On the end, the target title is selected and the scroll state returns to idle (0),
            // which matches the dragging state (1) set at the start.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (indicatorView is MagicIndicator) {
                    val indicator = indicatorView as MagicIndicator
                    indicator.onPageSelected(position)
                    indicator.onPageScrollStateChanged(0)
                }
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (indicatorView is MagicIndicator) {
                    (indicatorView as MagicIndicator).onPageScrollStateChanged(1)
                }
            }
        })
        anim.start()
    }

    override fun createTabItems(): MutableList<TabItem> {
        val tabs = mutableListOf<TabItem>()
        // historyId is only set in onViewCreated, where it defaults to -1 if the argument is
        // missing. The load runs on the IO scheduler and its result is handled on the main thread.
        if (this.historyId != null) {
            historySubscription = historyPresenter.loadHistoryById(this.historyId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<History> {
                        // Only a course record with displayType 3 gets the rank tab. It is
                        // inserted at index 0 in both the local list and the adapter, which pushes
                        // the summary to the last page.
                        if (it.sportType == SportType.course.intValue && it.displayType == 3) {
                            val rankFragmentTabItem = TabItem(R.string.course_tab_rank, HistoryDetailRankFragment::class.java)
                            tabs.add(0, rankFragmentTabItem)
                            tabAdapter.addTab(rankFragmentTabItem, 0)
                            // The navigator is rebuilt so getCount picks up the new tabCount, then
                            // rebound to the pager. Reassigning the adapter makes the pager
                            // recreate its pages.
                            if (indicatorView != null && indicatorView is MagicIndicator) {
                                (indicatorView as MagicIndicator).setNavigator(createNavigator())
                                ViewPagerHelper.bind(indicatorView as MagicIndicator, viewPager)
                            }
                            viewPager.adapter = tabAdapter
                        }
                    }, ErrorLogger)
        }
        // Overrides instantiate so that each new summary fragment's scroll events are forwarded
        // here. That subscription is not stored and is not cancelled in onDestroyView.
        val summaryTab = object : TabItem(R.string.course_tab_summary, HistoryDetailFragment::class.java) {
            override fun instantiate(context: Context?): Fragment {
                val p = super.instantiate(context)
                (p as HistoryDetailFragment).scrollObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action1<Boolean> {
                            if (it != null) {
                                val pageIndex = notifyCurrentPage()
                                // Scroll events only move the selection while the summary or chart
                                // title is selected. For example, with a rank tab the count is 2:
                                // true selects title 1 (summary) and false selects title 2
                                // (chart).
                                if (pageIndex >= (tabAdapter.count - 1)) {
                                    switchTab(if (it) tabAdapter.count - 1 else tabAdapter.count)
                                }
                            }
                        })
                return p
            }

        }

        tabs.add(summaryTab)

        return tabs
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        historyId = arguments!!.getLong("history_id", -1)
    }

    override fun onDestroyView() {
        // Cancels the load so its callback cannot touch tabAdapter or viewPager after the view is
        // gone.
        historySubscription?.unsubscribe()
        historySubscription = null
        super.onDestroyView()
    }

    /**
     * Wraps the Throwable, which may be null, in a new Exception and passes it with the fragment
     * name to d_2.a_2.a.
     */
    private object ErrorLogger : Action1<Throwable> {
        override fun call(t: Throwable?) {
            d_2.a_2.a("HistoryDetailTabFragment", Exception(t))
        }
    }

    /**
     * Returns the selected title index, which can be one higher than the pager's current page when
     * the chart title is selected.
     */
    fun notifyCurrentPage(): Int {
        return currentPosition
    }
}
