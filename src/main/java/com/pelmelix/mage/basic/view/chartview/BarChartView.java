/*
 * Bar variant of the base chart view. It supplies a CombinedData holding one BarData with two bar
 * series, both plotted against the left y-axis, and it reports them as the left and right data
 * sets by their order in that BarData. Bars are 0.45 wide and grouped with 0.06 group space and
 * 0.02 bar space, so each pair spans (0.45 + 0.02) × 2 + 0.06 = 1.0 x-units.
 */
package com.pelmelix.mage.basic.view.chartview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public class BarChartView extends BaseChartView {

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Builds a BarEntry, the entry type held by this chart's bar series.
     */
    public Entry createEntry(float index, float value) {
        return new BarEntry(index, value);
    }

    @Override
    public void setupChart(){
        super.setupChart();
        // Moves the x-axis start left by half a bar width, 0.45 / 2 = 0.225, in place of the base
        // minimum of 0, leaving room of half a bar before x = 0.
        getChart().getXAxis().setAxisMinimum(-getChart().getBarData().getBarWidth() / 2f);
    }

    public com.github.mikephil.charting.data.BarData getBarData() {
        ArrayList<BarEntry> left = new ArrayList<>();
        BarDataSet leftSet = new BarDataSet(left, "Bar DataSet 1");
        leftSet.setColor(Color.parseColor("#FF4A70"));
        leftSet.setValueTextSize(10f);
        leftSet.setValueTextColor(Color.rgb(240, 238, 70));
        leftSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        ArrayList<BarEntry> right = new ArrayList<>();
        BarDataSet rightSet = new BarDataSet(right, "Bar DataSet 2");
        rightSet.setColor(Color.parseColor("#FFB23D"));
        rightSet.setValueTextSize(10f);
        rightSet.setValueTextColor(Color.rgb(240, 238, 70));
        rightSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(leftSet, rightSet);
        data.setBarWidth(0.45f);
        // Grouping rewrites the x positions of the entries group by group. The sets are still
        // empty here, and setDataSets groups again once a right series is present.
        data.groupBars(0f, 0.06f, 0.02f);
        return data;
    }
    @Override
    public CombinedData getChartData() {
        CombinedData data = new CombinedData();
        data.setData(getBarData());
        return data;
    }
    @Override
    public DataSet<Entry> getLeftDataSet() {
        // Index 0 is the first set passed to the BarData constructor. The cast relies on
        // getChartData having built bar data only.
        return (DataSet<Entry>) ((CombinedData) getChart().getData()).getDataSetByIndex(0);
    }

    @Override
    public DataSet<Entry> getRightDataSet() {
        // Index 1 is the second set passed to BarData.
        return (DataSet<Entry>) ((CombinedData) getChart().getData()).getDataSetByIndex(1);
    }
}
