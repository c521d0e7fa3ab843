/*
 * Draws a vertical gauge: a faint rounded background, a gradient band whose vertical position
 * shows currentValue inside a window of width range centered on centerValue, and a fixed line
 * across the middle. The two shorter constructors delegate to the three-argument one, which reads
 * the three colors from styled attributes and builds the paints. setCenterValue and setRange
 * recompute the window bounds through updateRange and then redraw, while setCurrentValue only
 * redraws.
 */
package com.pelmelix.mage.sport.view;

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

import com.pelmelix.mage.sport.R2;

/**
 * 目标值View
 */
public class TargetView extends View {
    private final String tag = TargetView.class.getSimpleName();

    //区间
    private int range = 60;
    //中心值
    private int centerValue = 50;
    //最小值
    private int rangeMin = centerValue - range / 2;
    //最大值
    private int rangeMax = centerValue + range / 2;
    //当前值
    private int currentValue = 0;
    //进度颜色值
    private int progressColor = Color.parseColor("#FDF829");
    //目标值的颜色值
    private int targetColor = Color.WHITE;
    //背景色值
    private int bgColor = Color.WHITE;
    //梯度色值
    private int gradientStart = Color.parseColor("#FDF829");
    private int gradientEnd = Color.parseColor("#8FEB0D");

    //画笔
    private Paint bgPaint;
    private Paint progressPaint;
    private Paint linePaint;

    public TargetView(Context context) {
        this(context, null);
    }

    public TargetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R2.Styleable.TargetView, defStyleAttr, 0);
        progressColor = typedArray.getColor(R2.Styleable.TargetView_progress_color, Color.parseColor("#FDF829"));
        targetColor = typedArray.getColor(R2.Styleable.TargetView_target_color, Color.WHITE);
        bgColor = typedArray.getColor(R2.Styleable.TargetView_bg_color, Color.parseColor("#FFFFFF"));
        typedArray.recycle();

        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        // setAlpha must come after setColor, because setColor also replaces the alpha; 25 of 255
        // leaves the background about 10% opaque.
        bgPaint.setAlpha(25);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);

        linePaint = new Paint();
        linePaint.setStrokeWidth(5f);
        linePaint.setColor(targetColor);
    }

    private void updateRange() {
        // range / 2 is integer division, so an odd range loses one: range 61 around 50 gives
        // 20..80, exactly like range 60.
        rangeMin = centerValue - range / 2;
        rangeMax = centerValue + range / 2;

        invalidate();
    }

    /**
     * Paints the background, then the band, then the center line, so the line stays visible over
     * the band.
     */
    private void drawTarget(Canvas canvas) {
        //目标高度
        int targetHeight = (int) (getHeight() * 0.2);
        RectF rect = new RectF();
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, 6, 6, bgPaint);

        //进度高度
        int top = (int) ((1 - (float) (currentValue - rangeMin) / (float) (rangeMax - rangeMin)) * getHeight() - targetHeight * 0.5);
        // top centers the band on the value's position, with higher values drawn higher: with the
        // default 20..80 window, currentValue 65 and a 200 px view, the fraction is 45/60 = 0.75,
        // the center sits at 50 px, and the 40 px band spans 30..70.
        int bottom = top + targetHeight;
        // Out-of-window values pin the band to an edge instead of leaving the view: the default
        // currentValue 0 with a 200 px view gives top 246, so the band is moved to 160..200.
        if (bottom > getHeight()) {
            top = getHeight() - targetHeight;
            bottom = getHeight();
        } else if (top < 0) {
            top = 0;
            bottom = targetHeight;
        }
        // The gradient spans the whole view diagonally, so the band's color depends on where it
        // sits rather than on its own bounds.
        LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(), gradientStart, gradientEnd, Shader.TileMode.MIRROR);
        progressPaint.setShader(linearGradient);
        RectF rectF = new RectF();
        rectF.set(0, top, getWidth(), bottom);
        canvas.drawRoundRect(rectF, 6, 6, progressPaint);

        // Mid-height is where centerValue maps, since it lies halfway between rangeMin and
        // rangeMax.
        canvas.drawLine(0, getHeight() * 0.5f, getWidth(), getHeight() * 0.5f, linePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTarget(canvas);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /*****************************************************************************************
     *                                                  :                                     *
     *                  外部调用使用到的方法                  :                                *
     *                                                  :                                     *
     *****************************************************************************************/

    /**
     * 设置中心值
     */
    public void setCenterValue(int centerValue) {
        this.centerValue = centerValue;
        updateRange();
    }

    /**
     * 设置当前值
     */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * 设置区间
     */
    public void setRange(int range) {
        this.range = range;
        updateRange();
    }
}
