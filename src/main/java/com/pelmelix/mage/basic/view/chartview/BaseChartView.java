package com.pelmelix.mage.basic.view.chartview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.mikephil.charting.c.e_2;
import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.d.m;
import com.github.mikephil.charting.d.n;
import com.github.mikephil.charting.d.o;
import com.pelmelix.mage.basic.AppResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts a CombinedChart that fills the view. Subclasses build the chart data and say which sets
 * are left and right.
 */
public abstract class BaseChartView extends FrameLayout {
    private m chartData;
    private CombinedChart chart;
    /**
     * Keyed by e.h(), so lookups must pass exactly the same float. With duplicate keys the later
     * entry wins.
     */
    private Map<Float, o> leftEntries = new HashMap<>();
    private Map<Float, o> rightEntries = new HashMap<>();
    public ChartValueSelectedListener valueListener;
    /**
     * These are floors for the axis maxima. With maxY 10 and both sets reporting 7, the y axes end
     * at 10. If one set reports 14, they end at 14.
     */
    private int maxX = 30;
    private int maxY = 10;
    public BaseChartView(Context context) {
        this(context, null);
    }

    public BaseChartView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * setupChart runs from here, before any subclass field initialisers. Overrides must not rely
     * on subclass fields being set.
     */
    public BaseChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chart = new CombinedChart(context);
        ViewGroup.LayoutParams chartLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(chart, chartLp);
        setupChart();
    }
    private void updateChartData() {
        chartData = getChartData();
        chart.setData(chartData);
    }

    public o getLeftEntry(float x) {
        return leftEntries.get(x);
    }

    public abstract n<o> getLeftDataSet();
    public e_2 getLegend() {
        return chart.getLegend();
    }
    public abstract n<o> getRightDataSet();
    public h getXAxis() {
        return chart.getXAxis();
    }
    public i getYAxisLeft() {
        return chart.getAxisLeft();
    }
    public i getYAxisRight() {
        return chart.getAxisRight();
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void setBackgroundColor(int color) {
        chart.setBackgroundColor(color);
    }
    public CombinedChart getChart() {
        return chart;
    }

    public abstract m getChartData();

    /**
     * Only the left set gets entries. The right set is emptied.
     */
    public void setData(ArrayList<o> entries){
        setDataSets(entries,null);
    }

    /**
     * updateChartData must come first, because the axis code and the subclass overrides read
     * chart.getData(). Both y axes start at 0 to 10 and x starts at 0 to maxX until setDataSets
     * recomputes them.
     */
    public void setupChart() {
        updateChartData();
        //关闭表格的描述
        chart.getDescription().d(false);

        //不绘制表格背景
        chart.setDrawGridBackground(false);
        //禁止缩放
        chart.setScaleEnabled(false);

        e_2 l = chart.getLegend();
        l.b(true);
        l.a(e_2.f_2.BOTTOM);
        l.a(e_2.c_2.CENTER);
        l.a(e_2.d_2.HORIZONTAL);
        l.a(false);
        l.d(false);

        //设置Y轴左侧参数
        i yAxisLeft = chart.getAxisLeft();
        yAxisLeft.a(true);
        yAxisLeft.b(false);
        //重置Y轴的最大值与最小值
        yAxisLeft.d(0f);
        yAxisLeft.e(10f);
        //设置左侧Y轴的颜色
        yAxisLeft.a(getContext().getResources().getColor(AppResources.color.divider_item));
        yAxisLeft.b(1f);
        yAxisLeft.b(getContext().getResources().getColor(AppResources.color.divider_item));
        yAxisLeft.a(1f);
        //设置Y轴字体颜色
        yAxisLeft.e(getContext().getResources().getColor(AppResources.color.chart_text));

        //设置Y轴右侧参数
        i yAxisRight = chart.getAxisRight();
        yAxisRight.a(false);
        yAxisRight.b(false);
        //重置Y轴的最大值与最小值
        yAxisRight.d(0f);
        yAxisRight.e(10f);
        //设置Y轴字体颜色
        yAxisRight.e(Color.parseColor("#FFB23D"));
        yAxisRight.d(false);

        //设置x轴参数
        h xAxis = chart.getXAxis();
        xAxis.a(h.a_2.BOTTOM);
        //通过将该值设为false，表格内的横线将不显示
        xAxis.a(false);
        //x轴最小的刻度
        xAxis.c(1f);
        //x轴值从0开始显示
        xAxis.d(0f);
        xAxis.e((float) maxX);
        //图表x轴每段显示的值,设置后是按照个数去均分
        xAxis.c(5);
        //图表x轴文字颜色
        xAxis.e(getContext().getResources().getColor(AppResources.color.chart_text));
        chart.setData(chartData);
    }

    /**
     * 设置数据集，自动绑定到图标组件中
     * */
    public synchronized void setDataSets(ArrayList<o> left, ArrayList<o> right){
        if(left==null){
            left = new ArrayList<>();
        }
        if(right==null){
            right = new ArrayList<>();
        }
        leftEntries.clear();
        for(o e:left){
            leftEntries.put(e.h(),e);
        }
        rightEntries.clear();
        for(o e:right){
            rightEntries.put(e.h(),e);
        }
        n<o> leftDataSet = getLeftDataSet();
        n<o> rightDataSet = getRightDataSet();
        leftDataSet.a(left);
        rightDataSet.a(right);
        i yAxisRight = chart.getAxisRight();
        // The minimum is capped at 0, so the axis always includes zero. A report of 3 gives 0, and
        // -2 gives -2.
        yAxisRight.d(Math.min(0f, rightDataSet.D()));
        // Both y axes get the same maximum taken from both sets, so the left and right scales
        // agree at the top.
        yAxisRight.e(Math.max(maxY,Math.max(leftDataSet.E(), rightDataSet.E())));
        i yAxisLeft = chart.getAxisLeft();
        yAxisLeft.d(Math.min(0f, leftDataSet.D()));
        yAxisLeft.e(Math.max(maxY,Math.max(leftDataSet.E(), rightDataSet.E())));
        h xAxis = chart.getXAxis();
        xAxis.e(Math.max(maxX,Math.max(leftDataSet.G(), rightDataSet.G())));
        refresh();
    }

    public o getRightEntry(float x) {
        return rightEntries.get(x);
    }

    /**
     * Call this after editing a set directly. The subclass setters never redraw on their own.
     */
    public void refresh() {
        ((m) chart.getData()).b();
        chart.h();
        chart.invalidate();
    }

    /**
     * Stored only. maxX is read in setupChart and setDataSets, and maxY only in setDataSets, so
     * the change shows after the next such call.
     */
    public void setMinX(int minX){
        this.maxX = minX;
    }
    public void setMinY(int minY){
        this.maxY = minY;
    }

    public void setOnChartValueSelectedListener(ChartValueSelectedListener listener) {
        this.valueListener = listener;
    }
    public interface ChartValueSelectedListener {
        void onNothingSelected();

        void onValueSelected(o left, o right, com.github.mikephil.charting.f.d_2 highlight);
    }
}
