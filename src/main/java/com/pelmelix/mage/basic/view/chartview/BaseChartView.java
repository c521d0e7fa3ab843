/*
 * Abstract FrameLayout that hosts a full-size CombinedChart, configures its axes and legend, and
 * lets subclasses build the chart data and say which two data sets are the left and right series.
 * The constructor calls setupChart, which asks the subclass for data through getChartData and
 * installs it. setDataSets later fills the two series, indexes their entries by x for getLeftEntry
 * and getRightEntry, rescales all three axes and redraws through refresh. maxX and maxY are floors
 * for the axis maxima, and valueListener is the callback that subclasses forward chart selections
 * to.
 */
package com.pelmelix.mage.basic.view.chartview;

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
import com.pelmelix.mage.basic.AppResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseChartView extends FrameLayout {
    private CombinedData chartData;
    private CombinedChart chart;
    /**
     * Holds the entries from the last setDataSets call, keyed by each entry's x value at that
     * time. A later entry with the same x replaces an earlier one.
     */
    private Map<Float, Entry> leftEntries = new HashMap<>();
    private Map<Float, Entry> rightEntries = new HashMap<>();
    /**
     * Read by subclasses when the chart reports a selection. When it is null, no callback is made.
     */
    public ChartValueSelectedListener valueListener;
    /**
     * maxX and maxY are the lower limits for the x- and y-axis maxima applied in setDataSets. maxX
     * also sets the initial x range in setupChart.
     */
    private int maxX = 30;
    private int maxY = 10;
    public BaseChartView(Context context) {
        this(context, null);
    }

    public BaseChartView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BaseChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chart = new CombinedChart(context);
        ViewGroup.LayoutParams chartLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(chart, chartLp);
        // This runs during construction, so subclass overrides of setupChart execute before the
        // subclass constructor body and before its field initializers.
        setupChart();
    }
    /**
     * Asks the subclass for new chart data and installs it, replacing the previous data along with
     * its entries.
     */
    private void updateChartData() {
        chartData = getChartData();
        chart.setData(chartData);
    }

    /**
     * Returns the left entry whose x equalled this key when setDataSets ran, or null if there is
     * none. The float key must match exactly.
     */
    public Entry getLeftEntry(float x) {
        return leftEntries.get(x);
    }

    /**
     * Subclasses return the set that setDataSets fills with the left list. It is looked up in the
     * chart's current data.
     */
    public abstract DataSet<Entry> getLeftDataSet();
    public Legend getLegend() {
        return chart.getLegend();
    }
    public abstract DataSet<Entry> getRightDataSet();
    public XAxis getXAxis() {
        return chart.getXAxis();
    }
    public YAxis getYAxisLeft() {
        return chart.getAxisLeft();
    }
    public YAxis getYAxisRight() {
        return chart.getAxisRight();
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Colors the chart rather than this FrameLayout.
     */
    @Override
    public void setBackgroundColor(int color) {
        chart.setBackgroundColor(color);
    }
    public CombinedChart getChart() {
        return chart;
    }

    public abstract CombinedData getChartData();

    /**
     * Sets only the left series. The right series is cleared, because a null right list becomes
     * empty.
     */
    public void setData(ArrayList<Entry> entries){
        setDataSets(entries,null);
    }

    public void setupChart() {
        // Data is installed first so that subclass setupChart overrides, which run after this
        // method returns, can read the chart's data.
        updateChartData();
        //关闭表格的描述
        chart.getDescription().setEnabled(false);

        //不绘制表格背景
        chart.setDrawGridBackground(false);
        //禁止缩放
        chart.setScaleEnabled(false);

        Legend l = chart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(false);

        //设置Y轴左侧参数
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(false);
        //重置Y轴的最大值与最小值
        yAxisLeft.setAxisMinimum(0f);
        // Initial 0 to 10 range. setDataSets replaces both bounds once data arrives.
        yAxisLeft.setAxisMaximum(10f);
        //设置左侧Y轴的颜色
        yAxisLeft.setAxisLineColor(getContext().getResources().getColor(AppResources.color.divider_item));
        yAxisLeft.setGridLineWidth(1f);
        yAxisLeft.setGridColor(getContext().getResources().getColor(AppResources.color.divider_item));
        yAxisLeft.setAxisLineWidth(1f);
        //设置Y轴字体颜色
        yAxisLeft.setTextColor(getContext().getResources().getColor(AppResources.color.chart_text));

        //设置Y轴右侧参数
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawAxisLine(false);
        //重置Y轴的最大值与最小值
        yAxisRight.setAxisMinimum(0f);
        yAxisRight.setAxisMaximum(10f);
        //设置Y轴字体颜色
        yAxisRight.setTextColor(Color.parseColor("#FFB23D"));
        // The right axis is hidden. Series bound to it are still scaled by the range set here and
        // in setDataSets.
        yAxisRight.setEnabled(false);

        //设置x轴参数
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //通过将该值设为false，表格内的横线将不显示
        xAxis.setDrawGridLines(false);
        //x轴最小的刻度
        xAxis.setGranularity(1f);
        //x轴值从0开始显示
        xAxis.setAxisMinimum(0f);
        // With maxX at its default of 30, the x-axis initially spans 0 to 30.
        xAxis.setAxisMaximum((float) maxX);
        //图表x轴每段显示的值,设置后是按照个数去均分
        xAxis.setLabelCount(5);
        //图表x轴文字颜色
        xAxis.setTextColor(getContext().getResources().getColor(AppResources.color.chart_text));
        // Sets the same data again after the configuration above, so the chart recalculates with
        // these axis settings.
        chart.setData(chartData);
    }

    /**
     * 设置数据集，自动绑定到图标组件中
     * */
    public synchronized void setDataSets(ArrayList<Entry> left, ArrayList<Entry> right){
        // Null lists become empty ones, so both series are always replaced. A null list clears its
        // series.
        if(left==null){
            left = new ArrayList<>();
        }
        if(right==null){
            right = new ArrayList<>();
        }
        leftEntries.clear();
        for(Entry e:left){
            leftEntries.put(e.getX(),e);
        }
        rightEntries.clear();
        for(Entry e:right){
            rightEntries.put(e.getX(),e);
        }
        DataSet<Entry> leftDataSet = getLeftDataSet();
        DataSet<Entry> rightDataSet = getRightDataSet();
        leftDataSet.setValues(left);
        rightDataSet.setValues(right);
        // getBarData is null when the chart data holds no bar data, as in line charts, so only bar
        // charts regroup here.
        if (chart.getBarData() != null && !right.isEmpty()) {
            // Two bar series stand side by side only when grouped once they hold their entries.
            chart.getBarData().groupBars(0f, 0.06f, 0.02f);
        }
        YAxis yAxisRight = chart.getAxisRight();
        // Each axis starts at 0 unless its own series dips below 0, while both axes share the same
        // top: the largest of maxY and the two series maxima. With maxY 10, a left max of 7 and a
        // right max of 12, both axes end at 12.
        yAxisRight.setAxisMinimum(Math.min(0f, rightDataSet.getYMin()));
        yAxisRight.setAxisMaximum(Math.max(maxY,Math.max(leftDataSet.getYMax(), rightDataSet.getYMax())));
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setAxisMinimum(Math.min(0f, leftDataSet.getYMin()));
        yAxisLeft.setAxisMaximum(Math.max(maxY,Math.max(leftDataSet.getYMax(), rightDataSet.getYMax())));
        XAxis xAxis = chart.getXAxis();
        // The x-axis grows past maxX only if the data reaches further. With maxX 30, a last x of
        // 45 gives 45, and a last x of 20 keeps 30.
        xAxis.setAxisMaximum(Math.max(maxX,Math.max(leftDataSet.getXMax(), rightDataSet.getXMax())));
        refresh();
    }

    public Entry getRightEntry(float x) {
        return rightEntries.get(x);
    }

    /**
     * The order follows the dependency: the data recomputes its min and max, then the chart
     * recalculates its axes and legend from them, then invalidate redraws.
     */
    public void refresh() {
        ((CombinedData) chart.getData()).notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Stores the value in maxX, the floor for the x-axis maximum. It takes effect on the next
     * setDataSets call.
     */
    public void setMinX(int minX){
        this.maxX = minX;
    }
    /**
     * Stores the value in maxY, the floor shared by both y-axis maxima from the next setDataSets
     * call on.
     */
    public void setMinY(int minY){
        this.maxY = minY;
    }

    public void setOnChartValueSelectedListener(ChartValueSelectedListener listener) {
        this.valueListener = listener;
    }
    /**
     * Selection callback that receives the left and right entries at the selected x. Either entry
     * may be null.
     */
    public interface ChartValueSelectedListener {
        void onNothingSelected();

        void onValueSelected(Entry left, Entry right, com.github.mikephil.charting.highlight.Highlight highlight);
    }
}
