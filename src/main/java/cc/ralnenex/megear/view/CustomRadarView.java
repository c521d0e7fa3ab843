/*
 * Wraps a RadarChart that fills this layout. Chart styling is applied in onFinishInflate, which
 * runs only after XML inflation. setYAxisData draws the given values as a filled orange polygon
 * over a grey outline set at 120 on every axis. The setters replace axis labels, colour or text
 * size and then redraw.
 */
package cc.ralnenex.megear.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CustomRadarView extends RelativeLayout{

    private RadarChart radarChart;
    private Context context;

    public CustomRadarView(Context context) {
        this(context,null);
    }

    public CustomRadarView(Context context, AttributeSet attrs) {
        this(context,attrs,-1);
    }

    public CustomRadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The chart is built in code and added with match-parent params, so it fills this view.
        radarChart = new RadarChart(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(radarChart,params);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //雷达图描述
        radarChart.getDescription().setEnabled(false);
        //线条
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        // Web alpha is 100 out of 255.
        radarChart.setWebAlpha(100);
        //不能旋转
        radarChart.setRotationEnabled(false);
        //不要动画
        radarChart.clearAnimation();
        //X轴
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            // Default labels "1" to "5" are indexed modulo their count, so x = 6 gives "2".
            private String[] labels = new String[]{"1","2", "3", "4", "5"};
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return labels[(int)value % labels.length];
            }
        });

        xAxis.setTextColor(Color.parseColor("#B4B4B4"));
        //是否显示x文字
        xAxis.setDrawLabels(true);

        //Y轴
        YAxis yAxis = radarChart.getYAxis();
        // The scale is fixed from 0 to 80 with 5 label steps. Labels are hidden, but the range
        // sets the polygon's size, so a value of 40 reaches half the radius and the 120 outline
        // lies beyond the maximum.
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(80f);
        //是否显示y轴文字
        yAxis.setDrawLabels(false);

        radarChart.getLegend().setEnabled(false);
    }

    /**
     * 设置X轴坐标值
     *
     * @param strings
     */
    public void setXAxisString(final String[] strings) {
        XAxis x = radarChart.getXAxis();
        x.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The caller's array is indexed modulo its length, so an empty array throws
                // ArithmeticException when the first label is formatted.
                return strings[(int)value % strings.length];
            }
        });

        // Redraws so the new label formatter is used.
        radarChart.invalidate();
    }

    /**
     * 设置X轴字体颜色
     *
     * @param color
     */
    public void setXAxisTextColor(int color) {
        radarChart.getXAxis().setTextColor(color);
        radarChart.invalidate();
    }

    /**
     * 设置X轴文字大小
     *
     * @param fontSize
     */
    public void setXAxisTextSize(float fontSize) {
        XAxis x = radarChart.getXAxis();
        x.setTextSize(fontSize);
        radarChart.invalidate();
    }

    /**
     * 添加Y轴数据
     *
     * @param data
     */
    public void setYAxisData(float[] data) {

        ArrayList<RadarEntry> entries = new ArrayList<>();
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        // Each value gets x equal to its index, so it lines up with the matching axis label. A
        // parallel entry at 120 is built for the outline, so both sets have the same count.
        for (int i = 0; i < data.length; i++) {

            RadarEntry entry = new RadarEntry((float) data[i]);
            entry.setX((float) i);
            entries.add(entry);

            RadarEntry entry1 = new RadarEntry(120f);
            entry1.setX((float) i);
            entries1.add(entry1);
        }

        RadarDataSet set = new RadarDataSet(entries, "");
        set.setColor(Color.rgb(0xFF, 0x87, 0x07));
        set.setFillColor(Color.rgb(0xFF, 0x87, 0x07));
        set.setDrawFilled(true);
        // Fill alpha is 31 out of 255, a faint orange wash.
        set.setFillAlpha(31);
        set.setLineWidth(2f);
        set.setDrawHighlightCircleEnabled(false);
        set.setDrawHighlightIndicators(false);
        // The unit formatter applies once value drawing is switched back on for this set below.
        set.setValueFormatter(new UnitValueFormatter());
        set.setDrawValues(false);
        // The font is loaded from assets on each call and affects only value labels.
        Typeface mTfLight = Typeface.createFromAsset(context.getAssets(), "font/DINCondensedBold.otf");
        set.setValueTypeface(mTfLight);

        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.rgb(0x9B,0x9B,0x9B));
        set1.setDrawFilled(false);
        set1.setFillAlpha(Color.TRANSPARENT);
        set1.setLineWidth(1f);
        set1.setDrawHighlightCircleEnabled(false);
        set1.setDrawHighlightIndicators(false);
        set1.setDrawValues(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        // The outline is added first so the data polygon draws over it. This order also fixes the
        // indices used after setData.
        sets.add(set1);
        sets.add(set);
        RadarData data2 = new RadarData(sets);
        data2.setValueTextSize(10f);
        data2.setDrawValues(false);
        data2.setValueTextColor(Color.BLACK);

        radarChart.setData(data2);

        // Index 0 is the outline, with values off, and index 1 is the data set, whose values are
        // switched on despite the earlier false calls, so only the data polygon shows labels.
        RadarData data4 = (RadarData) radarChart.getData();
        ((IRadarDataSet) data4.getDataSets().get(0)).setDrawValues(false);
        ((IRadarDataSet) data4.getDataSets().get(1)).setDrawValues(true);

        radarChart.invalidate();

    }

    /**
     * Formats values to one decimal place. The entry variant appends a unit chosen by x index
     * modulo 5, so 12.34 at x = 1 gives "12.3km"; the axis variant adds no unit.
     */
    private static class UnitValueFormatter implements IAxisValueFormatter, IValueFormatter {

        private String[] units = {"kcal","km","km/h","pbm","min"};
        private DecimalFormat decimalFormat;

        public UnitValueFormatter() {
            decimalFormat = new DecimalFormat("0.0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler) {
            return decimalFormat.format(value) + units[(int)entry.getX()%units.length];
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return  decimalFormat.format(value);
        }
    }
}
