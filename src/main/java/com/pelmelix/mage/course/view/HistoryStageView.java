/*
 * Shows calorie history as a pager of bar charts, one page per month or per week across the last
 * year, ending at the current period. setType picks the period and rebuilds the pages. The pager,
 * found in onFinishInflate, and the StageListener must both be ready before that, because page
 * selection and page attachment call the listener. Each page, when attached, asks the listener for
 * the stages in its range and records them into stagesByDate and maxCalorie, which all pages
 * share. It then draws one bar per day.
 */
package com.pelmelix.mage.course.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.pelmelix.mage.basic.view.chartview.BarChartView;
import com.pelmelix.mage.course.ResourceIds;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryStageView extends FrameLayout {


    /**
     * Keyed by the dateKey of each stage's day. Every page writes to it and any page reads from
     * it, and nothing here ever clears it.
     */
    private Map<Integer, HistoryStage> stagesByDate = new HashMap<>();
    private ViewPager pager;
    private StageListener listener;
    /**
     * Highest calorie seen across all loaded stages. It only grows, and buildEntries derives the
     * empty-day bar height and the y setting from it.
     */
    private float maxCalorie = 0;
    /**
     * 0 means months and 1 means weeks; any other value builds no pages.
     */
    private int type = 1;

    /**
     * Replaced on each populatePages call. The adapter counts pages from its own reference, but
     * instantiateItem and the page listener read this field.
     */
    private List<DateRange> ranges = new ArrayList<>();

    public HistoryStageView(@NonNull Context context) {
        this(context,null);
    }

    public HistoryStageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public HistoryStageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout must contain the viewpager id that onFinishInflate looks up.
        inflate(context, ResourceIds.LAYOUT.view_history_stage,this);
    }

    /**
     * Each setType call builds the pages anew, with one page listener.
     */
    private void populatePages() {
        Calendar mCalendar = Calendar.getInstance();
        ranges = new ArrayList<>();

        if (type == 0) {//month
            // Goes back one year, then steps forward one month twelve times. If the current month
            // is 3, the first page is month 4 of last year and the last page is month 3 of this
            // year.
            mCalendar.add(Calendar.YEAR,-1);
            for (int i = 0; i < 12; i++) {
                mCalendar.add(Calendar.MONTH,1);
                DateRange range = new DateRange(TimeUtil.getFirstDayOfMonth(mCalendar),TimeUtil.getLastDayOfMonth(mCalendar));
                ranges.add(range);
            }
        } else if (type == 1) {//week
            mCalendar.add(Calendar.YEAR,-1);
            mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
            // Calendar counts Sunday as 1 and Monday as 2, so a Wednesday (4) moves back 2 days to
            // Monday, while a Sunday moves forward 1 day.
            mCalendar.add(Calendar.DATE, mCalendar.getFirstDayOfWeek() - mCalendar.get(Calendar.DAY_OF_WEEK));
            // The step forward comes before each range is built, so the first range is one week
            // after the Monday found above.
            for (int i = 0; i < 52; i++) {
                mCalendar.add(Calendar.WEEK_OF_YEAR,1);
                DateRange range = new DateRange(TimeUtil.getMondayOfWeek(mCalendar),TimeUtil.getNextWeekSunday(mCalendar));
                ranges.add(range);
            }
        }

        pager.setAdapter(new StagePagerAdapter(getContext(),ranges));
        pager.clearOnPageChangeListeners();

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("HistoryStageView","onPageSelected: "+position);
                DateRange range = ranges.get(position);

                // There is no null check, so a listener must be set before setType.
                listener.onRangeSelected(range.start,range.end);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on the newest range, the last in the list.
        pager.setCurrentItem(ranges.size()-1);
    }

    public void showPrevious() {
        int before = pager.getCurrentItem() - 1;
        // Does nothing on the first page, just as showNext stops at the last.
        if (before >= 0) {
            pager.setCurrentItem(before,true);
        }
    }

    public void showNext() {
        int after = pager.getCurrentItem() + 1;
        if (after <= ranges.size() -1) {
            pager.setCurrentItem(after,true);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pager = (ViewPager) findViewById(ResourceIds.ViewIds.viewpager);
    }

    public void setOnHistoryStageListener(StageListener listener) {
        this.listener = listener;
    }

    public interface StageListener {
        /**
         * loadStages supplies the stages for a page's range each time the page is attached.
         * onRangeSelected reports the range of each selected page.
         */
        Observable<List<HistoryStage>> loadStages(Calendar start, Calendar end);
        void onRangeSelected(Calendar start, Calendar end);
    }

    public class StagePagerAdapter extends PagerAdapter {

        private final List<DateRange> ranges;
        private final android.support.v4.util.SparseArrayCompat<WeakReference<View>> views;
        private final LayoutInflater inflater;

        public StagePagerAdapter(Context context, List<DateRange> ranges) {
            this.ranges = ranges;
            views = new android.support.v4.util.SparseArrayCompat<WeakReference<View>>(ranges.size());
            inflater = LayoutInflater.from(context);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Builds the page from the outer field, which holds the same list this adapter was
            // given.
            StageView view = new StageView(container.getContext(),HistoryStageView.this.ranges.get(position));
            container.addView(view);
            views.put(position,new WeakReference<View>(view));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            views.remove(position);
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the view itself, so identity is the test.
            return object == view;
        }


        @Override
        public int getCount() {
            return ranges.size();
        }
    }

    public class StageView extends BarChartView {

        private DateRange range;

        public StageView(@NonNull Context context, DateRange range) {
            super(context);
            this.range = range;
        }


        @Override
        protected void onFinishInflate() {
            super.onFinishInflate();
        }

        /**
         * The month runs from 1 to 12, as buildEntries passes it. The result is 0 when no stage
         * exists for the day or its calorie is not positive.
         */
        private float getCalorieForDate(int year, int month, int day) {
            int key = dateKey(year,month,day);

            HistoryStage stage = stagesByDate.get(key);

            if (stage != null && stage.getCalorie() > 0) {
                return stage.getCalorie();
            }

            return 0;
        }


        /**
         * value is the day index from buildEntries. In month mode index 0 shows "1". In week mode
         * indexes 0 to 6 map to week_array, and any other index gets an empty label.
         */
        private String getWeekLabel(String[] strings, float value, AxisBase axis) {
            if (type == 0) {//month
                return String.valueOf((int)value + 1);
            } else if (type == 1) {//week
                int i = (int) value;

                if (i >= 7 || i < 0) {
                    return "";
                } else {
                    return strings[i];
                }
            }
            return String.valueOf(value);
        }

        private void recordStage(HistoryStage stage) {
            if (stage.getCalorie()>maxCalorie) {
                maxCalorie = stage.getCalorie();
            }
            // A later stage for the same day replaces the earlier one.
            stagesByDate.put(dateKey(stage.getYear(),stage.getMonth(),stage.getDay()),stage);
        }

        private void handleError(Throwable e) {
            Log.e("HistoryStageView", "loadStages failed", e);
            refreshChart();
        }

        /**
         * The list is not read; refreshChart takes its data from stagesByDate.
         */
        private void onStagesLoaded(List list) {
            refreshChart();
        }

        private void noop() {

        }


        // Key of the form yyyyMMdd.
        private int dateKey(int year, int month, int day) {
            // For example, month 3 and day 9 give the year followed by "0309".
            return Integer.parseInt("" + year+ String.format("%02d",month)+ String.format("%02d",day));
        }

        private Observable<HistoryStage> toSingle(List<HistoryStage> list) {
            return Observable.from(list);
        }

        public void updateChartData() {

            // Every loaded stage passes through recordStage before onStagesLoaded redraws. The
            // chain is bound to this view, and handleError logs failures and draws the chart from
            // the data already loaded.
            listener.loadStages(range.start,range.end)
                    .compose(RxLifecycleAndroid.bindView(this))
                    .flatMap(stages -> toSingle(stages))
                    .doOnNext(stage -> recordStage(stage)).toList()
                    .subscribe(list -> onStagesLoaded(list),e -> handleError(e),( ) -> noop());

        }

        /**
         * Returns entries from the first day of the range up to now, with x being the day index
         * from 0.
         */
        public ArrayList<Entry> buildEntries(Calendar start,Calendar end) {
            ArrayList<Entry> values = new ArrayList<>();
            Date date = new Date();
            float defaultValue;
            Calendar calendar = Calendar.getInstance();

            int date_count = 0;

            if (maxCalorie > 0) {
                // Days without data still get a short bar: 20 when maxCalorie is 440, and 0.3 when
                // nothing has loaded.
                defaultValue = maxCalorie / 22;
                setMinY((int)maxCalorie);
            } else {
                defaultValue = 0.3f;
                setMinY(10);
            }
            if (type == 0) {//month
                calendar.setTime(start.getTime());
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // Month mode starts at day 1 of start's month and covers all of its days.
                date_count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else if (type == 1) {//week
                calendar.setTime(start.getTime());
                // Week mode moves to Monday within start's week as this Calendar's locale defines
                // the week, and covers 7 days.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                date_count = 7;
            }

            // Days after today get no entry.
            for (int i = 0; i < date_count; i++) {
                // The calendar advances only inside this branch, so once a day lies after the
                // current time every remaining index is skipped too.
                if (calendar.getTime().getTime() <= date.getTime()) {
                    float calorie = getCalorieForDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    values.add(createEntry(i, calorie == 0 ? defaultValue : calorie));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            }


            return values;
        }

        public void refreshChart() {

            ArrayList<Entry> values = buildEntries(range.start,range.end);

            getLeftDataSet().setDrawValues(false);
            getLeftDataSet().setColor(Color.parseColor("#FFB957"));
            getLeftDataSet().setDrawIcons(false);
            if (type == 1) {
                // Week pages pass 7; month pages pass the number of days in start's month.
                setMinX(7);
            } else if (type == 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR,range.start.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH,range.start.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH,1);
                int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                setMinX(maxDate);
            }

            CombinedChart chart = getChart();

            XAxis xAxis =chart.getXAxis();
            String[] strings = getContext().getResources().getStringArray(ResourceIds.ArrayRes.week_array);

            xAxis.setValueFormatter((value, axis) -> getWeekLabel(strings, value,axis));
            xAxis.setLabelCount(7);

            YAxis leftAxis = chart.getAxisLeft();
            // Dashed grid lines with 10-pixel dashes and 10-pixel gaps.
            leftAxis.enableGridDashedLine(10f,10f,0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridColor(Color.parseColor("#E5EDF1"));
            leftAxis.setLabelCount(2);
            setDataSets(values,null);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();

            // Each attach loads the range again, so a page that the pager brings back fetches its
            // stages anew.
            updateChartData();

        }
    }


    public void setType(int type) {

        this.type = type;

        populatePages();
    }

    public class DateRange {
        public Calendar start;
        public Calendar end;

        public DateRange(Calendar start, Calendar end) {
            // Sets the time on the calendars passed in and keeps those same objects. start becomes
            // the day's first second and end its last, while milliseconds are left unchanged.
            start.set(Calendar.HOUR_OF_DAY,0);
            start.set(Calendar.MINUTE,0);
            start.set(Calendar.SECOND,0);

            end.set(Calendar.HOUR_OF_DAY,23);
            end.set(Calendar.MINUTE,59);
            end.set(Calendar.SECOND,59);

            this.start = start;
            this.end = end;
        }
    }
}
