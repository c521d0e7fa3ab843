package cc.ralnenex.megear.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.c.a_2;
import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.d.o;
import com.github.mikephil.charting.d.w;
import com.github.mikephil.charting.d.x;
import com.github.mikephil.charting.d.y;
import com.github.mikephil.charting.e.d_2;
import com.github.mikephil.charting.e.f_2;
import com.github.mikephil.charting.g.b.j;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The chart is created in code and fills the whole layout. Styling happens in onFinishInflate,
 * which runs only when this view is inflated from XML.
 */
public class CustomRadarView extends RelativeLayout{

    private RadarChart radarChart;
    private Context context;

    public CustomRadarView(Context context) {
        this(context,null);
    }

    public CustomRadarView(Context context, AttributeSet attrs) {
        // defStyle -1 is passed through as given.
        this(context,attrs,-1);
    }

    public CustomRadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        radarChart = new RadarChart(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(radarChart,params);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //雷达图描述
        radarChart.getDescription().d(false);
        //线条
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);
        //不能旋转
        radarChart.setRotationEnabled(false);
        //不要动画
        radarChart.clearAnimation();
        //X轴
        h xAxis = radarChart.getXAxis();
        xAxis.j(11f);
        xAxis.i(0f);
        xAxis.h(0f);
        xAxis.a(new d_2() {
            private String[] labels = new String[]{"1","2", "3", "4", "5"};
            @Override
            public String getFormattedValue(float value, a_2 axis) {
                // Labels repeat by index modulo 5, so index 5 shows "1" again.
                return labels[(int)value % labels.length];
            }
        });

        xAxis.e(Color.parseColor("#B4B4B4"));
        //是否显示x文字
        xAxis.c(true);

        //Y轴
        i yAxis = radarChart.getYAxis();
        yAxis.a(5, false);
        yAxis.j(9f);
        yAxis.d(0f);
        yAxis.e(80f);
        //是否显示y轴文字
        yAxis.c(false);

        radarChart.getLegend().d(false);
    }

    /**
     * 设置X轴坐标值
     *
     * @param strings
     */
    public void setXAxisString(final String[] strings) {
        h x = radarChart.getXAxis();
        x.a(new d_2() {
            @Override
            public String getFormattedValue(float value, a_2 axis) {
                // Labels wrap modulo strings.length. An empty array makes int % 0 throw
                // ArithmeticException at render time.
                return strings[(int)value % strings.length];
            }
        });

        radarChart.invalidate();
    }

    /**
     * 设置X轴字体颜色
     *
     * @param color
     */
    public void setXAxisTextColor(int color) {
        radarChart.getXAxis().e(color);
        radarChart.invalidate();
    }

    /**
     * 设置X轴文字大小
     *
     * @param fontSize
     */
    public void setXAxisTextSize(float fontSize) {
        h x = radarChart.getXAxis();
        x.j(fontSize);
        radarChart.invalidate();
    }

    /**
     * 添加Y轴数据
     *
     * @param data
     */
    public void setYAxisData(float[] data) {

        // Builds two series of equal length: one entry per data value, and a matching entry fixed
        // at 120 for every index.
        ArrayList<y> entries = new ArrayList<>();
        ArrayList<y> entries1 = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {

            y entry = new y((float) data[i]);
            entry.b((float) i);
            entries.add(entry);

            y entry1 = new y(120f);
            entry1.b((float) i);
            entries1.add(entry1);
        }

        x set = new x(entries, "");
        set.c(Color.rgb(0xFF, 0x87, 0x07));
        set.i(Color.rgb(0xFF, 0x87, 0x07));
        set.d(true);
        set.j(31);
        set.e(2f);
        set.c(false);
        set.g(false);
        set.a(new UnitValueFormatter());
        set.b(false);
        // The typeface is loaded from assets again on every call.
        Typeface mTfLight = Typeface.createFromAsset(context.getAssets(), "font/DINCondensedBold.otf");
        set.a(mTfLight);

        x set1 = new x(entries1, "");
        set1.c(Color.rgb(0x9B,0x9B,0x9B));
        set1.d(false);
        set1.j(Color.TRANSPARENT);
        set1.e(1f);
        set1.c(false);
        set1.g(false);
        set1.b(false);

        ArrayList<j> sets = new ArrayList<>();
        // The constant 120 series is added first and the data series second. The get(0) and get(1)
        // calls below rely on this order.
        sets.add(set1);
        sets.add(set);
        w data2 = new w(sets);
        data2.b(10f);
        data2.a(false);
        data2.b(Color.BLACK);

        radarChart.setData(data2);

        // Index 0 is the constant series and index 1 is the data series, following the add order
        // above.
        w data4 = (w) radarChart.getData();
        ((j) data4.i().get(0)).b(false);
        ((j) data4.i().get(1)).b(true);

        radarChart.invalidate();

    }

    private static class UnitValueFormatter implements d_2, f_2 {

        /**
         * The unit is chosen by (int)entry.h() modulo 5, so a sixth entry wraps back to "kcal".
         * Example: 3.26 with h() of 1 formats as "3.3km".
         */
        private String[] units = {"kcal","km","km/h","pbm","min"};
        private DecimalFormat decimalFormat;

        public UnitValueFormatter() {
            decimalFormat = new DecimalFormat("0.0");
        }

        @Override
        public String a(float value, o entry, int dataSetIndex, com.github.mikephil.charting.j.j viewPortHandler) {
            return decimalFormat.format(value) + units[(int)entry.h()%units.length];
        }

        @Override
        public String getFormattedValue(float value, a_2 axis) {
            // This variant shows only the number, without a unit.
            return  decimalFormat.format(value);
        }
    }
}
