// Stand-in for MPAndroidChart 3.0.3 (not served): lines and bars in one chart (renderer in
// BarLineChartBase).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public class CombinedChart extends BarLineChartBase<CombinedData> {
    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    protected float barWidth() {
        return getBarData() == null ? super.barWidth() : getBarData().getBarWidth();
    }

    @Override
    protected float xPadding() {
        return getBarData() == null ? 0f : getBarData().getBarWidth() / 2f;
    }
}
