package cc.ralnenex.megear.view.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.d.q;
import com.pelmelix.mage.R;

/**
 * SportLevelBar restyled for the course detail screen. The styling runs after inflation because
 * chartView only exists then.
 */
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

    /**
     * super must run first so that chartView and its data set are set up before the styling below.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        q dataSet = chartView.getLeftDataSet();
        dataSet.c(Color.parseColor("#98B3FD"));
        dataSet.a(getContext().getResources().getDrawable(R.drawable.bg_coursedetail_level));
        h xAxis = chartView.getXAxis();
        xAxis.d(true);
        xAxis.c(false);
        i yAxis = chartView.getYAxisLeft();
        yAxis.a(false);
        yAxis.c(false);
        yAxis.b(true);
    }
}
