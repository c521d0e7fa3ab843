// Stand-in for MPAndroidChart 3.0.3 (not served): a radar (spider web) chart. onDraw draws the web (one
// spoke per entry, rings per y label), each data set as a polygon (optionally filled), its values and the
// spoke labels from the x axis formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    /**
     * This flag is only stored: this stub never turns the web on a drag, while the library does
     * when rotation is enabled.
     */
    private boolean mRotateEnabled = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    private int spokeCount() {
        int count = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
        }
        return count;
    }

    private float[] point(int index, float value, int count, float cx, float cy, float radius) {
        double angle = Math.toRadians(-90d + 360d * index / count);
        float f = (value - mYAxis.getAxisMinimum()) / (mYAxis.getAxisMaximum() - mYAxis.getAxisMinimum());
        return new float[]{cx + (float) Math.cos(angle) * radius * f, cy + (float) Math.sin(angle) * radius * f};
    }

    @Override
    protected float valueForTouch(float px, float py) {
        if (mData == null || spokeCount() == 0) {
            return Float.NaN;
        }
        int count = spokeCount();
        double angle = Math.toDegrees(Math.atan2(py - getHeight() / 2f, px - getWidth() / 2f)) + 90d;
        return (float) (Math.round((angle + 360d) % 360d / (360d / count)) % count);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || spokeCount() == 0) {
            return;
        }
        int count = spokeCount();
        mYAxis.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.LEFT)), mData.getYMax(YAxis.AxisDependency.LEFT));
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - dp(mXAxis.getTextSize()) * 2f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        for (int i = 0; i < count; i++) {
            float[] p = point(i, mYAxis.getAxisMaximum(), count, cx, cy, radius);
            canvas.drawLine(cx, cy, p[0], p[1], mPaint);
        }
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        int rings = mYAxis.getLabelCount();
        for (int ring = 1; ring < rings; ring++) {
            float value = mYAxis.getAxisMinimum() + ring * (mYAxis.getAxisMaximum() - mYAxis.getAxisMinimum()) / (rings - 1);
            canvas.drawPath(polygon(null, value, count, cx, cy, radius), mPaint);
        }
        // The spoke picked by a tap gets no highlight here, unlike the library.
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawSet(canvas, (RadarDataSet) mData.getDataSetByIndex(i), i, count, cx, cy, radius);
        }
        // Only the spoke labels are drawn; the library also writes the y axis labels on the web.
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            for (int i = 0; i < count; i++) {
                String text = mXAxis.getValueFormatter().getFormattedValue(i, mXAxis);
                float[] p = point(i, mYAxis.getAxisMaximum(), count, cx, cy, radius + mPaint.getTextSize());
                canvas.drawText(text, p[0] - mPaint.measureText(text) / 2f, p[1] + mPaint.getTextSize() / 3f, mPaint);
            }
        }
    }

    private Path polygon(RadarDataSet set, float value, int count, float cx, float cy, float radius) {
        Path path = new Path();
        int n = set == null ? count : set.getEntryCount();
        for (int i = 0; i < n; i++) {
            float[] p = point(i, set == null ? value : set.getEntryForIndex(i).getY(), count, cx, cy, radius);
            if (i == 0) {
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
            }
        }
        path.close();
        return path;
    }

    private void drawSet(Canvas canvas, RadarDataSet set, int index, int count, float cx, float cy, float radius) {
        if (set.getEntryCount() == 0) {
            return;
        }
        Path path = polygon(set, 0f, count, cx, cy, radius);
        if (set.isDrawFilledEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(path, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mPaint);
        if (set.isDrawValuesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, index, mViewPortHandler);
                float[] p = point(i, e.getY(), count, cx, cy, radius);
                canvas.drawText(text, p[0] - mPaint.measureText(text) / 2f, p[1] - dp(4f), mPaint);
            }
        }
    }
}
