package cc.ralnenex.megear.view.chartview;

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

public class LineChartView extends BaseChartView {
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
    getXAxis().b(true);
    getXAxis().b(Color.parseColor("#DFE7F2"));
    getXAxis().a(Color.parseColor("#DFE7F2"));
    getXAxis().a(new d_2() {
      @Override public String a(float value, com.github.mikephil.charting.c.a_2 axis) {
        // Axis values are read as whole seconds; the fraction is dropped. For example, 3725.9
        // becomes 3725, which is 1 h 2 min 5 s and shows as "01:02:05", while 125 shows as
        // "02:05".
        long v = (long) value;
        long h = v / 3600;
        long m = (v % 3600) / 60;
        long s = v % 60;
        // Hours only appear once the value reaches 3600, so short ranges keep the shorter mm:ss
        // label.
        if (h > 0) {
          return String.format("%02d:%02d:%02d", h, m, s);
        } else {
          return String.format("%02d:%02d", m, s);
        }
      }
    });

    getChart().setOnChartValueSelectedListener(new com.github.mikephil.charting.h.d_2() {
      @Override public void a() {
        // The listener is notified before the showPoint check, so it still hears about cleared
        // selections when markers are hidden.
        if (listener != null) listener.a();
        if (!showPoint) return;
        q ds1 = getLeftDataSet();
        q ds2 = getRightDataSet();
        q lineDataSet2 = getLeftLinePos();
        q lineDataSet1 = getRightLinePos();

        ArrayList<o> lineEntries1 = new ArrayList<>();
        ArrayList<o> lineEntries2 = new ArrayList<>();

        // Replacing both marker datasets with empty lists hides the markers; the data refresh
        // afterwards is needed for the chart to take in the new entries.
        lineDataSet2.a(lineEntries1);
        lineDataSet1.a(lineEntries2);
        ((m) getChart().getData()).b();
      }

      @Override public void a(o entry, com.github.mikephil.charting.f.d_2 dataSet) {
        float xValue = entry.h();
        if (listener != null) {
          // The entries on both lines are looked up by the selected x value, so the listener gets
          // the matching left and right points whichever line was touched.
          listener.a(getLeftEntry(entry.h()), getRightEntry(entry.h()), dataSet);
        }
        if (!showPoint) return;
        q ds1 = getLeftDataSet();
        q ds2 = getRightDataSet();
        q lineDataSet2 = getLeftLinePos();
        q lineDataSet1 = getRightLinePos();

        List<o> leftEntries = ds1.b(xValue);
        List<o> rightEntries = ds2.b(xValue);

        List<o> lineEntries1 = new ArrayList<>();
        List<o> lineEntries2 = new ArrayList<>();

        // Only the first entry at this x is used, so each marker shows a single point; when a line
        // has no entry there, its marker is emptied.
        if (leftEntries.size() > 0) lineEntries1.add(leftEntries.get(0));
        if (rightEntries.size() > 0) lineEntries2.add(rightEntries.get(0));

        // Marker datasets are swapped in whole rather than edited, so stale points never remain
        // from an earlier selection.
        lineDataSet2.a(lineEntries1);
        lineDataSet1.a(lineEntries2);
        ((m) getChart().getData()).b();
      }
    });
  }

  /**
   * 获取数据的结构(由于每个类的数据填写不同，每类实现此方法)
   *
   * @return
   */
  @Override public m getChartData() {
    m data = new m();
    data.a(getLineData());
    return data;
  }

  /**
   * 获取左边轴的数据
   *
   * @return
   */
  @Override public q getLeftDataSet() {
    // Index 1 matches the second dataset passed in getLineData (the LEFT-axis line).
    return (q) ((m) getChart().getData()).a(1);
  }

  /**
   * 获取左边当前的位置
   *
   * @return
   */
  public q getLeftLinePos() {
    // Index 3 is the left position marker; it holds at most one entry, written by the selection
    // listener.
    return (q) ((m) getChart().getData()).a(3);
  }

  /**
   * 获取线数据
   *
   * @return ラインのデータ
   */
  public p getLineData() {
    q lineDataSet2 = new q(new ArrayList<>(), "Line DataSet 2");
    lineDataSet2.c(Color.parseColor("#FFB23D"));
    lineDataSet2.e(2.5f);
    lineDataSet2.h(Color.rgb(240, 238, 70));
    lineDataSet2.c(4f);
    lineDataSet2.d(2.5f);
    lineDataSet2.b(false);
    lineDataSet2.i(Color.parseColor("#FF4A70"));
    lineDataSet2.j(255);
    lineDataSet2.c(true);
    lineDataSet2.a(false);
    lineDataSet2.a(10f);
    lineDataSet2.d(Color.rgb(240, 238, 70));
    lineDataSet2.a(Color.parseColor("#DCDCDC"));
    lineDataSet2.d(false);
    lineDataSet2.e(false);
    lineDataSet2.a(i.a_2.RIGHT);


    // Marker datasets draw no values and use larger circles (radius 5) than the lines (radius 4),
    // so the current point stands out. Each sits on the same axis as its line.
    q lineDataSet5 = new q(new ArrayList<>(), "Line DataSet 2");
    lineDataSet5.h(Color.parseColor("#FFB23D"));
    lineDataSet5.c(5f);
    lineDataSet5.d(4f);
    lineDataSet5.a(false);
    lineDataSet5.f(false);
    lineDataSet5.a(i.a_2.RIGHT);

    q lineDataSet1 = new q(new ArrayList<>(), "Line DataSet 1");
    lineDataSet1.c(Color.parseColor("#FF4A70"));
    lineDataSet1.e(1.5f);
    lineDataSet1.h(Color.rgb(240, 238, 70));
    lineDataSet1.c(4f);
    lineDataSet1.d(2.5f);
    lineDataSet1.b(false);
    lineDataSet1.i(Color.parseColor("#FF4A70"));
    lineDataSet1.j(255);
    lineDataSet1.c(true);
    lineDataSet1.a(false);
    lineDataSet1.a(10f);
    lineDataSet1.d(Color.parseColor("#96AAC6"));
    lineDataSet1.a(Color.parseColor("#DCDCDC"));
    lineDataSet1.d(false);
    lineDataSet1.e(false);
    lineDataSet1.a(i.a_2.LEFT);

    q lineDataSet6 = new q(new ArrayList<>(), "Line DataSet 1");
    lineDataSet6.h(Color.parseColor("#FF4A70"));
    lineDataSet6.c(5f);
    lineDataSet6.d(4f);
    lineDataSet6.a(false);
    lineDataSet6.f(false);
    lineDataSet6.a(i.a_2.LEFT);

    // Dataset order fixes the indices used by the getters: 0 is the right line, 1 the left line, 2
    // the right position marker, 3 the left position marker. Reordering this constructor breaks
    // every getter and setter below.
    p lineData = new p(lineDataSet2, lineDataSet1, lineDataSet5, lineDataSet6);
    lineData.b(Color.WHITE);
    lineData.b(9f);// 大きさ
    return lineData;
  }

  /**
   * 获取右边轴的数据
   *
   * @return
   */
  @Override public q getRightDataSet() {
    // Index 0 matches the first dataset passed in getLineData (the RIGHT-axis line).
    return (q) ((m) getChart().getData()).a(0);
  }

  /**
   * 获取右边当前的位置
   *
   * @return
   */
  public q getRightLinePos() {
    // Index 2 is the right position marker; it holds at most one entry, written by the selection
    // listener.
    return (q) ((m) getChart().getData()).a(2);
  }

  /**
   * 设置左边的线是否显示圆圈
   *
   * @param bool
   */
  public void setLeftLineCircleEnabled(boolean bool) {
    q ds = getLeftDataSet();
    // Returns early when the value is unchanged, so the dataset is not set again.
    if (ds.g() == bool) return;
    ds.b(bool);
  }

  /**
   * 设置左边线的颜色
   *
   * @param color
   */
  public void setLeftLineColor(int color) {
    q ds = getLeftDataSet();
    q pos = getLeftLinePos();

    // Returns only when both the line and its marker already carry the color; otherwise the line,
    // its circles, its fill and the marker color are all set together so they stay matched.
    if (ds.k() == color && pos.k() == color) return;
    ds.c(color);
    ds.i(color);
    ds.h(color);
    pos.h(color);
  }

  /**
   * 设置左边的线对应的区域是否填充相同的颜色
   *
   * @param bool
   */
  public void setLeftLineDrawFilled(boolean bool) {
    getLeftDataSet().c(bool);
  }

  /**
   * 设置是否显示左边线的圈上的文字
   *
   * @param bool
   */
  public void setLeftLineDrawValues(boolean bool) {
    q ds = getLeftDataSet();
    if (ds.x() == bool) return;
    ds.a(bool);
  }

  /**
   * 设置左边线下方区域的背景色
   *
   * @param resId
   */
  public void setLeftLineFillDrawable(int resId) {
    // The drawable is read from this view's context, so resId must be a drawable resource that the
    // context can resolve.
    getLeftDataSet().a(this.getContext().getResources().getDrawable(resId));
  }

  /**
   * 设置左边线显示的模式
   * linear（直线）
   * cubicbezier (贝塞尔曲线)
   *
   * @param model
   */
  public void setLeftLineModel(q.a_2 model) {
    getLeftDataSet().a(model);
  }

  /**
   * 设置左边线的当前位置的点是否显示、
   *
   * @param bool
   */
  public void setLeftLinePosEnabled(boolean bool) {
    q ds = getLeftLinePos();
    if (ds.g() == bool) return;
    ds.b(bool);
  }

  /**
   * 设置左边线的点上文字的颜色
   *
   * @param color
   */
  public void setLeftLineValueTextColor(int color) {
    q ds = getLeftDataSet();
    if (ds.q() == color) return;
    ds.d(color);
  }

  /**
   * 设置左边线的宽度
   *
   * @param width
   */
  public void setLeftLineWidth(float width) {
    getLeftDataSet().e(width);
  }

  /**
   * 设置右边的线是否显示圆圈
   *
   * @param bool
   */
  public void setRightLineCircleEnabled(boolean bool) {
    q ds = getRightDataSet();
    if (ds.g() == bool) return;
    ds.b(bool);
  }

  /**
   * 设置右边线的颜色
   *
   * @param color
   */
  public void setRightLineColor(int color) {
    q ds = getRightDataSet();
    q pos = getRightLinePos();
    if (ds.k() == color && pos.k() == color) return;
    ds.c(color);
    ds.i(color);
    ds.h(color);
    pos.h(color);
  }

  /**
   * 设置右边的线对应的区域是否填充相同的颜色
   *
   * @param bool
   */
  public void setRightLineDrawFilled(boolean bool) {
    getRightDataSet().c(bool);
  }

  /**
   * 设置是否显示右边线的圈上的文字
   *
   * @param bool
   */
  public void setRightLineDrawValues(boolean bool) {
    q ds = getRightDataSet();
    if (ds.x() == bool) return;
    ds.a(bool);
  }

  /**
   * 设置右边线下方区域的背景色
   *
   * @param resId
   */
  public void setRightLineFillDrawable(int resId) {
    getRightDataSet().a(this.getContext().getResources().getDrawable(resId));
  }

  /**
   * 设置右边线显示的模式
   * linear（直线）
   * cubicbezier (贝塞尔曲线)
   *
   * @param model
   */
  public void setRightLineModel(q.a_2 model) {
    getRightDataSet().a(model);
  }

  /**
   * 设置右边的线上对应点的位置是否显示
   *
   * @param bool
   */
  public void setRightLinePosEnabled(boolean bool) {
    q ds = getRightLinePos();
    if (ds.g() == bool) return;
    ds.b(bool);
  }

  /**
   * 设置右边线的点上文字的颜色
   *
   * @param color
   */
  public void setRightLineValueTextColor(int color) {
    q ds = getRightDataSet();
    if (ds.q() == color) return;
    ds.d(color);
  }

  /**
   * 设置右边线的宽度
   *
   * @param width
   */
  public void setRightLineWidth(float width) {
    getRightDataSet().e(width);
  }

  /**
   * 设置游标精灵的点是否显示。
   * 如果用户只需显示游标时设置。
   *
   * @param bool
   */
  public void setShowPoint(boolean bool) {
    // Only changes behavior on the next selection event; markers already drawn stay until the next
    // one.
    this.showPoint = bool;
  }
}
