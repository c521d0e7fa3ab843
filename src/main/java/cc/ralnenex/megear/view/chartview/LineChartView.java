/*
 * Draws a two-series line chart on the base chart view, one series on the left Y axis and one on
 * the right, each paired with a one-point marker series that shows the current cursor position.
 * getChartData wraps the four series from getLineData in a CombinedData, and every getter then
 * finds a series by its fixed index in that data, so the order in getLineData must match the
 * indexes the getters use. The X axis prints its values as elapsed time. On selection the listener
 * field gets the left and right entries at that X, and if showPoint is set each marker series is
 * refilled with the matching entry; deselection notifies the listener and empties both markers.
 */
package cc.ralnenex.megear.view.chartview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends BaseChartView {
  /**
   * When false, which is the default, selection only notifies the listener and the marker series
   * are left as they are; it is set through setShowPoint.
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

  @Override public void initChart() {
    super.initChart();
    getXAxis().setDrawAxisLine(true);
    getXAxis().setAxisLineColor(Color.parseColor("#DFE7F2"));
    getXAxis().setGridColor(Color.parseColor("#DFE7F2"));
    getXAxis().setValueFormatter(new IAxisValueFormatter() {
      @Override public String getFormattedValue(float value, AxisBase axis) {
        // The X value is read as whole seconds and the cast drops any fraction. For 3725.9 it
        // gives h=1, m=(3725%3600)/60=2, s=5 and prints "01:02:05"; for 125 it gives h=0, so only
        // "02:05" is printed.
        long v = (long) value;
        long h = v / 3600;
        long m = (v % 3600) / 60;
        long s = v % 60;
        if (h > 0) {
          return String.format("%02d:%02d:%02d", h, m, s);
        } else {
          return String.format("%02d:%02d", m, s);
        }
      }
    });

    getChart().setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override public void onNothingSelected() {
        // The listener is called before the showPoint check, so it hears of deselection even when
        // no marker points are drawn.
        if (listener != null) listener.onNothingSelected();
        if (!showPoint) return;
        LineDataSet ds1 = getLeftDataSet();
        LineDataSet ds2 = getRightDataSet();
        // Index 3 is the left marker series and index 2 the right one; these local names do not
        // match the variable names used for the same sets in getLineData.
        LineDataSet lineDataSet2 = getLeftLinePos();
        LineDataSet lineDataSet1 = getRightLinePos();

        ArrayList<Entry> lineEntries1 = new ArrayList<>();
        ArrayList<Entry> lineEntries2 = new ArrayList<>();

        // Giving both marker series empty lists hides the cursor points; notifyDataChanged then
        // lets the combined data recompute its bounds after the change.
        lineDataSet2.setValues(lineEntries1);
        lineDataSet1.setValues(lineEntries2);
        ((CombinedData) getChart().getData()).notifyDataChanged();
      }

      @Override public void onValueSelected(Entry entry, Highlight dataSet) {
        float xValue = entry.getX();
        if (listener != null) {
          // Both sides are looked up with the same X as the selected entry, so the listener gets a
          // left and right pair for one position even when the selection was on only one line.
          listener.onValueSelected(getLeftEntry(entry.getX()), getRightEntry(entry.getX()), dataSet);
        }
        if (!showPoint) return;
        LineDataSet ds1 = getLeftDataSet();
        LineDataSet ds2 = getRightDataSet();
        LineDataSet lineDataSet2 = getLeftLinePos();
        LineDataSet lineDataSet1 = getRightLinePos();

        // getEntriesForXValue may return several entries or none for this X; only the first is
        // copied into the marker, and an empty result leaves that marker empty, which hides its
        // point.
        List<Entry> leftEntries = ds1.getEntriesForXValue(xValue);
        List<Entry> rightEntries = ds2.getEntriesForXValue(xValue);

        List<Entry> lineEntries1 = new ArrayList<>();
        List<Entry> lineEntries2 = new ArrayList<>();

        if (leftEntries.size() > 0) lineEntries1.add(leftEntries.get(0));
        if (rightEntries.size() > 0) lineEntries2.add(rightEntries.get(0));

        lineDataSet2.setValues(lineEntries1);
        lineDataSet1.setValues(lineEntries2);
        ((CombinedData) getChart().getData()).notifyDataChanged();
      }
    });
  }

  /**
   * 获取数据的结构(由于每个类的数据填写不同，每类实现此方法)
   *
   * @return
   */
  @Override public CombinedData getChartData() {
    // The combined data holds only line data; its dataset order comes from getLineData and fixes
    // the indexes used by the getters below.
    CombinedData data = new CombinedData();
    data.setData(getLineData());
    return data;
  }

  /**
   * 获取左边轴的数据
   *
   * @return
   */
  @Override public LineDataSet getLeftDataSet() {
    // Index 1 is the left-axis main line. Like every getter here it assumes the chart already
    // holds the CombinedData from getChartData, since it casts the chart's data to that type.
    return (LineDataSet) ((CombinedData) getChart().getData()).getDataSetByIndex(1);
  }

  /**
   * 获取左边当前的位置
   *
   * @return
   */
  public LineDataSet getLeftLinePos() {
    // Index 3 is the left marker series, bound to the left axis so its point sits at the same
    // height as the left line's entry.
    return (LineDataSet) ((CombinedData) getChart().getData()).getDataSetByIndex(3);
  }

  /**
   * 获取线数据
   *
   * @return ラインのデータ
   */
  public LineData getLineData() {
    // Index 0: main line on the right axis, drawn filled without circles or value labels; both
    // highlight indicator lines are off, so a selection shows only through the marker series.
    LineDataSet lineDataSet2 = new LineDataSet(new ArrayList<>(), "Line DataSet 2");
    lineDataSet2.setColor(Color.parseColor("#FFB23D"));
    lineDataSet2.setLineWidth(2.5f);
    lineDataSet2.setCircleColor(Color.rgb(240, 238, 70));
    lineDataSet2.setCircleRadius(4f);
    lineDataSet2.setCircleHoleRadius(2.5f);
    lineDataSet2.setDrawCircles(false);
    lineDataSet2.setFillColor(Color.parseColor("#FF4A70"));
    lineDataSet2.setFillAlpha(255);
    lineDataSet2.setDrawFilled(true);
    lineDataSet2.setDrawValues(false);
    lineDataSet2.setValueTextSize(10f);
    lineDataSet2.setValueTextColor(Color.rgb(240, 238, 70));
    lineDataSet2.setHighLightColor(Color.parseColor("#DCDCDC"));
    lineDataSet2.setDrawHorizontalHighlightIndicator(false);
    lineDataSet2.setDrawVerticalHighlightIndicator(false);
    lineDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);


    // Index 2: marker for the right line. It starts empty, keeps circle drawing on, and has
    // highlighting off so a selection never lands on the marker itself.
    LineDataSet lineDataSet5 = new LineDataSet(new ArrayList<>(), "Line DataSet 2");
    lineDataSet5.setCircleColor(Color.parseColor("#FFB23D"));
    lineDataSet5.setCircleRadius(5f);
    lineDataSet5.setCircleHoleRadius(4f);
    lineDataSet5.setDrawValues(false);
    lineDataSet5.setHighlightEnabled(false);
    lineDataSet5.setAxisDependency(YAxis.AxisDependency.RIGHT);

    // Index 1: main line on the left axis, styled like the right line but with a thinner stroke.
    LineDataSet lineDataSet1 = new LineDataSet(new ArrayList<>(), "Line DataSet 1");
    lineDataSet1.setColor(Color.parseColor("#FF4A70"));
    lineDataSet1.setLineWidth(1.5f);
    lineDataSet1.setCircleColor(Color.rgb(240, 238, 70));
    lineDataSet1.setCircleRadius(4f);
    lineDataSet1.setCircleHoleRadius(2.5f);
    lineDataSet1.setDrawCircles(false);
    lineDataSet1.setFillColor(Color.parseColor("#FF4A70"));
    lineDataSet1.setFillAlpha(255);
    lineDataSet1.setDrawFilled(true);
    lineDataSet1.setDrawValues(false);
    lineDataSet1.setValueTextSize(10f);
    lineDataSet1.setValueTextColor(Color.parseColor("#96AAC6"));
    lineDataSet1.setHighLightColor(Color.parseColor("#DCDCDC"));
    lineDataSet1.setDrawHorizontalHighlightIndicator(false);
    lineDataSet1.setDrawVerticalHighlightIndicator(false);
    lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);

    // Index 3: marker for the left line, with a circle radius of 5 and a hole radius of 4 so it
    // draws as a ring in its circle colour.
    LineDataSet lineDataSet6 = new LineDataSet(new ArrayList<>(), "Line DataSet 1");
    lineDataSet6.setCircleColor(Color.parseColor("#FF4A70"));
    lineDataSet6.setCircleRadius(5f);
    lineDataSet6.setCircleHoleRadius(4f);
    lineDataSet6.setDrawValues(false);
    lineDataSet6.setHighlightEnabled(false);
    lineDataSet6.setAxisDependency(YAxis.AxisDependency.LEFT);

    // The argument order sets the indexes 0 to 3 that getRightDataSet, getLeftDataSet,
    // getRightLinePos and getLeftLinePos rely on; reordering it would change which series each
    // setter and the selection listener touch.
    LineData lineData = new LineData(lineDataSet2, lineDataSet1, lineDataSet5, lineDataSet6);
    // These calls apply to all four sets and replace the per-set value text colours and sizes
    // given above.
    lineData.setValueTextColor(Color.WHITE);
    lineData.setValueTextSize(9f);// 大きさ
    return lineData;
  }

  /**
   * 获取右边轴的数据
   *
   * @return
   */
  @Override public LineDataSet getRightDataSet() {
    // Index 0 is the right-axis main line, built first in getLineData.
    return (LineDataSet) ((CombinedData) getChart().getData()).getDataSetByIndex(0);
  }

  /**
   * 获取右边当前的位置
   *
   * @return
   */
  public LineDataSet getRightLinePos() {
    // Index 2 is the right marker series, bound to the right axis like its main line.
    return (LineDataSet) ((CombinedData) getChart().getData()).getDataSetByIndex(2);
  }

  /**
   * 设置左边的线是否显示圆圈
   *
   * @param bool
   */
  public void setLeftLineCircleEnabled(boolean bool) {
    LineDataSet ds = getLeftDataSet();
    if (ds.isDrawCirclesEnabled() == bool) return;
    ds.setDrawCircles(bool);
  }

  /**
   * 设置左边线的颜色
   *
   * @param color
   */
  public void setLeftLineColor(int color) {
    LineDataSet ds = getLeftDataSet();
    LineDataSet pos = getLeftLinePos();

    // It returns early only when both the line and its marker already report this colour;
    // otherwise the line's stroke, fill and circles and the marker's circle all take the new
    // colour.
    if (ds.getColor() == color && pos.getColor() == color) return;
    ds.setColor(color);
    ds.setFillColor(color);
    ds.setCircleColor(color);
    pos.setCircleColor(color);
  }

  /**
   * 设置左边的线对应的区域是否填充相同的颜色
   *
   * @param bool
   */
  public void setLeftLineDrawFilled(boolean bool) {
    getLeftDataSet().setDrawFilled(bool);
  }

  /**
   * 设置是否显示左边线的圈上的文字
   *
   * @param bool
   */
  public void setLeftLineDrawValues(boolean bool) {
    LineDataSet ds = getLeftDataSet();
    if (ds.isDrawValuesEnabled() == bool) return;
    ds.setDrawValues(bool);
  }

  /**
   * 设置左边线下方区域的背景色
   *
   * @param resId
   */
  public void setLeftLineFillDrawable(int resId) {
    // The drawable is loaded through the view's context resources; the library draws a set fill
    // drawable in place of the fill colour when filling is enabled.
    getLeftDataSet().setFillDrawable(this.getContext().getResources().getDrawable(resId));
  }

  /**
   * 设置左边线显示的模式
   * linear（直线）
   * cubicbezier (贝塞尔曲线)
   *
   * @param model
   */
  public void setLeftLineModel(LineDataSet.Mode model) {
    getLeftDataSet().setMode(model);
  }

  /**
   * 设置左边线的当前位置的点是否显示、
   *
   * @param bool
   */
  public void setLeftLinePosEnabled(boolean bool) {
    // Circles are the only thing the one-entry marker series can draw, so turning them off hides
    // the left cursor point even while selection keeps filling it.
    LineDataSet ds = getLeftLinePos();
    if (ds.isDrawCirclesEnabled() == bool) return;
    ds.setDrawCircles(bool);
  }

  /**
   * 设置左边线的点上文字的颜色
   *
   * @param color
   */
  public void setLeftLineValueTextColor(int color) {
    LineDataSet ds = getLeftDataSet();
    if (ds.getValueTextColor() == color) return;
    ds.setValueTextColor(color);
  }

  /**
   * 设置左边线的宽度
   *
   * @param width
   */
  public void setLeftLineWidth(float width) {
    getLeftDataSet().setLineWidth(width);
  }

  /**
   * 设置右边的线是否显示圆圈
   *
   * @param bool
   */
  public void setRightLineCircleEnabled(boolean bool) {
    LineDataSet ds = getRightDataSet();
    if (ds.isDrawCirclesEnabled() == bool) return;
    ds.setDrawCircles(bool);
  }

  /**
   * 设置右边线的颜色
   *
   * @param color
   */
  public void setRightLineColor(int color) {
    LineDataSet ds = getRightDataSet();
    LineDataSet pos = getRightLinePos();
    // Same rule as setLeftLineColor, applied to the right line at index 0 and its marker at index
    // 2.
    if (ds.getColor() == color && pos.getColor() == color) return;
    ds.setColor(color);
    ds.setFillColor(color);
    ds.setCircleColor(color);
    pos.setCircleColor(color);
  }

  /**
   * 设置右边的线对应的区域是否填充相同的颜色
   *
   * @param bool
   */
  public void setRightLineDrawFilled(boolean bool) {
    getRightDataSet().setDrawFilled(bool);
  }

  /**
   * 设置是否显示右边线的圈上的文字
   *
   * @param bool
   */
  public void setRightLineDrawValues(boolean bool) {
    LineDataSet ds = getRightDataSet();
    if (ds.isDrawValuesEnabled() == bool) return;
    ds.setDrawValues(bool);
  }

  /**
   * 设置右边线下方区域的背景色
   *
   * @param resId
   */
  public void setRightLineFillDrawable(int resId) {
    getRightDataSet().setFillDrawable(this.getContext().getResources().getDrawable(resId));
  }

  /**
   * 设置右边线显示的模式
   * linear（直线）
   * cubicbezier (贝塞尔曲线)
   *
   * @param model
   */
  public void setRightLineModel(LineDataSet.Mode model) {
    getRightDataSet().setMode(model);
  }

  /**
   * 设置右边的线上对应点的位置是否显示
   *
   * @param bool
   */
  public void setRightLinePosEnabled(boolean bool) {
    LineDataSet ds = getRightLinePos();
    if (ds.isDrawCirclesEnabled() == bool) return;
    // Same as setLeftLinePosEnabled, for the right marker series at index 2.
    ds.setDrawCircles(bool);
  }

  /**
   * 设置右边线的点上文字的颜色
   *
   * @param color
   */
  public void setRightLineValueTextColor(int color) {
    LineDataSet ds = getRightDataSet();
    if (ds.getValueTextColor() == color) return;
    ds.setValueTextColor(color);
  }

  /**
   * 设置右边线的宽度
   *
   * @param width
   */
  public void setRightLineWidth(float width) {
    getRightDataSet().setLineWidth(width);
  }

  /**
   * 设置游标精灵的点是否显示。
   * 如果用户只需显示游标时设置。
   *
   * @param bool
   */
  public void setShowPoint(boolean bool) {
    // This only decides whether later selections update the marker series; markers that already
    // hold a point keep it until the next selection or deselection.
    this.showPoint = bool;
  }
}
