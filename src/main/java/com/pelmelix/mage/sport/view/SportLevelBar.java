/*
 * Draws a stepped chart of level resistance over time, with a highlighted part running up to the
 * current time, in a LineChartView that fills the frame. Levels are held twice: a list in the
 * caller's order, used to build the plot points, and a TreeSet keyed by start time, used for floor
 * and higher lookups. setSportLevelItems and setCurrentTime both rebuild the two data sets through
 * refreshChart, then invalidate so onDraw lays out and draws the chart. onFinishInflate applies
 * the stepped style and colours, and Android calls it only when the view is inflated from XML.
 */
package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.pelmelix.mage.basic.util.ScreenUtil;
import com.pelmelix.mage.basic.module.SportLevel;
import com.pelmelix.mage.basic.view.chartview.LineChartView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class SportLevelBar
extends FrameLayout {
    private long maxResistance = 0;
    /**
     * Clamped to at most totalTime by setCurrentTime; negative values pass through.
     */
    private int currentTime = 0;
    /**
     * End time of the last level in the list passed to setSportLevelItems, not the largest end
     * time.
     */
    private int totalTime = 0;
    private List<SportLevel> levels = new ArrayList<SportLevel>();
    // Levels ordered by start time, for lookups by time.
    private TreeSet<SportLevel> levelSet = new TreeSet<SportLevel>((Comparator<SportLevel>)new Comparator<SportLevel>(){

        @Override
        public int compare(SportLevel sportLevel, SportLevel sportLevel2) {
            // Levels with the same start time compare as equal, so the TreeSet keeps only the
            // first of them, while the list keeps all of them.
            return sportLevel.getStartTime() - sportLevel2.getStartTime();
        }
    });
    protected LineChartView chartView;

    public SportLevelBar(Context context) {
        this(context, null);
    }

    public SportLevelBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The chart is added with MATCH_PARENT (-1) in both directions, so it fills this frame.
     */
    public SportLevelBar(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.chartView = new LineChartView(context);
        this.addView(this.chartView, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * Skips drawing when there are no levels; otherwise lays the chart out inset by the left
     * padding on both sides, then draws it onto this view's canvas.
     */
    private void drawChart(Canvas canvas) {
        if (this.levelSet.size() == 0) {
            return;
        }
        ScreenUtil.dpToPx(this.getContext(), 3.0f);
        int paddingLeft = this.getPaddingLeft();
        int right = this.getWidth() - paddingLeft;
        int height = this.getHeight();
        this.chartView.layout(paddingLeft, 0, right, height);
        this.chartView.draw(canvas);
    }

    /**
     * Probes the set with a throwaway level holding only a start time; floor gives the level with
     * the greatest start ≤ n. With starts 0, 60 and 120, n = 90 gives the level starting at 60,
     * and n below the first start gives null.
     */
    public SportLevel findLevelAt(int n) {
        if (this.levelSet.size() == 0) {
            return null;
        }
        SportLevel sportLevel = new SportLevel();
        sportLevel.setStartTime(n);
        return this.levelSet.floor(sportLevel);
    }

    /**
     * Builds the full profile from each level's start point, plus the end points of the first and
     * last levels, which stepped mode joins into flat runs. Levels 0–60 at resistance 5 and 60–120
     * at 8 give (0,5),(60,5),(60,8),(120,8). With currentTime 90 the progress set is
     * (0,5),(60,5),(60,8),(90,8).
     */
    public void refreshChart() {
        ArrayList<Entry> entries = new ArrayList<Entry>();
        ArrayList<Entry> progressEntries = new ArrayList<Entry>();
        SportLevel currentLevel = this.findLevelAt(this.currentTime);
        for (int i = 0; i < this.levels.size(); ++i) {
            SportLevel level = this.levels.get(i);
            entries.add(new Entry(level.getStartTime(), level.getResistance()));
            if (i == 0) {
                entries.add(new Entry(level.getEndTime(), level.getResistance()));
            }
            // With currentTime before the first level's start there is no current level, so the
            // progress set stays empty.
            if (currentLevel != null) {
                if (level.getStartTime() <= currentLevel.getStartTime()) {
                    progressEntries.add(new Entry(level.getStartTime(), level.getResistance()));
                    // The first level's end point is added only when the current level starts
                    // after time 0, so progress does not run past currentTime while still inside
                    // the first level.
                    if (i == 0 && currentLevel.getStartTime() > 0) {
                        progressEntries.add(new Entry(level.getEndTime(), level.getResistance()));
                    }
                    // Progress ends with a point at currentTime at resistance for each counted
                    // level whose end time is at or after currentTime.
                    if (level.getEndTime() >= this.currentTime) {
                        progressEntries.add(new Entry(this.currentTime, level.getResistance()));
                    }
                }
            }
            if ((long)level.getResistance() > this.maxResistance) {
                this.maxResistance = level.getResistance();
            }
            if (i != this.levels.size() - 1) continue;
            entries.add(new Entry(level.getEndTime(), level.getResistance()));
        }
        // Both sets are replaced together, and invalidate schedules onDraw to draw them.
        this.chartView.setDataSets(entries, progressEntries);
        this.invalidate();
    }

    /**
     * Uses higher, so the start time must be strictly greater: with starts 0, 60 and 120, n = 60
     * gives the level at 120, and n ≥ 120 gives null.
     */
    public SportLevel findNextLevel(int n) {
        if (this.levelSet.size() == 0) {
            return null;
        }
        SportLevel sportLevel = new SportLevel();
        sportLevel.setStartTime(n);
        return this.levelSet.higher(sportLevel);
    }

    public int getCurrentTime() {
        return this.currentTime;
    }

    public int getTotalTime() {
        return this.totalTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.drawChart(canvas);
        super.onDraw(canvas);
    }

    /**
     * Left set is the full profile, drawn faint (fill alpha 51 of 255); right set is progress,
     * drawn stronger (fill alpha 128); both stepped, with axes, labels and grid lines hidden.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LineDataSet leftDataSet = this.chartView.getLeftDataSet();
        leftDataSet.setLineWidth(1.0f);
        leftDataSet.setDrawFilled(true);
        leftDataSet.setFillAlpha(51);
        leftDataSet.setFillColor(Color.parseColor((String)"#FFFFFF"));
        leftDataSet.setColor(Color.parseColor((String)"#33FFFFFF"));
        leftDataSet.setMode(LineDataSet.Mode.STEPPED);
        LineDataSet rightDataSet = this.chartView.getRightDataSet();
        rightDataSet.setLineWidth(1.0f);
        rightDataSet.setDrawFilled(true);
        rightDataSet.setFillAlpha(128);
        rightDataSet.setFillColor(Color.parseColor((String)"#7fCCA123"));
        rightDataSet.setColor(Color.parseColor((String)"#FFF471"));
        rightDataSet.setMode(LineDataSet.Mode.STEPPED);
        this.chartView.getChart().setMinOffset(2.0f);
        com.github.mikephil.charting.components.XAxis xAxis = this.chartView.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawLabels(false);
        YAxis yAxisLeft = this.chartView.getYAxisLeft();
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawLabels(false);
        yAxisLeft.setDrawAxisLine(false);
        this.chartView.setBackgroundColor(0);
    }

    @Override
    protected synchronized void onMeasure(int n, int n2) {
        super.onMeasure(n, n2);
    }

    /**
     * Example: with totalTime 120, setting 150 stores 120 before the chart is rebuilt.
     */
    public void setCurrentTime(int n) {
        this.currentTime = n;
        if (this.currentTime > this.totalTime) {
            this.currentTime = this.totalTime;
        }
        this.refreshChart();
    }

    /**
     * Both collections are replaced before refreshing. totalTime comes from the last element, so
     * the list is expected in time order; an empty list leaves the previous totalTime.
     */
    public void setSportLevelItems(List<SportLevel> list) {
        this.levels.clear();
        this.levels.addAll(list);
        this.levelSet.clear();
        this.levelSet.addAll(list);
        if (list.size() > 0) {
            this.totalTime = list.get(list.size() - 1).getEndTime();
        }
        this.refreshChart();
    }

    /**
     * Copies the varargs into a list and delegates to the list overload.
     */
    public void setSportLevelItems(SportLevel ... sportLevels) {
        ArrayList<SportLevel> arrayList = new ArrayList<SportLevel>();
        int n = sportLevels.length;
        for (int i = 0; i < n; ++i) {
            arrayList.add(sportLevels[i]);
        }
        this.setSportLevelItems(arrayList);
    }

}
