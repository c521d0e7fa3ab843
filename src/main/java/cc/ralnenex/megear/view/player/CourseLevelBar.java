/*
 * SportLevelBar variant that restyles the inherited chart after inflation: a light blue line with
 * a drawable fill beneath it, and both axes drawn without labels.
 */
package cc.ralnenex.megear.view.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.pelmelix.mage.R;

public class CourseLevelBar extends SportLevelBar {
    public CourseLevelBar(Context context) {
        this(context, null);
    }

    public CourseLevelBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseLevelBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // super runs first, so these settings override any styling the parent applied. The y axis
        // keeps its line but drops its grid lines.
        super.onFinishInflate();
        LineDataSet dataSet = chartView.getLeftDataSet();
        dataSet.setColor(Color.parseColor("#98B3FD"));
        dataSet.setFillDrawable(getContext().getResources().getDrawable(R.drawable.bg_coursedetail_level));
        XAxis xAxis = chartView.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(false);
        YAxis yAxis = chartView.getYAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(true);
    }
}
