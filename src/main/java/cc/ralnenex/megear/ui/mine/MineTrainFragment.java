/*
 * Screen showing a month calendar that marks training days, above two tabs that both show
 * MineTrainDayFragment. Dagger injects historyRepository in onBeforeViewCreated, before
 * onViewCreatedHook attaches it and onDestroyViewHook detaches it. Loading calendar days for the
 * current month leads through showHistory to decorateCalendar, which rebuilds all decorators and
 * registers this fragment for month and date events. A month change adds marks for that month, and
 * a date pick moves the selection mark and publishes the day on Subjects.calendarDaySubject. Every
 * voidSubject emission reloads the current month.
 */
package cc.ralnenex.megear.ui.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.binding.MainTabsBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.event.Subjects;
import cc.ralnenex.megear.util.DensityUtils;
import cc.ralnenex.megear.view.decorator.DatesDecorator;
import cc.ralnenex.megear.view.decorator.SelectedDateDecorator;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.module.TabItem;
import com.pelmelix.mage.basic.ui.BaseTabFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MineTrainFragment extends BaseTabFragment implements OnDateSelectedListener, OnMonthChangedListener {
    /**
     * Package-private so the members injector can assign it, and null until onBeforeViewCreated
     * has run.
     */
    HistoryInteractor historyRepository;

    /**
     * Set in onViewReady; showHistory reads its calendarView, so a load must not complete before
     * the view is ready.
     */
    private MainTabsBinding mineActivity;
    /**
     * One instance lives as long as the fragment. decorateCalendar adds it back after clearing
     * decorators, and onDateSelected moves its date.
     */
    private SelectedDateDecorator selectionDecorator = new SelectedDateDecorator();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_train;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        mineActivity = (MainTabsBinding) getDataBinding();
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // CalendarDay months count from zero, so the +1 sends 1 to 12; February arrives as 1 and
        // is requested as 2. Only the month is passed, not the year.
        historyRepository
                .loadCalendarDays(date.getMonth() + 1)
                .compose(bindToLifecycle())
                .subscribe(calendarDays -> {
                    // Marks are added on top of the existing ones without clearing them, so marks
                    // from months already visited stay until decorateCalendar runs again.
                    addHighlights(widget, calendarDays);
                });
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        selectionDecorator.setSelectedDate(date.getDate());
        // Without invalidating, the changed selection date would not be redrawn.
        widget.invalidateDecorators();
        // Other subscribers, such as the day tabs, learn the picked date through this shared
        // subject.
        Subjects.calendarDaySubject.onNext(date);
    }

    @Override
    public void onBeforeViewCreated() {
        // This must run before onViewCreatedHook, which calls onAttach on the injected repository.
        DaggerUiComponent
                .builder()
                .initialize(baseFragmentComponent)
                .build()
                .injectMineTrainFragment(this);
    }

    @Override
    public void onViewCreatedHook() {
        // Matched by onDetach in onDestroyViewHook.
        historyRepository.onAttach();
        // The subscription ends with the fragment lifecycle, and each emission reloads the current
        // month's marks.
        Subjects.voidSubject.compose(bindToLifecycle()).compose(SchedulerTransformers.ioToMain()).subscribe(this::onRefreshEvent);
    }

    @Override
    public List<TabItem> createTabItems() {
        // Both tabs use the same fragment class; only their titles differ.
        List<TabItem> list = new ArrayList<>();
        list.add(new TabItem(R.string.mine_train_train, MineTrainDayFragment.class));
        list.add(new TabItem(R.string.mine_train_course, MineTrainDayFragment.class));
        return list;
    }

    @Override
    public int getOffscreenPageLimit() {
        // With two tabs, a limit of 2 keeps both pages alive while either one is shown.
        return 2;
    }

    // ================================================================================
