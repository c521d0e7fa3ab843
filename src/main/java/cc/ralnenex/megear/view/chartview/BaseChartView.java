/*
 * Hosts a CombinedChart that fills this FrameLayout and gives subclasses a two-series chart: they
 * supply the chart data and name the left and right data sets. setEntries is the single update
 * path. It loads both data sets, keeps x-keyed lookup maps for getLeftEntry and getRightEntry,
 * widens the axes to fit and redraws through refreshChart. Axis maxima never go below minXValue
 * and minYValue.
 */
package cc.ralnenex.megear.view.chartview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 说明：通用图表的view
 */
public abstract class BaseChartView extends FrameLayout {

    private CombinedChart chart;
    public ChartValueSelectedListener listener;
    private CombinedData chartData;
    /**
     * Map an entry's x value to the entry. A later entry with the same x replaces an earlier one,
     * and a lookup needs an exact float match.
     */
    private Map<Float, Entry> leftEntries = new HashMap<>();
    private Map<Float, Entry> rightEntries = new HashMap<>();
    /**
     * Floors for the x-axis and y-axis maxima. They take effect at the next setEntries; 30 is also
     * the x maximum set during construction.
     */
    private int minXValue = 30;
    private int minYValue = 10;

    public BaseChartView(Context context) {
        this(context, null);
    }

    public BaseChartView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BaseChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        chart = new CombinedChart(context);
        addView(chart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // initChart runs from this constructor, so an override runs before the subclass's own
        // fields are initialised and must not depend on them.
        initChart();
    }

    private void updateChartData() {
        // The abstract getChartData must return data that already contains the sets getLeftDataSet
        // and getRightDataSet later look up.
        this.chartData = getChartData();
        chart.setData(this.chartData);
    }

    /**
     * 根据item展示的x坐标值获取对应的点
     */
    public Entry getLeftEntry(float x) {
        // Returns null when no entry of the current left series has exactly this x.
        return leftEntries.get(x);
    }

    /**
     * 设置多条曲线的展示
     *
     * @param leftEntries  第一条曲线的data
     * @param rightEntries 第二条曲线的data
     */
    public synchronized void setEntries(ArrayList<Entry> leftEntries, ArrayList<Entry> rightEntries) {
        // A null list is treated as an empty series, which is how setData clears the right series.
        if (null == leftEntries) {
            leftEntries = new ArrayList<>();
        }
        if (null == rightEntries) {
            rightEntries = new ArrayList<>();
        }
        this.leftEntries.clear();
        for (Entry entry : leftEntries) {
            this.leftEntries.put(entry.getX(), entry);
        }
        this.rightEntries.clear();
        for (Entry entry : rightEntries) {
            this.rightEntries.put(entry.getX(), entry);
        }
        DataSet<Entry> leftSet = getLeftDataSet();
        DataSet<Entry> rightSet = getRightDataSet();

        leftSet.setValues(leftEntries);
        rightSet.setValues(rightEntries);
        if (chart.getBarData() != null && !rightEntries.isEmpty()) {
            // Two bar series stand side by side only when grouped once they hold their entries.
            chart.getBarData().groupBars(0f, 0.06f, 0.02f);
        }
        // Both y axes get the same maximum, so the two series share a scale. It is the larger of
        // minYValue and the highest y in either set, and each minimum drops below 0 only for
        // negative values. With left values up to 25, right up to 12 and minYValue 10, both axes
        // run 0 to 25; with every value under 10 they run 0 to 10.
        YAxis rightAxis = getYAxisRight();
        rightAxis.setAxisMinimum(Math.min(0, rightSet.getYMin()));
        rightAxis.setAxisMaximum(Math.max(minYValue, Math.max(leftSet.getYMax(), rightSet.getYMax())));

        YAxis leftAxis = getYAxisLeft();
        leftAxis.setAxisMinimum(Math.min(0, leftSet.getYMin()));
        leftAxis.setAxisMaximum(Math.max(minYValue, Math.max(leftSet.getYMax(), rightSet.getYMax())));

        // Extends to the last x in either set but at least to minXValue, so 12 points at x 0 to 11
        // still get an axis up to 30.
        XAxis xAxis = getXAxis();
        xAxis.setAxisMaximum(Math.max(minXValue, Math.max(leftSet.getXMax(),
                rightSet.getXMax())));
        refreshChart();
    }

    /**
     * 根据item展示的x坐标值获取对应的点
     */
    public Entry getRightEntry(float x) {
        return rightEntries.get(x);
    }

    public abstract DataSet<Entry> getLeftDataSet();

    public abstract DataSet<Entry> getRightDataSet();

    public abstract CombinedData getChartData();

    public void initChart() {

        // Data is attached before the axes are configured, so the chart already holds a data
        // object when setEntries and refreshChart run later.
        updateChartData();

        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
        Legend legend = chart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(10f);
        leftAxis.setGridColor(getContext().getResources().getColor(R.color.divider_item));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setAxisLineColor(getContext().getResources().getColor(R.color.divider_item));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setTextColor(getContext().getResources().getColor(R.color.chart_text));


        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(10f);
        rightAxis.setTextColor(Color.parseColor("#FFB23D"));
        // The right axis is hidden, but setEntries still sets its range.
        rightAxis.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum((float) this.minXValue);
        xAxis.setLabelCount(5);
        xAxis.setTextColor(getContext().getResources().getColor(R.color.chart_text));

        chart.setData(chartData);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void refreshChart() {
        ((CombinedData) chart.getData()).notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * 设置该图表的背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Colours the inner chart rather than this frame, which the chart covers completely.
        chart.setBackgroundColor(color);
    }

    /**
     * 更新图表的数据，只设置第一条数据
     */
    public void setData(ArrayList<Entry> leftEntries) {
        // Passing null empties the right series, so the bar regrouping step in setEntries is
        // skipped.
        setEntries(leftEntries, null);
    }

    /**
     * 设置图表x坐标最小的长度
     */
    public void setMinX(int minX) {
        this.minXValue = minX;
    }

    /**
     * 设置图表y坐标最小的长度
     */
    public void setMinY(int minY) {
        this.minYValue = minY;
    }

    public Legend getLegend() {
        return chart.getLegend();
    }

    /**
     * 获取左边y轴的对象实例
     */
    public YAxis getYAxisLeft() {
        return chart.getAxisLeft();
    }

    public CombinedChart getChart() {
        return chart;
    }

    /**
     * 获取右边y轴的对象实例
     */
    public YAxis getYAxisRight() {
        return chart.getAxisRight();
    }

    /**
     * 获取x轴对象的实例
     */
    public XAxis getXAxis() {
        return chart.getXAxis();
    }

    /**
     * 曲线选中监听的接口回调
     */
    public interface ChartValueSelectedListener {

        void onValueSelected(Entry entry, Entry rightEntry, Highlight highlight);

        void onNothingSelected();
    }

    ;

    public void setOnChartValueSelectedListener(ChartValueSelectedListener listener) {
        this.listener = listener;
    }
}
