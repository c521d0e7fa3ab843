/*
 * Draws one horizontal bar per zone and writes each bar's duration and its share of the total to
 * its right. The constructor creates the chart. onFinishInflate configures it and then calls
 * initChart to install four empty data sets. setZoneData and setBarColors read those sets by
 * index, so they need onFinishInflate to have run first. setZoneData stores each zone's y in
 * durationByValue and the sum of the y values in totalValue, and the two label formatters read
 * both back when the chart draws.
 */
package com.pelmelix.mage.course.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.pelmelix.mage.course.ResourceIds;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarZoneView extends FrameLayout {

    private HorizontalBarChart chart;

    public BarZoneView(@NonNull Context context) {
        this(context,null);
    }

    public BarZoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public BarZoneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The chart fills the whole frame and is the only child this class adds.
        View view = new HorizontalBarChart(context);
        chart = (HorizontalBarChart) view;
        addView(chart,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }


    /**
     * Denominator for the percent labels. setZoneData sets it to the sum of the zone values but
     * never below 10, so it never reaches zero.
     */
    private float totalValue = 10;
    /**
     * Maps each zone entry's x to its y. Both label formatters look it up by the x of the
     * bar being drawn. The keys are replaced on each setZoneData call.
     */
    private Map<Float,Float> durationByValue = new HashMap<>();

    /**
     * Divides val by total and formats the result with the default locale's percent format,
     * rounded to a whole percent; 30000 of 40000 gives 75%.
     */
    public static String formatPercent(double val,double total) {
        NumberFormat n = NumberFormat.getPercentInstance();
        n.setMinimumFractionDigits(0);
        return n.format(val/total);
    }

    private void initChart() {
        @ColorInt int color = Color.rgb(61, 165, 255);

        BarDataSet set1 = new BarDataSet(new ArrayList<BarEntry>(), "");
        int[] colorsSet1 = new int[] {Color.GRAY};
        set1.setColors(colorsSet1);
        set1.setValueTextColor(color);
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawValues(false);

        BarDataSet coloredSet = new BarDataSet(new ArrayList<BarEntry>(),"");
        coloredSet.setColors(new int[]{Color.GRAY});
        coloredSet.setValueTextColor(Color.GRAY);
        coloredSet.setValueTextSize(10f);
        coloredSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        coloredSet.setDrawValues(false);

        // Bars in this set are transparent, so only their value labels show. The formatter ignores
        // the bar's own value and looks up the zone with the same x.
        BarDataSet set2 = new BarDataSet(new ArrayList<BarEntry>(), "");
        set2.setColors(new int[]{Color.TRANSPARENT});
        set2.setValueTextColor(getResources().getColor(ResourceIds.ColorRes.chart_text));
        set2.setValueTextSize(10f);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                Float v = entry.getX();
                Float aFloat = durationByValue.get(v);
                if (aFloat == null) {
                    return "00:00";
                }
                // The stored y is read as milliseconds. For example, 3,725,000 gives 3725 s, so k
                // = 1, l = 2 and s = 5, which prints "01:02:05". Below an hour the hours are
                // dropped, so 125,000 prints "02:05".
                long i = Long.valueOf((long) (float) aFloat) / 1000;
                long k = i / 3600;
                long l = (i % 3600) / 60;
                long s = i % 60;
                if (k > 0) {
                    return String.format("%02d:%02d:%02d", k, l,s);
                } else {
                    return String.format("%02d:%02d", l,s);
                }
            }
        });
        // Also transparent; its labels show the matching zone's share of totalValue.
        BarDataSet set3 = new BarDataSet(new ArrayList<BarEntry>(), "");
        set3.setColors(new int[]{Color.TRANSPARENT});
        set3.setValueTextColor(getResources().getColor(ResourceIds.ColorRes.chart_text));
        set3.setValueTextSize(10f);
        set3.setAxisDependency(YAxis.AxisDependency.LEFT);
        set3.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                Float v = entry.getX();
                Float aFloat = durationByValue.get(v);
                if (aFloat == null) {
                    return "0%";
                }

                // The stored y is truncated to a whole number before the division.
                return formatPercent(Long.valueOf((long) (float) aFloat),totalValue);
            }
        });
            // This order fixes the indexes that setZoneData and setBarColors read: coloredSet is
            // 0, set1 is 1, set2 is 2 and set3 is 3. The zone values therefore go into set1, and
            // coloredSet gets the zero-height bars.
            BarData data = new BarData(coloredSet,set1,set2,set3);
            data.setBarWidth(0.9f);

        chart.setData(data);
    }


    /**
     * Expects zones whose x runs from 1 to valueCount, each y a duration in milliseconds. The
     * three helper sets get one bar for each x from 1 to valueCount whatever values holds. A zone
     * with any other x gets no labels, and an x with no zone shows "00:00" and "0%". A null list
     * acts as empty. A non-empty color array recolors the zone bars; an empty one keeps their
     * current colors.
     */
    public void setZoneData(List<BarEntry> values,int valueCount,@ColorInt int... color) {

        if (values == null) {
            values = new ArrayList<>();
        }

        // Sorts the caller's own list in place, by x.
        Collections.sort(values, new Comparator<BarEntry>() {
            @Override
            public int compare(BarEntry o1, BarEntry o2) {
                return (int) (o1.getX()-o2.getX());
            }
        });
        List<BarEntry> entries1 = new ArrayList<>();
        List<BarEntry> entries2 = new ArrayList<>();
        List<BarEntry> entries3 = new ArrayList<>();
        // Starts at 10, so an empty or all-small list still gives an axis of at least 0 to 13.
        float maxValue = 10;
        float totalVal = 0;
        // Cleared before refilling, so the labels never read zones from an earlier call.
        durationByValue.clear();
        for (Entry entry : values) {

            // Each y is truncated to a whole number for the maximum and the total, while the map
            // keeps the exact value.
            long s  = (long) entry.getY();
            if (s > maxValue) {
                maxValue = s;
            }
            totalVal+=s;
            durationByValue.put(entry.getX(),(float)entry.getY());
        }
        totalValue = Math.max(totalVal,10);
        // For example, a largest y of 60000 gives an offset of 18000. The duration labels then
        // follow bars that end at 60000, the percent labels follow bars that end at 69000, and the
        // axis runs to 78000 so both labels fit.
        float offset = maxValue * 0.3f;
        for (int i = 1; i <= valueCount; i++) {
            entries1.add(new BarEntry(i, 0));
            entries2.add(new BarEntry(i, maxValue));
            entries3.add(new BarEntry(i, maxValue + offset *0.5f));
        }


        // The sets are read by index, so these variable names do not match the names used in
        // initChart.
        BarDataSet set1 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(0);
        BarDataSet dataset = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(1);
        BarDataSet set2 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(2);
        BarDataSet set3 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(3);

        if (color.length>0) {
            dataset.setColors(color);
        }
        dataset.setValues(values);
        set1.setValues(entries1);
        set2.setValues(entries2);
        set3.setValues(entries3);

        YAxis bl = chart.getAxisLeft();
        bl.setAxisMinimum(0);
        bl.setAxisMaximum(maxValue+offset);

        YAxis br = chart.getAxisRight();
        br.setAxisMinimum(0);
        br.setAxisMaximum(maxValue+offset);

        XAxis xAxis = chart.getXAxis();
        // One x label per zone, replacing the count of 5 set in onFinishInflate.
        xAxis.setLabelCount(valueCount);
        ((BarData) chart.getData()).notifyDataChanged();
        chart.notifyDataSetChanged();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        // Value labels are drawn past the end of each bar, which is where the transparent sets
        // place the duration and percent text.
        chart.setDrawValueAboveBar(true);
        chart.setScaleEnabled(false);
        chart.setFitBars(true);

        Legend l = chart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);
        rightAxis.setSpaceTop(0f);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setEnabled(false);
        leftAxis.setSpaceTop(0f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(5);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 keeps the x labels on whole numbers, one per zone.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(getResources().getColor(ResourceIds.ColorRes.chart_text));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The label is the zone string followed by the bar's x as an integer; x 3 gives
                // the string and then " 3".
                return getContext().getString(ResourceIds.StringRes.history_detail_zone)+ " "+(int)value;
            }
        });
        // The data sets are created only here, so the chart holds no data before inflation
        // finishes.
        initChart();
    }

    /**
     * Recolors index 1, the set holding the zone values, as setZoneData colors it.
     */
    public void setBarColors(@ColorInt int...colors) {
        BarDataSet dataset = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(1);
        dataset.setColors(colors);
        ((BarData) chart.getData()).notifyDataChanged();
        chart.notifyDataSetChanged();
    }
}
