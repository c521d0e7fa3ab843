/*
 * Line variant of the base chart view with two filled line series: the left one on the left y-axis
 * and the right one on the right y-axis. It also has two single-point marker sets that show the
 * selected point of each series. setupChart adds a time-style x-axis formatter and a selection
 * listener. The listener forwards the matching left and right entries to valueListener and, when
 * showPoint is set, copies the selected point of each series into its marker set. The four sets
 * are found by their position in the LineData, so the constructor order in getLineData and the
 * index getters must stay in step.
 */
package com.pelmelix.mage.basic.view.chartview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends BaseChartView {
    /**
     * False by default. When false, selections are still forwarded to valueListener, but the
     * marker sets are left as they are.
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
        getXAxis().setDrawAxisLine(true);
        getXAxis().setAxisLineColor(Color.parseColor("#DFE7F2"));
        getXAxis().setGridColor(Color.parseColor("#DFE7F2"));
        getXAxis().setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // Treats the value as seconds and drops any fraction. 3725 gives hour 1, minute
                // 125 / 60 = 2 and second 5, shown as "01:02:05", while 125 gives "02:05".
                long sec = (long) value;
                long hour = sec/3600;
                long minute = sec%3600/60;
                long second = sec%60;
                // The hour field appears only from 3600 upward, so labels on one axis can switch
                // from mm:ss to hh:mm:ss.
                if(hour>0){
                    return String.format("%02d:%02d:%02d",hour,minute,second);
                }
                return String.format("%02d:%02d",minute,second);
            }
        });
        getChart().setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                float x = e.getX();
                // Entries are looked up by exact x in the base class maps, so either side may be
                // null when that series had no point at this x.
                if (valueListener != null) {
                    valueListener.onValueSelected(getLeftEntry(e.getX()), getRightEntry(e.getX()), h);
                }
                if(!showPoint){
                    return;
                }
                final LineDataSet setLeft = LineChartView.this.getLeftDataSet();
                final LineDataSet setRight = LineChartView.this.getRightDataSet();
                final LineDataSet lineLeft = getLeftLinePos();
                final LineDataSet lineRight = getRightLinePos();

                // Takes the first entry at x from each series, if any, and makes it the only
                // content of the matching marker set, replacing the previous marker. A series with
                // no point at x gets an empty marker.
                List<Entry> values1 = setLeft.getEntriesForXValue(x);
                List<Entry> values2 = setRight.getEntriesForXValue(x);
                List<Entry> valuesLeft = new ArrayList<>();
                List<Entry> valuesRight = new ArrayList<>();
                if (values1.size() > 0) {
                    valuesLeft.add(values1.get(0));
                }
                if (values2.size() > 0) {
                    valuesRight.add(values2.get(0));
                }

                lineLeft.setValues(valuesLeft);
                lineRight.setValues(valuesRight);
                ((CombinedData) getChart().getData()).notifyDataChanged();
            }

            @Override
            public void onNothingSelected() {
                if (valueListener != null) {
                    valueListener.onNothingSelected();
                }
                if(!showPoint){
                    return;
                }
                final LineDataSet setLeft = LineChartView.this.getLeftDataSet();
                final LineDataSet setRight = LineChartView.this.getRightDataSet();
                final LineDataSet lineLeft = getLeftLinePos();
                final LineDataSet lineRight = getRightLinePos();
                // Empty lists clear both markers when the selection goes away.
                List<Entry> valuesLeft = new ArrayList<>();
                List<Entry> valuesRight = new ArrayList<>();

                lineLeft.setValues(valuesLeft);
                lineRight.setValues(valuesRight);
                ((CombinedData) getChart().getData()).notifyDataChanged();
            }
        });
    }

    @Override
    public CombinedData getChartData() {
        // With only line data in the CombinedData, data set indexes follow the LineData order.
        CombinedData data = new CombinedData();
        data.setData(getLineData());
        return data;
    }
    @Override
    public LineDataSet getLeftDataSet() {
        // Index 1 is leftSet, the second set passed to LineData in getLineData.
        return (LineDataSet) ((CombinedData) getChart().getData()).getDataSetByIndex(1);
    }

    public LineDataSet getLeftLinePos() {
        // Index 3 is leftLineSet, the left marker set.
        return (LineDataSet) ((CombinedData) getChart().getData()).getDataSetByIndex(3);
    }

    public LineData getLineData() {
        ArrayList<Entry> right = new ArrayList<>();
        LineDataSet rightSet = new LineDataSet(right, "Line DataSet 2");
        rightSet.setColor(Color.parseColor("#FFB23D"));
        rightSet.setLineWidth(2.5f);
        rightSet.setCircleColor(Color.rgb(240, 238, 70));
        rightSet.setCircleRadius(4f);
        rightSet.setCircleHoleRadius(2.5f);
        // Point circles on the main line are off until setRightLineCircleEnabled turns them on.
        rightSet.setDrawCircles(false);
        rightSet.setFillColor(Color.parseColor("#FF4A70"));
        rightSet.setFillAlpha(255);
        // The area under the line is filled at alpha 255. The fill color differs from the line
        // color until setRightLineColor sets both.
        rightSet.setDrawFilled(true);
        rightSet.setDrawValues(false);
        rightSet.setValueTextSize(10f);
        rightSet.setValueTextColor(Color.rgb(240, 238, 70));
        rightSet.setHighLightColor(Color.parseColor("#DCDCDC"));
        rightSet.setDrawHorizontalHighlightIndicator(false);
        // No horizontal or vertical highlight lines are drawn for this series.
        rightSet.setDrawVerticalHighlightIndicator(false);
        // Bound to the right y-axis, which the base class hides but still scales.
        rightSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        ArrayList<Entry> rightPos = new ArrayList<>();
        // Marker set for the right series: the same axis, a larger circle, no values, and
        // highlighting off, so selection ignores it.
        LineDataSet rightLineSet = new LineDataSet(rightPos, "Line DataSet 2");
        rightLineSet.setCircleColor(Color.parseColor("#FFB23D"));
        rightLineSet.setCircleRadius(5f);
        rightLineSet.setCircleHoleRadius(4f);
        rightLineSet.setDrawValues(false);
        rightLineSet.setHighlightEnabled(false);
        rightLineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        ArrayList<Entry> left = new ArrayList<>();
        LineDataSet leftSet = new LineDataSet(left,"Line DataSet 1");
        leftSet.setColor(Color.parseColor("#FF4A70"));
        leftSet.setLineWidth(1.5f);
        leftSet.setCircleColor(Color.rgb(240, 238, 70));
        leftSet.setCircleRadius(4f);
        leftSet.setCircleHoleRadius(2.5f);
        leftSet.setDrawCircles(false);
        leftSet.setFillColor(Color.parseColor("#FF4A70"));
        leftSet.setFillAlpha(255);
        leftSet.setDrawFilled(true);
        leftSet.setDrawValues(false);
        leftSet.setValueTextSize(10f);
        leftSet.setValueTextColor(Color.parseColor("#96AAC6"));
        leftSet.setHighLightColor(Color.parseColor("#DCDCDC"));
        leftSet.setDrawHorizontalHighlightIndicator(false);
        leftSet.setDrawVerticalHighlightIndicator(false);
        // Bound to the left y-axis. Its minimum follows this series' own lowest value in
        // setDataSets.
        leftSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        ArrayList<Entry> leftPos = new ArrayList<>();
        // Marker set for the left series, styled like the right marker.
        LineDataSet leftLineSet = new LineDataSet(leftPos,"Line DataSet 1");
        leftLineSet.setCircleColor(Color.parseColor("#FF4A70"));
        leftLineSet.setCircleRadius(5f);
        leftLineSet.setCircleHoleRadius(4f);
        leftLineSet.setDrawValues(false);
        leftLineSet.setHighlightEnabled(false);
        leftLineSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        // The argument order fixes the indexes used by the getters: 0 is the right series, 1 the
        // left series, 2 the right marker and 3 the left marker.
        LineData lineData = new LineData(rightSet,leftSet, rightLineSet,  leftLineSet);
        // These calls apply to all four sets, replacing the value text colors and sizes set on
        // each one above.
        lineData.setValueTextColor(Color.WHITE);
        lineData.setValueTextSize(9f);
        return lineData;
    }
    @Override
    public LineDataSet getRightDataSet() {
        return (LineDataSet) ((CombinedData) getChart().getData()).getDataSetByIndex(0);
    }

    public LineDataSet getRightLinePos() {
        return (LineDataSet) ((CombinedData) getChart().getData()).getDataSetByIndex(2);
    }
    /**
     * None of these setters triggers a redraw, so a change shows on the next draw, for example
     * after refresh.
     */
    public void setLeftLineCircleEnabled(boolean enabled) {
        final LineDataSet leftSet = getLeftDataSet();
        if (leftSet.isDrawCirclesEnabled() == enabled) {
            return;
        }
        leftSet.setDrawCircles(enabled);
    }
    public void setLeftLineColor(int color) {
        final LineDataSet leftSet = getLeftDataSet();
        final LineDataSet leftLineSet = getLeftLinePos();
        // Skips the update when the line set and the marker set both already report this color.
        // Otherwise the left series' line, fill and circle colors and the marker's circle color
        // all become the given color.
        if (leftSet.getColor() == color && leftLineSet.getColor() == color) {
            return;
        }
        leftSet.setColor(color);
        leftSet.setFillColor(color);
        leftSet.setCircleColor(color);
        leftLineSet.setCircleColor(color);
    }

    public void setLeftLineDrawFilled(boolean enabled) {
        final LineDataSet leftSet = getLeftDataSet();
        // Turns the area fill under the left line on or off.
        leftSet.setDrawFilled(enabled);
    }

    public void setLeftLineDrawValues(boolean enabled) {
        final LineDataSet leftSet = getLeftDataSet();
        // Value labels on the left line are off at setup, and this is the only way shown to turn
        // them on.
        if (leftSet.isDrawValuesEnabled() == enabled) {
            return;
        }
        leftSet.setDrawValues(enabled);
    }

    public void setLeftLineFillDrawable(int color) {
        final LineDataSet leftSet = getLeftDataSet();
        // The int is used as a drawable resource id. The drawable becomes the left series' fill in
        // place of the fill color.
        leftSet.setFillDrawable(getContext().getResources().getDrawable(color));
    }

    public void setLeftLineModel(LineDataSet.Mode model) {
        final LineDataSet leftSet = getLeftDataSet();
        // Sets how the left line is drawn between points, using the library's LineDataSet.Mode.
        leftSet.setMode(model);
    }

    /**
     * With the marker's circle off, the selected left point is not shown even when showPoint is
     * set.
     */
    public void setLeftLinePosEnabled(boolean enabled) {
        final LineDataSet leftLineSet = getLeftLinePos();
        if (leftLineSet.isDrawCirclesEnabled() == enabled) {
            return;
        }
        leftLineSet.setDrawCircles(enabled);
    }

    public void setLeftLineValueTextColor(int color) {
        final LineDataSet leftSet = getLeftDataSet();
        if (leftSet.getValueTextColor() == color) {
            return;
        }
        leftSet.setValueTextColor(color);
    }

    public void setLeftLineWidth(float width) {
        final LineDataSet leftSet = getLeftDataSet();
        // Stroke width of the left line, which is 1.5 at setup.
        leftSet.setLineWidth(width);
    }

    public void setRightLineCircleEnabled(boolean enabled) {
        final LineDataSet rightSet = getRightDataSet();
        if (rightSet.isDrawCirclesEnabled() == enabled) {
            return;
        }
        rightSet.setDrawCircles(enabled);
    }
    /**
     * Same rule as setLeftLineColor, applied to the right series and its marker.
     */
    public void setRightLineColor(int color) {
        final LineDataSet rightSet = getRightDataSet();
        final LineDataSet rightLineSet = getRightLinePos();

        if (rightSet.getColor() == color
                && rightLineSet.getColor() == color) {
            return;
        }
        rightSet.setColor(color);
        rightSet.setFillColor(color);
        rightSet.setCircleColor(color);
        rightLineSet.setCircleColor(color);
    }

    public void setRightLineDrawFilled(boolean enabled) {
        final LineDataSet rightSet = getRightDataSet();
        rightSet.setDrawFilled(enabled);
    }

    public void setRightLineDrawValues(boolean enabled) {
        final LineDataSet rightSet = getRightDataSet();
        if (rightSet.isDrawValuesEnabled() == enabled) {
            return;
        }
        rightSet.setDrawValues(enabled);
    }

    public void setRightLineFillDrawable(int color) {
        final LineDataSet rightSet = getRightDataSet();
        // As on the left side, the int is a drawable resource id.
        rightSet.setFillDrawable(getContext().getResources().getDrawable(color));
    }

    public void setRightLineModel(LineDataSet.Mode model) {
        final LineDataSet rightSet = getRightDataSet();
        rightSet.setMode(model);
    }

    /**
     * With the marker's circle off, the selected right point is not shown even when showPoint is
     * set.
     */
    public void setRightLinePosEnabled(boolean enabled) {
        final LineDataSet rightLineSet = getRightLinePos();
        if (rightLineSet.isDrawCirclesEnabled() == enabled) {
            return;
        }
        rightLineSet.setDrawCircles(enabled);
    }

    public void setRightLineValueTextColor(int color) {
        final LineDataSet rightSet = getRightDataSet();
        if (rightSet.getValueTextColor() == color) {
            return;
        }
        rightSet.setValueTextColor(color);
    }

    public void setRightLineWidth(float width) {
        final LineDataSet rightSet = getRightDataSet();
        // Stroke width of the right line, which is 2.5 at setup.
        rightSet.setLineWidth(width);
    }

    /**
     * Takes effect on the next selection event. When it is turned off, markers already shown stay
     * until it is turned on again, because both handlers return early.
     */
    public void setShowPoint(boolean show){
        this.showPoint = show;
    }
}
