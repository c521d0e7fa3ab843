/*
 * Draws a vertical gauge in three layers. There is a faint rounded background, a gradient band 20%
 * of the view's height whose vertical position follows currentValue across rangeMin to rangeMax,
 * and a horizontal line at mid-height. rangeMin and rangeMax are centerValue minus and plus half
 * of range, recomputed by setCenterValue and setRange, so a value equal to centerValue centers the
 * band on the line. Every setter triggers a redraw.
 */
package cc.ralnenex.megear.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import cc.ralnenex.megear.res.ViewStyleables;

public class TargetView extends View {

  private final String TAG = TargetView.class.getSimpleName();
  private int bgColor = Color.WHITE;
  private int centerValue = 50;
  private int currentValue = 0;
  private int range = 60;
  /**
   * These are integer halves of range: the defaults give 50 - 30 = 20 and 50 + 30 = 80, and an odd
   * range such as 61 still uses 30.
   */
  private int rangeMin = centerValue - range / 2;
  private int rangeMax = centerValue + range / 2;
  private int fillColor = Color.parseColor("#FDF829");
  private int lineColor = Color.WHITE;
  private int gradientStart = Color.parseColor("#FDF829");
  private int gradientEnd = Color.parseColor("#8FEB0D");
  private Paint bgPaint;
  private Paint fillPaint;
  private Paint linePaint;

  public TargetView(Context context) {
    this(context, null);
  }

  public TargetView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TargetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    TypedArray a = context.obtainStyledAttributes(attrs, ViewStyleables.TargetView, defStyleAttr, 0);
    // Colors are read by index from ViewStyleables.TargetView: background from 0, fill from 1 and
    // line from 2.
    fillColor = a.getColor(1, Color.parseColor("#FDF829"));
    lineColor = a.getColor(2, Color.WHITE);
    bgColor = a.getColor(0, Color.parseColor("#FFFFFF"));
    a.recycle();


    bgPaint = new Paint();
    bgPaint.setColor(bgColor);
    // The alpha is set after setColor, which would otherwise replace it; 25 out of 255 keeps the
    // background faint.
    bgPaint.setAlpha(25);

    fillPaint = new Paint();
    fillPaint.setColor(fillColor);

    linePaint = new Paint();
    linePaint.setStrokeWidth(5);
    linePaint.setColor(lineColor);
  }

  private void updateRange() {
    rangeMin = centerValue - range / 2;
    rangeMax = centerValue + range / 2;

    invalidate();
  }

  private void drawTarget(final Canvas canvas) {

    int width = getWidth();
    int height = getHeight();
    int valueHeight = (int) (getHeight() * 0.2);
    // Gives the fraction of the way from rangeMin to rangeMax; the defaults with currentValue 50
    // give (50 - 20) / 60 = 0.5. A range below 2 makes the divisor zero.
    float percent = (float) (currentValue - rangeMin) / (rangeMax - rangeMin);

    RectF bgRectf = new RectF();
    bgRectf.set(0, 0, width, height);
    canvas.drawRoundRect(bgRectf, 6, 6, bgPaint);


    // Higher values place the band higher: with a height of 200 and percent 0.5, valueHeight 40
    // gives top 80 and bottom 120.
    int top = (int) (((1 - percent) * height) - valueHeight * 0.5);
    int bottom = top + valueHeight;
    // Values outside the range would push the band off the view, so it is clamped to the bottom or
    // top edge instead.
    if (bottom > height) {
      top = height - valueHeight;
      bottom = height;
    } else if (top < 0) {
      top = 0;
      bottom = valueHeight;
    } else {
      bottom = top + valueHeight;
    }

    LinearGradient gradient = new LinearGradient(
        0, 0,
        width, height,
        gradientStart, gradientEnd, Shader.TileMode.MIRROR);
    fillPaint.setShader(gradient);

    RectF rectf = new RectF();
    rectf.set(0, top, width, bottom);
    canvas.drawRoundRect(rectf, 6, 6, fillPaint);

    // The band centers on this line exactly when currentValue equals centerValue.
    canvas.drawLine(0, getHeight() * 0.5f, getWidth(), getHeight() * 0.5f, linePaint);
  }

  @Override protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawTarget(canvas);
  }


  public void setCenterValue(int centerValue) {
    this.centerValue = centerValue;
    updateRange();
  }

  public void setCurrentValue(int currentValue) {
    this.currentValue = currentValue;
    invalidate();
  }

  public void setRange(int range) {
    this.range = range;
    updateRange();
  }
}
