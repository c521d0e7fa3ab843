package com.pelmelix.mage.basic.view.chartview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.d.b_2;
import com.github.mikephil.charting.d.c_2;
import com.github.mikephil.charting.d.m;
import com.github.mikephil.charting.d.n;
import com.github.mikephil.charting.d.o;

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
    public o createEntry(float index, float value) {
        return new c_2(index, value);
    }

    @Override
    public void setupChart(){
        super.setupChart();
        // getBarData() must already be set here. That holds because super.setupChart sets the data
        // first. The axis start is moved by minus half the value read from it.
        getChart().getXAxis().d(-getChart().getBarData().a() / 2f);
    }

    /**
     * Both sets start empty and get their entries later through setDataSets. Both depend on the
     * LEFT axis.
     */
    public com.github.mikephil.charting.d.a_2 getBarData() {
        ArrayList<c_2> left = new ArrayList<>();
        b_2 leftSet = new b_2(left, "Bar DataSet 1");
        leftSet.c(Color.parseColor("#FF4A70"));
        leftSet.a(10f);
        leftSet.d(Color.rgb(240, 238, 70));
        leftSet.a(i.a_2.LEFT);

        ArrayList<c_2> right = new ArrayList<>();
        b_2 rightSet = new b_2(right, "Bar DataSet 2");
        rightSet.c(Color.parseColor("#FFB23D"));
        rightSet.a(10f);
        rightSet.d(Color.rgb(240, 238, 70));
        rightSet.a(i.a_2.LEFT);

        com.github.mikephil.charting.d.a_2 data = new com.github.mikephil.charting.d.a_2(leftSet, rightSet);
        data.a(0.45f);
        data.a(0f, 0.06f, 0.02f);
        return data;
    }
    @Override
    public m getChartData() {
        m data = new m();
        data.a(getBarData());
        return data;
    }
    @Override
    public n<o> getLeftDataSet() {
        // Index 0 and index 1 follow the argument order leftSet, rightSet in getBarData. Swapping
        // those arguments swaps what these getters return.
        return (n<o>) ((m) getChart().getData()).a(0);
    }

    @Override
    public n<o> getRightDataSet() {
        return (n<o>) ((m) getChart().getData()).a(1);
    }
}