// Private methods
// ================================================================================

    private void onRefreshEvent(Void eVoid) {
        notifyCurrentPage();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarTitleRes(R.string.mine_train);
        setNavigationIconAndClick(R.mipmap.ic_back, v -> {
            onBackClicked(v);
        });
        // The first calendar load happens here, after the toolbar is set up.
        notifyCurrentPage();
    }

    void onBackClicked(View v) {
        // Back finishes the whole hosting activity rather than popping this fragment.
        getActivity().finish();
    }


    private void decorateCalendar(MaterialCalendarView widget, List<CalendarDay> calendarDays) {
        // Clearing removes old marks and the selection decorator too, which is why
        // selectionDecorator is added again below.
        widget.removeDecorators();
        widget.setTopbarVisible(true);
        widget.setSelectedDate(new Date());
        widget.addDecorator(new DatesDecorator(Color.RED, DensityUtils.dpToPx(getContext(), 2.0F), calendarDays));
        // A fully transparent selection color hides the built-in highlight, so the selected day is
        // shown only by selectionDecorator.
        widget.setSelectionColor(Color.argb(0, 255, 255, 255));
        widget.setSelectionMode(1);
        Calendar instance = Calendar.getInstance();
        // This keeps the current year and month and moves to the last day, for example 30 in a
        // 30-day month, so the calendar can't go past the current month.
        instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.getActualMaximum(Calendar.DAY_OF_MONTH));
        widget.state().edit().setMaximumDate(instance).commit();
        widget.addDecorators(new com.prolificinteractive.materialcalendarview.DayViewDecorator[]{selectionDecorator});
        // The listeners are registered on every rebuild, each time replacing the previous one with
        // this fragment.
        widget.setOnDateChangedListener(MineTrainFragment.this);
        widget.setOnMonthChangedListener(MineTrainFragment.this);
    }

    private void addHighlights(MaterialCalendarView widget, List<CalendarDay> calendarDays) {
        // The red marks are 2 dp in size, converted to pixels for this device.
        widget.addDecorator(new DatesDecorator(Color.RED, DensityUtils.dpToPx(getContext(), 2.0F), calendarDays));
    }

    private void showHistory(List<CalendarDay> calList) {
        decorateCalendar(mineActivity.calendarView, calList);
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        historyRepository.onDetach();
    }

    private void notifyCurrentPage() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so March, which is 2, becomes 3, in the same form as
        // onMonthChanged. The year is not sent.
        int month = cal.get(Calendar.MONTH) + 1;
        // The result goes through showHistory, which rebuilds the whole calendar instead of adding
        // to it.
        historyRepository
                .loadCalendarDays(month)
                .compose(bindToLifecycle())
                .subscribe(this::showHistory);
    }

    @Override
    public net.lucode.hackware.magicindicator.abs.IPagerNavigator createNavigator() {
        // The navigator starts 48 dp from the left, and a scroll pivot of 0.25 keeps the selected
        // tab a quarter of the way in from the left edge.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(getContext(), 48.0));
        commonNavigator.setScrollPivotX(0.25f);

        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count follows the tab count that the base class reports.
                return getTabCount();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The indicator line is 40 dp wide and sits with no vertical offset.
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 40.0));
                indicator.setYOffset(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 0.0));
                indicator.setColors(getContext().getResources().getColor(R.color.tab_indicator));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Each title comes from the string resource of the TabItem at that position.
                simplePagerTitleView.setText(getContext().getString(getTabItem(position).titleResId));
                simplePagerTitleView.setNormalColor(getContext().getResources().getColor(R.color.tab_title_normal));
                simplePagerTitleView.setSelectedColor(getContext().getResources().getColor(R.color.tab_title_selected));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        // VdsAgent is told about the click before the pager moves to the tab that
                        // was tapped.
                        VdsAgent.onClick(this, v);
                        viewPager.setCurrentItem(position);
                    }
                });

                return simplePagerTitleView;
            }
        });
        return commonNavigator;
    }
}
