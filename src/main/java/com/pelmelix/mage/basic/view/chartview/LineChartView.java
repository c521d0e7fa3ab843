package com.pelmelix.mage.basic.view.chartview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.d.m;
import com.github.mikephil.charting.d.o;
import com.github.mikephil.charting.d.p;
import com.github.mikephil.charting.d.q;
import com.github.mikephil.charting.e.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One data object holds four sets in this order: index 0 is the right line, 1 the left line, 2 the
 * right marker and 3 the left marker. The getters below depend on that order.
 */
public class LineChartView extends BaseChartView {
    /**
     * When false, a selection only notifies valueListener, and the marker sets keep whatever they
     * hold.
     */
    private boolean showPoint;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void setupChart(){
        super.setupChart();
        getXAxis().b(true);
        getXAxis().b(Color.parseColor("#DFE7F2"));
        getXAxis().a(Color.parseColor("#DFE7F2"));
        // Axis values are read as whole seconds, with the fraction dropped. 3725 gives "01:02:05",
        // and 125 gives "02:05" because the hour field is left out when it is 0.
        getXAxis().a(new d_2() {

            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.c.a_2 axis) {
                long sec = (long) value;
                long hour = sec/3600;
                long minute = sec%3600/60;
                long second = sec%60;
                if(hour>0){
                    return String.format("%02d:%02d:%02d",hour,minute,second);
                }
                return String.format("%02d:%02d",minute,second);
            }
        });
        getChart().setOnChartValueSelectedListener(new com.github.mikephil.charting.h.d_2() {

            @Override
            public void a(o e, com.github.mikephil.charting.f.d_2 h) {
                // The same x looks up both sides, so the listener gets one entry per side. A side
                // with nothing stored at that x gives null.
                float x = e.h();
                if (valueListener != null) {
                    valueListener.onValueSelected(getLeftEntry(e.h()), getRightEntry(e.h()), h);
                }
                if(!showPoint){
                    return;
                }
                final q setLeft = LineChartView.this.getLeftDataSet();
                final q setRight = LineChartView.this.getRightDataSet();
                final q lineLeft = getLeftLinePos();
                final q lineRight = getRightLinePos();

                // Only the first element of each list is copied, so each marker set holds at most
                // one point.
                List<o> values1 = setLeft.b(x);
                List<o> values2 = setRight.b(x);
                List<o> valuesLeft = new ArrayList<>();
                List<o> valuesRight = new ArrayList<>();
                if (values1.size() > 0) {
                    valuesLeft.add(values1.get(0));
                }
                if (values2.size() > 0) {
                    valuesRight.add(values2.get(0));
                }

                lineLeft.a(valuesLeft);
                lineRight.a(valuesRight);
                ((m) getChart().getData()).b();
            }

            @Override
            public void a() {
                if (valueListener != null) {
                    valueListener.onNothingSelected();
                }
                if(!showPoint){
                    return;
                }
                final q setLeft = LineChartView.this.getLeftDataSet();
                final q setRight = LineChartView.this.getRightDataSet();
                final q lineLeft = getLeftLinePos();
                final q lineRight = getRightLinePos();
                List<o> valuesLeft = new ArrayList<>();
                List<o> valuesRight = new ArrayList<>();

                lineLeft.a(valuesLeft);
                lineRight.a(valuesRight);
                ((m) getChart().getData()).b();
            }
        });
    }

    @Override
    public m getChartData() {
        m data = new m();
        data.a(getLineData());
        return data;
    }
    @Override
    public q getLeftDataSet() {
        return (q) ((m) getChart().getData()).a(1);
    }

    public q getLeftLinePos() {
        return (q) ((m) getChart().getData()).a(3);
    }

    /**
     * All sets start empty and are filled through setDataSets. Each marker set reuses the label of
     * its line.
     */
    public p getLineData() {
        ArrayList<o> right = new ArrayList<>();
        q rightSet = new q(right, "Line DataSet 2");
        rightSet.c(Color.parseColor("#FFB23D"));
        rightSet.e(2.5f);
        rightSet.h(Color.rgb(240, 238, 70));
        rightSet.c(4f);
        rightSet.d(2.5f);
        rightSet.c(false);
        rightSet.i(Color.parseColor("#FF4A70"));
        rightSet.j(255);
        rightSet.d(true);
        rightSet.b(false);
        rightSet.a(10f);
        rightSet.d(Color.rgb(240, 238, 70));
        rightSet.a(Color.parseColor("#DCDCDC"));
        rightSet.e(false);
        rightSet.f(false);
        rightSet.a(i.a_2.RIGHT);

        ArrayList<o> rightPos = new ArrayList<>();
        q rightLineSet = new q(rightPos, "Line DataSet 2");
        rightLineSet.h(Color.parseColor("#FFB23D"));
        rightLineSet.c(5f);
        rightLineSet.d(4f);
        rightLineSet.b(false);
        rightLineSet.g(false);
        rightLineSet.a(i.a_2.RIGHT);

        ArrayList<o> left = new ArrayList<>();
        q leftSet = new q(left,"Line DataSet 1");
        leftSet.c(Color.parseColor("#FF4A70"));
        leftSet.e(1.5f);
        leftSet.h(Color.rgb(240, 238, 70));
        leftSet.c(4f);
        leftSet.d(2.5f);
        leftSet.c(false);
        leftSet.i(Color.parseColor("#FF4A70"));
        leftSet.j(255);
        leftSet.d(true);
        leftSet.b(false);
        leftSet.a(10f);
        leftSet.d(Color.parseColor("#96AAC6"));
        leftSet.a(Color.parseColor("#DCDCDC"));
        leftSet.e(false);
        leftSet.f(false);
        leftSet.a(i.a_2.LEFT);

        ArrayList<o> leftPos = new ArrayList<>();
        q leftLineSet = new q(leftPos,"Line DataSet 1");
        leftLineSet.h(Color.parseColor("#FF4A70"));
        leftLineSet.c(5f);
        leftLineSet.d(4f);
        leftLineSet.b(false);
        leftLineSet.g(false);
        leftLineSet.a(i.a_2.LEFT);

        // This argument order fixes the indices read by getRightDataSet (0), getLeftDataSet (1),
        // getRightLinePos (2) and getLeftLinePos (3).
        p lineData = new p(rightSet,leftSet, rightLineSet,  leftLineSet);
        lineData.b(Color.WHITE);
        lineData.b(9f);
        return lineData;
    }
    @Override
    public q getRightDataSet() {
        return (q) ((m) getChart().getData()).a(0);
    }

    public q getRightLinePos() {
        return (q) ((m) getChart().getData()).a(2);
    }
    /**
     * This setter and the ones below change the sets in place and never redraw. Call refresh
     * afterwards.
     */
    public void setLeftLineCircleEnabled(boolean enabled) {
        final q leftSet = getLeftDataSet();
        if (leftSet.g() == enabled) {
            return;
        }
        leftSet.c(enabled);
    }
    /**
     * Returns early only when k() of both the line set and its marker set already equals color.
     * Otherwise the line and marker sets both get the colour.
     */
    public void setLeftLineColor(int color) {
        final q leftSet = getLeftDataSet();
        final q leftLineSet = getLeftLinePos();
        if (leftSet.k() == color && leftLineSet.k() == color) {
            return;
        }
        leftSet.c(color);
        leftSet.i(color);
        leftSet.h(color);
        leftLineSet.h(color);
    }

    public void setLeftLineDrawFilled(boolean enabled) {
        final q leftSet = getLeftDataSet();
        leftSet.d(enabled);
    }

    public void setLeftLineDrawValues(boolean enabled) {
        final q leftSet = getLeftDataSet();
        if (leftSet.x() == enabled) {
            return;
        }
        leftSet.b(enabled);
    }

    /**
     * color is passed to getDrawable, so it must be a drawable resource id.
     */
    public void setLeftLineFillDrawable(int color) {
        final q leftSet = getLeftDataSet();
        leftSet.a(getContext().getResources().getDrawable(color));
    }

    public void setLeftLineModel(q.a_2 model) {
        final q leftSet = getLeftDataSet();
        leftSet.a(model);
    }

    public void setLeftLinePosEnabled(boolean enabled) {
        final q leftLineSet = getLeftLinePos();
        if (leftLineSet.g() == enabled) {
            return;
        }
        leftLineSet.c(enabled);
    }

    public void setLeftLineValueTextColor(int color) {
        final q leftSet = getLeftDataSet();
        if (leftSet.q() == color) {
            return;
        }
        leftSet.d(color);
    }

    public void setLeftLineWidth(float width) {
        final q leftSet = getLeftDataSet();
        leftSet.e(width);
    }

    public void setRightLineCircleEnabled(boolean enabled) {
        final q rightSet = getRightDataSet();
        if (rightSet.g() == enabled) {
            return;
        }
        rightSet.c(enabled);
    }
    /**
     * Returns early only when both the right line set and its marker set already report color.
     */
    public void setRightLineColor(int color) {
        final q rightSet = getRightDataSet();
        final q rightLineSet = getRightLinePos();

        if (rightSet.k() == color
                && rightLineSet.k() == color) {
            return;
        }
        rightSet.c(color);
        rightSet.i(color);
        rightSet.h(color);
        rightLineSet.h(color);
    }

    public void setRightLineDrawFilled(boolean enabled) {
        final q rightSet = getRightDataSet();
        rightSet.d(enabled);
    }

    public void setRightLineDrawValues(boolean enabled) {
        final q rightSet = getRightDataSet();
        if (rightSet.x() == enabled) {
            return;
        }
        rightSet.b(enabled);
    }

    /**
     * As with the left side, color must be a drawable resource id.
     */
    public void setRightLineFillDrawable(int color) {
        final q rightSet = getRightDataSet();
        rightSet.a(getContext().getResources().getDrawable(color));
    }

    public void setRightLineModel(q.a_2 model) {
        final q rightSet = getRightDataSet();
        rightSet.a(model);
    }

    public void setRightLinePosEnabled(boolean enabled) {
        final q rightLineSet = getRightLinePos();
        if (rightLineSet.g() == enabled) {
            return;
        }
        rightLineSet.c(enabled);
    }

    public void setRightLineValueTextColor(int color) {
        final q rightSet = getRightDataSet();
        if (rightSet.q() == color) {
            return;
        }
        rightSet.d(color);
    }

    public void setRightLineWidth(float width) {
        final q rightSet = getRightDataSet();
        rightSet.e(width);
    }

    /**
     * Takes effect at the next selection. Points already in the marker sets stay until the next
     * selection or until nothing is selected.
     */
    public void setShowPoint(boolean show){
        this.showPoint = show;
    }
}
