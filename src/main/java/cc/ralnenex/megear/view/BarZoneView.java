package cc.ralnenex.megear.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.mikephil.charting.c.e_2;
import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.d.a_2;
import com.github.mikephil.charting.d.b_2;
import com.github.mikephil.charting.d.c_2;
import com.github.mikephil.charting.d.o;
import com.github.mikephil.charting.e.d_2;
import com.github.mikephil.charting.e.f;
import com.github.mikephil.charting.j.j;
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

    /**
     * totalValue is the divisor for the percent labels; it is at least 10 so it never divides by
     * zero.
     */
    private HorizontalBarChart chart;
    private float totalValue = 10f;
    /**
     * Maps each entry's x value to its raw millisecond value, used by the time and percent labels;
     * entries stay across calls.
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
        addView(chart, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * For example, 2500 out of 10000 formats as 25%.
     */
    public static String formatPercent(double value, double max) {
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMinimumFractionDigits(0);
        return nf.format(value / max);

    }

    private void initChart() {
        //底下的显示值
        b_2 firstSet = new b_2(new ArrayList<c_2>(), "");
        firstSet.a(new int[]{Color.GRAY});
        firstSet.d(Color.rgb(61, 165, 255));
        firstSet.a(10f);
        firstSet.a(i.a_2.LEFT);
        firstSet.a(false);

        //上面的灰色背景
        b_2 backgroundSet = new b_2(new ArrayList<c_2>(), "");
        backgroundSet.a(new int[]{Color.GRAY});
        backgroundSet.d(Color.GRAY);
        backgroundSet.a(10f);
        backgroundSet.a(i.a_2.LEFT);
        backgroundSet.a(false);

        //时间显示
        b_2 timeSet = new b_2(new ArrayList<c_2>(), "");
        timeSet.a(new int[]{Color.TRANSPARENT});
        timeSet.d(getResources().getColor(R.color.chart_text));
        timeSet.a(10f);
        timeSet.a(i.a_2.LEFT);
        timeSet.a(new f() {
            @Override
            public String a(float value, o entry, int dataSetIndex, j viewPortHandler) {
                Float x = entry.h();
                Float val = valuesByX.get(x);
                if (val == null) {
                    return "00:00";
                } else {
                    // Milliseconds become hh:mm:ss, or mm:ss under one hour; 3,725,000 gives
                    // 01:02:05.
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
        b_2 percentSet = new b_2(new ArrayList<c_2>(), "");
        percentSet.a(new int[]{Color.TRANSPARENT});
        percentSet.d(getResources().getColor(R.color.chart_text));
        percentSet.a(10f);
        percentSet.a(i.a_2.LEFT);
        percentSet.a(new f() {
            @Override
            public String a(float value, o entry, int dataSetIndex, j viewPortHandler) {
                Float x = entry.h();
                Float val = valuesByX.get(x);
                if (val == null) {
                    return "0%";
                } else {
                    return formatPercent(Long.valueOf(val.longValue()), totalValue);
                }
            }
        });

        // The order of the data sets here sets the indexes 0 to 3 that setZoneData and
        // setBarColors read back.
        a_2 data = new a_2(backgroundSet, firstSet, timeSet, percentSet);
        data.a(0.9f);
        chart.setData(data);


    }

    /**
     * Needs initChart to have run from onFinishInflate, or getData returns nothing; values is
     * sorted in place.
     */
    public void setZoneData(List<c_2> values, int zoneCount, int... colors) {
        if (values == null) {
            values = new ArrayList<>();
        }
        Collections.sort(values, new Comparator<c_2>() {
            @Override
            public int compare(c_2 lhs, c_2 rhs) {
                // The difference is cast to int, so x values less than 1 apart compare as equal.
                return (int) (lhs.h() - rhs.h());
            }
        });

        List<c_2> firstEntries = new ArrayList<>();
        List<c_2> zeroEntries = new ArrayList<>();
        List<c_2> percentEntries = new ArrayList<>();


        // Starting at 10 keeps the axis from collapsing when every value is small or the list is
        // empty.
        long maxVal = 10;
        float totalVal = 0;
        for (o entry : values) {
            Long v = (long) entry.b();
            if (v > maxVal) {
                maxVal = v;
            }
            totalVal += v;
            valuesByX.put(entry.h(), entry.b());
        }

        totalValue = Math.max(totalVal, 10);

        // Headroom of 30% above the largest bar leaves space for the labels; the percent labels
        // sit halfway into it.
        float space = maxVal * 0.3f;


        // One background, label and percent bar per zone, at x = 1..zoneCount.
        for (int i = 1; i <= zoneCount; i++) {
            firstEntries.add(new c_2(i, 0));

            zeroEntries.add(new c_2(i, maxVal + 0f));
            percentEntries.add(new c_2(i, maxVal + 0.5f * space));
        }

        // These indexes follow the constructor order in initChart, not the names used here.
        b_2 firstSet = (b_2) chart.getData().a(0);
        b_2 valuesSet = (b_2) chart.getData().a(1);
        b_2 bgSet = (b_2) chart.getData().a(2);
        b_2 percentSet = (b_2) chart.getData().a(3);
        if (colors.length > 0) {
            valuesSet.a(colors);
        }

        valuesSet.a(values);


        firstSet.a(firstEntries);
        bgSet.a(zeroEntries);
        percentSet.a(percentEntries);


        i axisLeft = chart.getAxisLeft();
        axisLeft.d(0f);
        axisLeft.e(maxVal + space);

        i axisRight = chart.getAxisRight();
        axisRight.d(0f);
        axisRight.e(maxVal + space);

        h xAxis = chart.getXAxis();
        xAxis.c(zoneCount);

        // Data must be refreshed before the chart redraws, or the new entries won't be shown.
        chart.getData().b();
        chart.h();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        chart.getDescription().d(false);

        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setDrawValueAboveBar(true);
        chart.setScaleEnabled(false);


        chart.setFitBars(true);

        e_2 legend = chart.getLegend();
        legend.b(true);
        legend.a(e_2.f.BOTTOM);
        legend.a(e_2.c_2.CENTER);
        legend.a(e_2.d_2.HORIZONTAL);
        legend.a(false);
        legend.d(false);

        i yRightAxis = chart.getAxisRight();
        yRightAxis.a(false);
        yRightAxis.d(0f);
        yRightAxis.d(false);
        yRightAxis.h(0f);

        i yLeftAxis = chart.getAxisLeft();
        yLeftAxis.a(false);
        yLeftAxis.d(0f);
        yLeftAxis.a(i.b_2.OUTSIDE_CHART);
        yLeftAxis.d(false);
        yLeftAxis.h(0f);

        h xAxis = chart.getXAxis();
        xAxis.a(h.a_2.BOTTOM);
        xAxis.c(5);
        xAxis.a(false);
        xAxis.b(false);
        xAxis.c(1f);
        xAxis.e(getResources().getColor(R.color.chart_text));
        xAxis.a(new d_2() {
            @Override
            public String a(float value, com.github.mikephil.charting.c.a_2 axis) {
                return getContext().getString(R.string.history_detail_zone) + " " + (int) value;
            }
        });
        // Runs after the chart settings so the data is set on a chart that is already configured.
        initChart();

    }

    public void setBarColors(int... colors) {
        // Index 0 is the first data set passed to the data constructor in initChart.
        b_2 barDataSet = (b_2) chart.getData().a(0);
        barDataSet.a(colors);
        chart.getData().b();
        chart.h();
    }


}
