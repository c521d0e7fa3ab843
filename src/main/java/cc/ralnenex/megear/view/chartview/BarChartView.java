/*
 * Turns the shared chart view into a grouped bar chart with two bar series on the left axis. Both
 * series start empty and are filled later through setEntries. The base constructor calls
 * initChart, which builds the data through getChartData and getBarData before this class shifts
 * the x axis.
 */
package cc.ralnenex.megear.view.chartview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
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

    public BarChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds points as BarEntry, the entry type these bar data sets hold.
     */
    public Entry createEntry(float x, float y) {
        return new BarEntry(x, y);
    }

    @Override
    public void initChart() {
        super.initChart();
        XAxis xAxis = getChart().getXAxis();
        // Moves the axis start back by half a bar width (−0.225 for width 0.45), so the first bar
        // is not cut off at x 0.
        xAxis.setAxisMinimum(getChart().getBarData().getBarWidth() / -2f);
    }

    public BarData getBarData() {
        BarDataSet set1 = new BarDataSet(new ArrayList<>(), "Bar DataSet 1");
        set1.setColor(Color.parseColor("#FF4A70"));
        set1.setValueTextSize(10f);
        set1.setValueTextColor(Color.rgb(240, 238, 70));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarDataSet set2 = new BarDataSet(new ArrayList<>(), "Bar DataSet 2");
        set2.setColor(Color.parseColor("#FFB23D"));
        set2.setValueTextSize(10f);
        set2.setValueTextColor(Color.rgb(240, 238, 70));
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData data = new BarData(set1, set2);
        data.setBarWidth(0.45f);
        // With two sets, each group is 2 × (0.45 + 0.02) + 0.06 = 1.0 wide, so every group takes
        // exactly one x step.
        data.groupBars(0f, 0.06f, 0.02f);
        return data;
    }

    @Override
    public CombinedData getChartData(){
        CombinedData chartData = new CombinedData();
        chartData.setData(getBarData());
        return chartData;
    }

    @Override
    public DataSet<Entry> getLeftDataSet() {
        // Index 0 is the first bar set and index 1 the second. The cast holds only while the
        // combined data contains nothing but these bar sets.
        return (DataSet<Entry>) ((CombinedData) getChart().getData()).getDataSetByIndex(0);
    }

    @Override
    public DataSet<Entry> getRightDataSet() {
        return (DataSet<Entry>) ((CombinedData) getChart().getData()).getDataSetByIndex(1);
    }
}
