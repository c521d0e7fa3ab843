/*
 * Hosts a horizontal bar chart with one bar per zone, each labelled with a duration and a share of
 * the total. onFinishInflate styles the chart, and then initChart builds four empty data sets,
 * which setZoneData fills by index while rescaling both value axes. The time and percent label
 * formatters look up each bar's raw millisecond value by its x in valuesByX, and the total in
 * totalValue, both written by setZoneData. Data sets are created only from onFinishInflate, so
 * setZoneData and setBarColors need the view to be inflated from a layout first.
 */
package cc.ralnenex.megear.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.pelmelix.mage.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 区间显示
 */
public class BarZoneView extends FrameLayout {

    private HorizontalBarChart chart;
    /**
     * Denominator for the percent labels; setZoneData keeps it at no less than 10.
     */
    private float totalValue = 10f;
    /**
     * Maps each entry's x value to its raw millisecond value, used by the time and percent labels;
     * entries are replaced on each call to setZoneData.
     */
    private Map<Float, Float> valuesByX = new HashMap<>();


    public BarZoneView(Context context) {
        this(context, null);
    }

    public BarZoneView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BarZoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chart = new HorizontalBarChart(context);
        // -1 for both sizes is MATCH_PARENT, so the chart fills this frame.
        addView(chart, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * The percent instance rounds to whole percents with no fraction digits: 20000 of 80000 gives
     * 25%.
     */
    public static String formatPercent(double value, double max) {
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMinimumFractionDigits(0);
        return nf.format(value / max);

    }

    private void initChart() {
        //底下的显示值
        BarDataSet firstSet = new BarDataSet(new ArrayList<BarEntry>(), "");
        firstSet.setColors(new int[]{Color.GRAY});
        firstSet.setValueTextColor(Color.rgb(61, 165, 255));
        firstSet.setValueTextSize(10f);
        firstSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        firstSet.setDrawValues(false);

        //上面的灰色背景
        BarDataSet backgroundSet = new BarDataSet(new ArrayList<BarEntry>(), "");
        backgroundSet.setColors(new int[]{Color.GRAY});
        backgroundSet.setValueTextColor(Color.GRAY);
        backgroundSet.setValueTextSize(10f);
        backgroundSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        backgroundSet.setDrawValues(false);

        //时间显示
        BarDataSet timeSet = new BarDataSet(new ArrayList<BarEntry>(), "");
        timeSet.setColors(new int[]{Color.TRANSPARENT});
        timeSet.setValueTextColor(getResources().getColor(R.color.chart_text));
        timeSet.setValueTextSize(10f);
        timeSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        timeSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                Float x = entry.getX();
                Float val = valuesByX.get(x);
                if (val == null) {
                    return "00:00";
                } else {
                    // Splits milliseconds into h, m and s: 3725000 gives 01:02:05, while 65000 has
                    // no hours and gives 01:05.
                    long millis = Long.valueOf(val.longValue());
                    long seconds = millis / 1000;
                    long hours = seconds / 3600;
                    long mins = (seconds % 3600) / 60;
                    long secs = seconds % 60;
                    if (hours > 0) {
                        return String.format("%02d:%02d:%02d", hours, mins, secs);
                    } else {
                        return String.format("%02d:%02d", mins, secs);
                    }
                }
            }
        });

        //百分比显示
        BarDataSet percentSet = new BarDataSet(new ArrayList<BarEntry>(), "");
        percentSet.setColors(new int[]{Color.TRANSPARENT});
        percentSet.setValueTextColor(getResources().getColor(R.color.chart_text));
        percentSet.setValueTextSize(10f);
        percentSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        percentSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                Float x = entry.getX();
                Float val = valuesByX.get(x);
                if (val == null) {
                    return "0%";
                } else {
                    return formatPercent(Long.valueOf(val.longValue()), totalValue);
                }
            }
        });

        // The order here fixes the indexes that setZoneData and setBarColors use: 0 is
        // backgroundSet, 1 firstSet, 2 timeSet and 3 percentSet.
        BarData data = new BarData(backgroundSet, firstSet, timeSet, percentSet);
        data.setBarWidth(0.9f);
        chart.setData(data);


    }

    public void setZoneData(List<BarEntry> values, int zoneCount, int... colors) {
        if (values == null) {
            values = new ArrayList<>();
        }
        // Sorts the caller's list in place by x. The difference is truncated to int, so x values
        // less than 1 apart compare equal and keep their order.
        Collections.sort(values, new Comparator<BarEntry>() {
            @Override
            public int compare(BarEntry lhs, BarEntry rhs) {
                return (int) (lhs.getX() - rhs.getX());
            }
        });

        List<BarEntry> firstEntries = new ArrayList<>();
        List<BarEntry> zeroEntries = new ArrayList<>();
        List<BarEntry> percentEntries = new ArrayList<>();


        // Starts at 10 so empty or tiny data still gives a nonzero axis range.
        long maxVal = 10;
        float totalVal = 0;
        valuesByX.clear();
        // Y values are truncated to long for the maximum and the total, but stored unchanged for
        // the labels.
        for (Entry entry : values) {
            Long v = (long) entry.getY();
            if (v > maxVal) {
                maxVal = v;
            }
            totalVal += v;
            valuesByX.put(entry.getX(), entry.getY());
        }

        totalValue = Math.max(totalVal, 10);

        float space = maxVal * 0.3f;


        // One set of placeholders per zone from 1 to zoneCount, whatever the data holds; a
        // zoneCount of 0 adds none.
        for (int i = 1; i <= zoneCount; i++) {
            firstEntries.add(new BarEntry(i, 0));

            zeroEntries.add(new BarEntry(i, maxVal + 0f));
            percentEntries.add(new BarEntry(i, maxVal + 0.5f * space));
        }

        // The local names do not follow initChart's sets. Index 0 is the gray backgroundSet and
        // gets the zero placeholders. Index 1 is firstSet and gets the real values. Index 2 is the
        // transparent timeSet, reaching maxVal, so its time label sits at the largest bar's end.
        // Index 3 carries the percent label.
        BarDataSet firstSet = (BarDataSet) chart.getData().getDataSetByIndex(0);
        BarDataSet valuesSet = (BarDataSet) chart.getData().getDataSetByIndex(1);
        BarDataSet bgSet = (BarDataSet) chart.getData().getDataSetByIndex(2);
        BarDataSet percentSet = (BarDataSet) chart.getData().getDataSetByIndex(3);
        // With no colors passed, the bars keep the colors they had before.
        if (colors.length > 0) {
            valuesSet.setColors(colors);
        }

        valuesSet.setValues(values);


        firstSet.setValues(firstEntries);
        bgSet.setValues(zeroEntries);
        percentSet.setValues(percentEntries);


        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setAxisMinimum(0f);
        // Headroom of 30 percent fits the labels: values 60000 and 20000 give space 18000, percent
        // labels at 69000 and an axis maximum of 78000.
        axisLeft.setAxisMaximum(maxVal + space);

        YAxis axisRight = chart.getAxisRight();
        axisRight.setAxisMinimum(0f);
        axisRight.setAxisMaximum(maxVal + space);

        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(zoneCount);

        // Recomputes the data bounds first, then lets the chart rebuild its axes from them.
        chart.getData().notifyDataChanged();
        chart.notifyDataSetChanged();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        chart.getDescription().setEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setDrawValueAboveBar(true);
        chart.setScaleEnabled(false);


        chart.setFitBars(true);

        Legend legend = chart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);

        YAxis yRightAxis = chart.getAxisRight();
        yRightAxis.setDrawGridLines(false);
        yRightAxis.setAxisMinimum(0f);
        yRightAxis.setEnabled(false);
        yRightAxis.setXOffset(0f);

        YAxis yLeftAxis = chart.getAxisLeft();
        yLeftAxis.setDrawGridLines(false);
        yLeftAxis.setAxisMinimum(0f);
        yLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yLeftAxis.setEnabled(false);
        yLeftAxis.setXOffset(0f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(5);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(getResources().getColor(R.color.chart_text));
        // Labels each zone with the history_detail_zone string followed by its whole number.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return getContext().getString(R.string.history_detail_zone) + " " + (int) value;
            }
        });
        // Runs last, after styling, so the data sets exist only once inflation finishes.
        initChart();

    }

    public void setBarColors(int... colors) {
        // Index 1 is the second data set passed to the data constructor in initChart, which holds the values.
        BarDataSet barDataSet = (BarDataSet) chart.getData().getDataSetByIndex(1);
        barDataSet.setColors(colors);
        chart.getData().notifyDataChanged();
        chart.notifyDataSetChanged();
    }


}
