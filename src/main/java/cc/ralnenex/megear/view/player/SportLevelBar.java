/*
 * A FrameLayout that hosts a LineChartView and shows a workout's resistance levels as two stepped
 * series: the whole plan, and the part completed up to the current time. setSportLevelItems keeps
 * the levels in caller order for building the chart and in a TreeSet ordered by start time for
 * lookups by time. It sets totalTime from the last item and rebuilds the chart. setCurrentTime
 * clamps the position and rebuilds the chart as well. findLevelAt and findNextLevelAfter query the
 * set with a probe level that carries only a start time.
 */
package cc.ralnenex.megear.view.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmelix.mage.basic.module.SportLevel;
import cc.ralnenex.megear.util.ScreenUtils;
import cc.ralnenex.megear.view.chartview.LineChartView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class SportLevelBar extends FrameLayout {

    /**
     * Position on the same time scale as SportLevel start and end times; capped at totalTime by
     * setCurrentTime.
     */
    private int currentTime = 0;
    /**
     * End time of the last item passed to setSportLevelItems; an empty list leaves the previous
     * value.
     */
    private int totalTime = 0;
    /**
     * Chart entries are built in this order, not in start-time order.
     */
    private List<SportLevel> levels = new ArrayList<>();
    /**
     * Ordered by start time only, so two levels with equal starts compare equal and the set keeps
     * just the first one added.
     */
    private TreeSet<SportLevel> sortedLevels = new TreeSet<SportLevel>(new Comparator<SportLevel>() {
        public int compareLevels(SportLevel lhs, SportLevel rhs) {
            return lhs.getStartTime() - rhs.getStartTime();
        }

        @Override
        public int compare(SportLevel lhs, SportLevel rhs) {
            return compareLevels(lhs, rhs);
        }
    });

    protected LineChartView chartView;

    public SportLevelBar(Context context) {
        this(context, null);
    }

    public SportLevelBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportLevelBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        chartView = new LineChartView(context);

        // The chart fills this layout; it is styled in onFinishInflate and fed in updateChart.
        addView(chartView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    /**
     * Does nothing with no levels; otherwise it lays the chart out from the left padding to the
     * width minus that padding (width 300, padding 10 gives 10 to 290) and draws it.
     */
    private void drawChart(Canvas canvas) {
        if (sortedLevels.size() == 0) {
            return;
        }

        ScreenUtils.scaleDp(getContext(), 3);

        int paddingHorizontal = getPaddingLeft();
        int width2 = getWidth() - paddingHorizontal;
        int height2 = getHeight();

        chartView.layout(paddingHorizontal, 0, width2, height2);
        chartView.draw(canvas);
    }

    /**
     * 查找在某一个位置的levelbar
     */
    public SportLevel findLevelAt(int time) {
        if (sortedLevels.size() == 0) {
            return null;
        }
        // floor returns the level with the greatest start time not after time; with starts 0, 60
        // and 120, time 90 gives the level at 60, and a time before 0 gives null.
        SportLevel levelFind = new SportLevel();
        levelFind.setStartTime(time);

        return sortedLevels.floor(levelFind);
    }

    /**
     * 更新图表显示
     */
    public void updateChart() {
        // data holds the full profile; currentData holds the completed part.
        ArrayList<Entry> data = new ArrayList<>();
        ArrayList<Entry> currentData = new ArrayList<>();
        SportLevel currentLevel = findLevelAt(currentTime);

        // Each level adds its start point; the first level also adds its end, and the last level
        // adds its end so that the final step has width. Example: [0–60 r5] and [60–120 r8] give
        // (0,5), (60,5), (60,8), (120,8).
        for (int i = 0, count = levels.size(); i < count; i++) {
            SportLevel level = levels.get(i);
            data.add(new Entry(level.getStartTime(), level.getResistance()));
            if (i == 0) {
                data.add(new Entry(level.getEndTime(), level.getResistance()));
            }
            // With currentTime 90 in that example, currentLevel starts at 60, so currentData gets
            // (0,5), (60,5), (60,8) and then (90,8), because the second level ends at 120, which
            // is at least 90.
            if (currentLevel != null && level.getStartTime() <= currentLevel.getStartTime()) {
                currentData.add(new Entry(level.getStartTime(), level.getResistance()));
                if (i == 0 && currentLevel.getStartTime() > 0) {
                    //第一条没有完全走完
                    currentData.add(new Entry(level.getEndTime(), level.getResistance()));
                }
                if (level.getEndTime() >= currentTime) {
                    //当前这一条
                    currentData.add(new Entry(currentTime, level.getResistance()));
                }
            }
            // maxResistance is a field and is kept across calls and item changes.
            if (level.getResistance() > maxResistance) {
                maxResistance = level.getResistance();
            }
            if (i == count - 1) {
                data.add(new Entry(level.getEndTime(), level.getResistance()));
            }
        }

        // invalidate schedules a redraw, so onDraw lays out and draws the refreshed chart.
        chartView.setEntries(data, currentData);
        invalidate();
    }

    /**
     * 查找后一个levelbar
     */
    public SportLevel findNextLevelAfter(int time) {
        if (sortedLevels.size() == 0) {
            return null;
        }

        // higher returns the level with the smallest start strictly after time; with starts 0, 60
        // and 120, time 60 gives the level at 120.
        SportLevel levelFind = new SportLevel();
        levelFind.setStartTime(time);

        return sortedLevels.higher(levelFind);
    }

    public int getCurrentTime() {
        return currentTime;
    }

    /**
     * 设置当前时间
     */
    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
        // Only the upper bound is enforced: with totalTime 120, setting 150 stores 120, and
        // negative values are kept as given.
        if (this.currentTime > totalTime) {
            this.currentTime = totalTime;
        }
        updateChart();
    }

    public int getTotalTime() {
        return totalTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The chart is drawn before the children drawn by super.
        drawChart(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both series use stepped mode, so each level is a flat segment; the left set is faint
        // white and the right set is highlighted in yellow.
        LineDataSet leftDataSet = chartView.getLeftDataSet();
        leftDataSet.setLineWidth(1);
        leftDataSet.setDrawFilled(true);
        leftDataSet.setFillAlpha(0x33);
        leftDataSet.setFillColor(Color.parseColor("#FFFFFF"));
        leftDataSet.setColor(Color.parseColor("#33FFFFFF"));
        leftDataSet.setMode(LineDataSet.Mode.STEPPED);

        LineDataSet rightDataSet = chartView.getRightDataSet();
        rightDataSet.setLineWidth(1);
        rightDataSet.setDrawFilled(true);
        rightDataSet.setFillAlpha(0x80);
        rightDataSet.setFillColor(Color.parseColor("#7fCCA123"));
        rightDataSet.setColor(Color.parseColor("#FFF471"));
        rightDataSet.setMode(LineDataSet.Mode.STEPPED);

        chartView.getChart().setMinOffset(2);

        // The axes and grid are hidden, so only the filled steps are drawn.
        XAxis xAxis = chartView.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawLabels(false);

        YAxis left = chartView.getYAxisLeft();
        left.setDrawGridLines(false);
        left.setDrawLabels(false);
        left.setDrawAxisLine(false);

        chartView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The list is copied into both collections; totalTime comes from the last element in list
     * order, not from the latest end time.
     */
    public void setSportLevelItems(List<SportLevel> list) {
        levels.clear();
        levels.addAll(list);

        sortedLevels.clear();
        sortedLevels.addAll(list);

        if (list.size() > 0) {
            totalTime = list.get(list.size() - 1).getEndTime();
        }
        updateChart();
    }

    /**
     * Wraps the varargs in a list and delegates.
     */
    public void setSportLevelItems(SportLevel... listLevels) {
        List<SportLevel> list = new ArrayList<>();
        for (SportLevel level : listLevels) {
            list.add(level);
        }
        setSportLevelItems(list);
    }

    private long maxResistance = 0;
}
