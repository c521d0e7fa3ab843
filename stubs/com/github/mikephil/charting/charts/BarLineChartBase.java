// Stand-in for MPAndroidChart 3.0.3 (not served): a chart with an x axis and a left and right y axis.
// onDraw maps x to the width and y to the height (swapped by HorizontalBarChart) and draws the grid,
// each line set (straight or stepped, optionally filled, with circles), each bar set, the value texts
// and the x axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * This starts as true here, while the library's chart starts with the grid background off.
     */
    private boolean mDrawGridBackground = true;
    /**
     * This flag is only stored: this stub has no pinch or drag zoom, while the library enables
     * scaling by default.
     */
    private boolean mScaleEnabled = true;
    private float mMinOffset = 15f;
    protected boolean mHorizontal;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    /** Half a bar of room on each side of the x range, for charts with bars. */
    protected float xPadding() {
        return 0f;
    }

    private void calculateRanges() {
        mXAxis.calculate(mData.getXMin() - xPadding(), mData.getXMax() + xPadding());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        float offset = dp(mMinOffset);
        float bottom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize()) * 1.6f : 0f;
        float left = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? dp(mAxisLeft.getTextSize()) * 2.5f : 0f;
        mViewPortHandler.restrainViewPort(offset + left, offset, getWidth() - offset, getHeight() - offset - bottom);
    }

    /** Pixel along the value axis of x (horizontal, or vertical for a horizontal bar chart). */
    protected float xPixel(float x) {
        RectF r = mViewPortHandler.getContentRect();
        float f = (x - mXAxis.getAxisMinimum()) / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
        return mHorizontal ? r.top + f * r.height() : r.left + f * r.width();
    }

    protected float yPixel(float y, YAxis.AxisDependency axis) {
        YAxis yAxis = getAxis(axis);
        RectF r = mViewPortHandler.getContentRect();
        float f = (y - yAxis.getAxisMinimum()) / (yAxis.getAxisMaximum() - yAxis.getAxisMinimum());
        return mHorizontal ? r.left + f * r.width() : r.bottom - f * r.height();
    }

    @Override
    protected float valueForTouch(float px, float py) {
        RectF r = mViewPortHandler.getContentRect();
        float f = mHorizontal ? (py - r.top) / r.height() : (px - r.left) / r.width();
        if (f < 0f || f > 1f) {
            return Float.NaN;
        }
        return mXAxis.getAxisMinimum() + f * (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        calculateRanges();
        RectF r = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(r, mPaint);
        }
        drawGrid(canvas, r);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set instanceof LineDataSet) {
                drawLine(canvas, (LineDataSet) set, r);
            } else if (set instanceof BarDataSet) {
                drawBars(canvas, (BarDataSet) set);
            }
            if (set.isDrawValuesEnabled()) {
                drawValues(canvas, set, i);
            }
        }
        // The entry picked by a tap gets no highlight mark here, while the library draws a
        // highlight indicator for it.
        drawXLabels(canvas, r);
    }

    /**
     * Only the left axis grid and line and the x axis line are drawn. Neither y axis gets labels
     * and there are no x grid lines, while the library also draws the right axis, the y labels
     * and, by default, vertical x grid lines.
     */
    private void drawGrid(Canvas canvas, RectF r) {
        mPaint.setStyle(Paint.Style.STROKE);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            stroke(mAxisLeft.getGridColor(), mAxisLeft.getGridLineWidth(), mAxisLeft.getGridDash());
            int n = mAxisLeft.getLabelCount();
            for (int i = 0; i < n; i++) {
                float v = mAxisLeft.getAxisMinimum() + i * (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) / (n - 1);
                float p = yPixel(v, YAxis.AxisDependency.LEFT);
                if (mHorizontal) {
                    canvas.drawLine(p, r.top, p, r.bottom, mPaint);
                } else {
                    canvas.drawLine(r.left, p, r.right, p, mPaint);
                }
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            stroke(mAxisLeft.getAxisLineColor(), mAxisLeft.getAxisLineWidth(), mAxisLeft.getAxisLineDash());
            canvas.drawLine(r.left, r.top, r.left, r.bottom, mPaint);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            stroke(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), mXAxis.getAxisLineDash());
            canvas.drawLine(r.left, r.bottom, r.right, r.bottom, mPaint);
        }
        mPaint.setPathEffect(null);
    }

    private void stroke(int color, float width, float[] dash) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(dp(width));
        mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
    }

    private void drawLine(Canvas canvas, LineDataSet set, RectF r) {
        if (set.getEntryCount() == 0) {
            return;
        }
        YAxis.AxisDependency axis = set.getAxisDependency();
        Path path = new Path();
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float px = xPixel(e.getX());
            float py = yPixel(e.getY(), axis);
            if (j == 0) {
                path.moveTo(px, py);
            } else {
                // Only STEPPED changes the path; the library's cubic and horizontal bezier modes
                // are drawn here as straight segments.
                if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(px, yPixel(set.getEntryForIndex(j - 1).getY(), axis));
                }
                path.lineTo(px, py);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            // The fill always reaches the bottom of the content area, while the library closes it
            // at the line its fill formatter gives.
            fill.lineTo(xPixel(set.getXMax()), r.bottom);
            fill.lineTo(xPixel(set.getXMin()), r.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
        stroke(set.getColor(), set.getLineWidth(), null);
        canvas.drawPath(path, mPaint);
        if (set.isDrawCirclesEnabled()) {
            // These are plain filled dots; by default the library also draws a hole in each
            // circle.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getCircleColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                canvas.drawCircle(xPixel(e.getX()), yPixel(e.getY(), axis), dp(set.getCircleRadius()), mPaint);
            }
        }
    }

    /** Bar width in x units; 0.85 unless the data says otherwise. */
    protected float barWidth() {
        return 0.85f;
    }

    private void drawBars(Canvas canvas, DataSet<? extends Entry> set) {
        YAxis.AxisDependency axis = set.getAxisDependency();
        mPaint.setStyle(Paint.Style.FILL);
        // Each entry is drawn as one bar of its y; the stacked values the library supports are not
        // drawn.
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float start = xPixel(e.getX() - barWidth() / 2f);
            float end = xPixel(e.getX() + barWidth() / 2f);
            float base = yPixel(Math.max(0f, getAxis(axis).getAxisMinimum()), axis);
            float top = yPixel(e.getY(), axis);
            mPaint.setColor(set.getColor(j));
            if (mHorizontal) {
                canvas.drawRect(Math.min(base, top), start, Math.max(base, top), end, mPaint);
            } else {
                canvas.drawRect(start, Math.min(base, top), end, Math.max(base, top), mPaint);
            }
        }
    }

    /**
     * A label is drawn for every entry, while the library stops drawing values once the entries
     * outnumber its maximum visible count.
     */
    private void drawValues(Canvas canvas, IDataSet<? extends Entry> set, int index) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            String text = set.getValueFormatter().getFormattedValue(e.getY(), e, index, mViewPortHandler);
            float px = xPixel(e.getX());
            float py = yPixel(e.getY(), set.getAxisDependency());
            if (mHorizontal) {
                canvas.drawText(text, py + dp(4f), px + mPaint.getTextSize() / 3f, mPaint);
            } else {
                canvas.drawText(text, px - mPaint.measureText(text) / 2f, py - dp(4f), mPaint);
            }
        }
    }

    private void drawXLabels(Canvas canvas, RectF r) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        int n = mXAxis.getLabelCount();
        float step = Math.max(mXAxis.getGranularity(), (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) / (n - 1));
        for (float v = mXAxis.getAxisMinimum(); v <= mXAxis.getAxisMaximum(); v += step) {
            String text = mXAxis.getValueFormatter().getFormattedValue(v, mXAxis);
            if (mHorizontal) {
                canvas.drawText(text, 0f, xPixel(v), mPaint);
            } else {
                canvas.drawText(text, xPixel(v) - mPaint.measureText(text) / 2f, r.bottom + mPaint.getTextSize() * 1.2f, mPaint);
            }
        }
    }
}
