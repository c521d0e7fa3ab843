/*
 * Shows a swipeable pager of calorie bar charts for the past year, with 12 monthly pages or 52
 * weekly pages chosen by setType. setType rebuilds the DateRange list and a StageAdapter, selects
 * the newest page, and reports the visible range to the StageListener. Each StageView page asks
 * the listener for the stages in its range when it attaches. It merges them into the view-wide
 * stagesByDate map and maxCalorie, then draws its chart from that shared data. The listener is
 * called without a null check, so it must be set before pages attach or the pager scrolls.
 */
package cc.ralnenex.megear.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmelix.mage.basic.module.db.HistoryStage;
import cc.ralnenex.megear.util.TimeUtils;
import cc.ralnenex.megear.view.chartview.BarChartView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.pelmelix.mage.R;

import rx.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pager of calorie bar charts, one page per month or per week.
 */
public class HistoryStageView extends FrameLayout {

  /**
   * Found in onFinishInflate; populateRanges dereferences it, so setType needs inflation to have
   * finished.
   */
  private ViewPager pager;
  public static final int MONTH = 0;
  public static final int WEEK = 1;

  /**
   * Stages from every page fetched so far, keyed by dateKey; shared by all pages, so any page's
   * chart can read a day that another page loaded.
   */
  private Map<Integer, HistoryStage> stagesByDate = new HashMap<>();
  /**
   * Largest calorie among all fetched stages; it only grows, and it drives the y scale and the
   * height of placeholder bars for empty days.
   */
  private float maxCalorie = 0;
  private int type = WEEK;
  private StageListener listener;
  /**
   * One entry per page, oldest first; replaced on every populateRanges.
   */
  private List<DateRange> ranges = new ArrayList<>();

  public HistoryStageView(Context context) {
    this(context, null);
  }

  public HistoryStageView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public HistoryStageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Adds the layout's children to this view; the pager reference is looked up later, in
    // onFinishInflate.
    inflate(context, R.layout.view_history_stage, this);
  }

  /**
   * Rebuilds the pages for the current type, installs a fresh adapter and page listener, then
   * selects the last page.
   */
  private void populateRanges() {
    Calendar date = Calendar.getInstance();
    int count = 0;
    ranges = new ArrayList<>();
    if (type == MONTH) {
      // Starting a year back and stepping forward before each add makes the 12th range the current
      // month.
      date.add(Calendar.YEAR, -1);
      count = 12;
      for (int i = 0; i < count; i++) {
        date.add(Calendar.MONTH, 1);
        ranges.add(new DateRange(TimeUtils.getFirstDayOfMonth(date), TimeUtils.getLastDayOfMonth
            (date)));
      }
    } else if (type == WEEK) {
      date.add(Calendar.YEAR, -1);
      date.setFirstDayOfWeek(Calendar.MONDAY);
      // Moves back to the Monday of the week, e.g. a Thursday (DAY_OF_WEEK 5) adds 2 - 5 = -3
      // days; a Sunday (1) adds +1 and lands on the following Monday.
      date.add(Calendar.DATE, date.getFirstDayOfWeek() - date.get(Calendar.DAY_OF_WEEK));
      count = 52;
      for (int i = 0; i < count; i++) {
        // Stepping a week before each add makes the 52nd range the current week.
        date.add(Calendar.WEEK_OF_YEAR, 1);
        ranges.add(new DateRange(TimeUtils.getMondayOfWeek(date), TimeUtils.getNextWeekSunday(date)));
      }
    }
    pager.setAdapter(new StageAdapter(getContext(), ranges));
    // Clearing first keeps only one listener after repeated setType calls, so range changes are
    // not reported more than once.
    pager.clearOnPageChangeListeners();
    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      // Lets onPageScrolled report the visible range on its first call only; after that, only page
      // selections report changes.
      private boolean rangeLoaded = false;
      @Override
      public void onPageSelected(int position) {
        DateRange range = ranges.get(position);
        listener.onRangeChanged(range.start, range.end);
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!rangeLoaded) {
          DateRange range = ranges.get(position);
          listener.onRangeChanged(range.start, range.end);
          rangeLoaded = true;
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // Selects the newest page, the current month or week.
    pager.setCurrentItem(ranges.size() - 1);
  }

  public void showPreviousPage() {
    if (pager.getCurrentItem() > 0) {
      pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }
  }

  public void showNextPage() {
    if (pager.getCurrentItem() < ranges.size() - 1) {
      pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    pager = (ViewPager) findViewById(R.id.viewpager);
  }

  public void setOnHistoryStageListener(StageListener listener) {
    this.listener = listener;
  }

  /**
   * Rebuilds every page; the pager and listener must already be set.
   */
  public void setType(int type) {
    this.type = type;
    populateRanges();
  }

  /**
   * Normalises the given calendars in place to whole days, start at 00:00:00 and end at 23:59:59;
   * milliseconds are left unchanged.
   */
  public class DateRange {
    public Calendar start;
    public Calendar end;

    public DateRange(Calendar start, Calendar end) {
      start.set(Calendar.HOUR_OF_DAY, 0);
      start.set(Calendar.MINUTE, 0);
      start.set(Calendar.SECOND, 0);

      end.set(Calendar.HOUR_OF_DAY, 23);
      end.set(Calendar.MINUTE, 59);
      end.set(Calendar.SECOND, 59);

      this.start = start;
      this.end = end;
    }
  }

  /**
   * Builds a StageView for each page on demand; each page object is its view, so isViewFromObject
   * compares identity.
   */
  public class StageAdapter extends PagerAdapter {

    private final List<DateRange> ranges;
    /**
     * Live page views by position, added in instantiateItem and removed in destroyItem.
     */
    private final SparseArrayCompat<WeakReference<View>> viewRefs;
    private final LayoutInflater inflater;

    public StageAdapter(Context context, List<DateRange> ranges) {
      this.ranges = ranges;
      viewRefs = new SparseArrayCompat<>(ranges.size());
      inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
      return ranges.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // A new page is created each time the pager needs one; its chart loads once the page is
      // attached to the container.
      StageView stageView = new StageView(container.getContext(), ranges.get(position));
      container.addView(stageView);
      viewRefs.put(position, new WeakReference<View>(stageView));
      return stageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      viewRefs.remove(position);
      container.removeView((View) object);
    }
  }

  public class StageView extends BarChartView {

    private DateRange range;

    public StageView(Context context, DateRange range) {
      super(context);
      this.range = range;
    }

    @Override
    protected void onAttachedToWindow() {
      super.onAttachedToWindow();

      // Fetches on every attach, so a page that was destroyed and recreated loads its data again.
      updateChartData();
    }

    @Override
    protected void onFinishInflate() {
      super.onFinishInflate();
    }

    public void updateChartData() {
      // Flattens the fetched list into single stages and records each in the shared map and
      // maxCalorie. It draws once the whole list is collected; on error it logs and draws with
      // whatever shared data exists. bindView ends the subscription when this page detaches.
      HistoryStageView.this.listener.fetchStages(range.start, range.end)
          .compose(com.trello.rxlifecycle.android.RxLifecycleAndroid.bindView(this))
          .flatMap(historyStages -> Observable.from(historyStages))
          .doOnNext((rx.functions.Action1<HistoryStage>) historyStage -> {
            if (historyStage.getCalorie() > maxCalorie) {
              maxCalorie = historyStage.getCalorie();
            }
            stagesByDate.put(dateKey(historyStage.getYear(), historyStage.getMonth(), historyStage
                .getDay()), historyStage);
          })
          .toList()
          .subscribe(data -> {
                drawChart();
              }, error -> {
                Log.e("HistoryStageView", "loading the stages failed", error);
                drawChart();
              },
              () -> {

              });
    }

    private int dateKey(int year, int month, int day) {
      // Packs a date into an int as the year digits followed by two-digit month and day, e.g.
      // month 4 and day 7 append "0407"; callers pass 1-based months.
      return Integer.parseInt(year + String.format("%02d", month) + String.format("%02d", day));
    }

    /**
     * Returns 0 when no stage is stored for that day or its calorie is not positive.
     */
    private float calorieOn(int year, int month, int day) {
      HistoryStage historyStage = stagesByDate.get(dateKey(year, month, day));
      if (historyStage != null && historyStage.getCalorie() > 0) {
        return historyStage.getCalorie();
      }
      return 0;
    }

    /**
     * Builds one bar per day from the period's first day, with index i as the day offset that the
     * x-axis formatter turns into a label.
     */
    public ArrayList<Entry> buildEntries(Calendar start, Calendar end) {
      ArrayList<Entry> yVals1 = new ArrayList<>();
      Date now = new Date();
      Calendar calendar = Calendar.getInstance();
      int count = 0;
      // Empty days get a small placeholder bar: 0.3 with no data, otherwise a 22nd of the largest
      // calorie, e.g. 440 gives 20.
      float min = 0.3f;
      if (maxCalorie > 0) {
        min = maxCalorie / 22;
        setMinY((int) maxCalorie);
      } else {
        setMinY(10);
      }

      if (type == MONTH) {
        calendar.setTime(start.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Day count of start's month, e.g. 30 for a 30-day month.
        count = calendar.getActualMaximum(Calendar.DATE);
      } else if (type == WEEK) {
        calendar.setTime(start.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        count = 7;
      }

      for (int i = 0; i < count; i++) {
        // Days after the current moment add no bar; calendar only advances inside this check, so
        // later iterations add nothing either.
        if (calendar.getTime().getTime() <= now.getTime()) {
          float val = calorieOn(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
              calendar.get(Calendar.DAY_OF_MONTH));
          yVals1.add(createEntry(i, val == 0 ? min : val));
          calendar.add(Calendar.DATE, 1);
        }
      }

      return yVals1;
    }

    public void drawChart() {
      ArrayList<Entry> yVals1 = buildEntries(range.start, range.end);
      getLeftDataSet().setDrawValues(false);
      getLeftDataSet().setColor(Color.parseColor("#FFB957"));

      // configure axis
      if (type == WEEK) {
        // The x range uses the full period length even when fewer bars were built for a partly
        // elapsed week or month.
        setMinX(7);
      } else if (type == MONTH) {
        // Calendar on the first day of start's month, only used to read that month's day count.
        Calendar end = Calendar.getInstance();
        end.set(Calendar.YEAR, range.start.get(Calendar.YEAR));
        end.set(Calendar.MONTH, range.start.get(Calendar.MONTH));
        end.set(Calendar.DATE, 1);
        setMinX(end.getActualMaximum(Calendar.DATE));
      }

      // Chart x axis
      CombinedChart chart = getChart();
      com.github.mikephil.charting.components.XAxis xl = chart.getXAxis();
      // Month pages label index i as day i + 1; week pages give indexes 0 to 6 the weekday labels,
      // Monday first as in buildEntries; other indexes get an empty label.
      xl.setValueFormatter((value, axis) -> {
        if (type == MONTH) {
          return String.valueOf((int) value + 1);
        } else if (type == WEEK) {
          switch ((int) value) {
            case 0:
              return "一";
            case 1:
              return "二";
            case 2:
              return "三";
            case 3:
              return "四";
            case 4:
              return "五";
            case 5:
              return "六";
            case 6:
              return "日";
            default:
              return "";
          }
        }
        return String.valueOf(value);
      });
      xl.setLabelCount(7);

      // Chart left y axis
      com.github.mikephil.charting.components.YAxis leftAxis = chart.getAxisLeft();
      leftAxis.enableGridDashedLine(10f, 10f, 0f);
      leftAxis.setDrawGridLines(true);
      leftAxis.setAxisLineColor(Color.parseColor("#E5EDF1"));
      leftAxis.setLabelCount(2);

      // Fill chart with entries
      setEntries(yVals1, null);
    }
  }

  /**
   * fetchStages supplies the stages for a page's range; onRangeChanged reports the range of the
   * page being shown.
   */
  public interface StageListener {
    Observable<List<HistoryStage>> fetchStages(Calendar start, Calendar end);
    void onRangeChanged(Calendar start, Calendar end);
  }
}
