/*
 * Draws an animated radar: concentric rings that grow from the inner-circle radius out to the
 * view's half-size while fading from opaque to transparent, plus an optional filled inner circle
 * and an optional rotating sweep. Each constructor seeds defaults and then calls initAttributes,
 * which reads the styled attributes, builds the three paints and gives each ring a starting phase.
 * onSizeChanged supplies the center and outer radius that onDraw uses. On each frame onDraw
 * advances every ring's progress and the sweep angle by one step, then requests the next frame
 * while animating is true.
 */
package com.calbenor.myblelibrary.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.calbenor.myblelibrary.AppResources;

import java.util.ArrayList;
import java.util.List;

public class RadarDiffuseView extends View {

    /**
     * Number of rings; also sets the spacing of their starting phases in diffuseProgress.
     */
    private int diffuseCount;
    private int diffuseColor;
    /**
     * Outer radius that rings grow to and that the sweep covers; it stays 0 until onSizeChanged
     * runs.
     */
    private float radius;
    private Paint.Style paintStyle;
    private Paint ringPaint;
    /**
     * Serves both as the radius where each ring starts growing and as the radius of the filled
     * inner circle.
     */
    private float innerCircleRadius;
    private float currentRadius;
    private float centerX;
    private float centerY;
    private int alpha = 255;
    private int innerColor = getResources().getColor(AppResources.ColorRes.colorAccent);
    private Paint innerPaint;
    private boolean showInnerCircle = false;
    /**
     * Checked at the end of every onDraw; while true, each frame schedules the next one.
     */
    private Boolean animating;
    private boolean radarScan;
    /**
     * Rotation in degrees applied to the sweep, stepped by 1 per frame and wrapped from 360 back
     * to 0.
     */
    private float sweepAngle;
    private int scanColor;
    private SweepGradient sweepShader;
    private Paint scanPaint;

    public RadarDiffuseView(Context context) {
        super(context);
        // Most of these defaults are replaced by initAttributes, whose own fallbacks apply when an
        // attribute is absent; for example innerCircleRadius ends up 100f, not 50f. paintStyle
        // stays STROKE only when the style attribute matches no ordinal.
        diffuseColor = getResources().getColor(AppResources.ColorRes.colorPrimary);
        paintStyle = Paint.Style.STROKE;
        innerCircleRadius = 50f;
        currentRadius = 0f;
        animating = true;
        scanColor = diffuseColor;
        initAttributes(null, context);
    }

    public RadarDiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        diffuseColor = getResources().getColor(AppResources.ColorRes.colorPrimary);
        paintStyle = Paint.Style.STROKE;
        innerCircleRadius = 50f;
        currentRadius = 0f;
        animating = true;
        scanColor = diffuseColor;
        initAttributes(attrs, context);
    }

    public RadarDiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        diffuseColor = getResources().getColor(AppResources.ColorRes.colorPrimary);
        paintStyle = Paint.Style.STROKE;
        innerCircleRadius = 50f;
        currentRadius = 0f;
        animating = true;
        scanColor = diffuseColor;
        initAttributes(attrs, context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RadarDiffuseView(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        diffuseColor = getResources().getColor(AppResources.ColorRes.colorPrimary);
        paintStyle = Paint.Style.STROKE;
        innerCircleRadius = 50f;
        currentRadius = 0f;
        animating = true;
        scanColor = diffuseColor;
        initAttributes(attrs, context);
    }

    /**
     * 线性插值
     */
    private float interpolate(float start, float end, float factor) {
        // A factor above 1 clamps to end, which happens for one frame when a ring's progress steps
        // past 1; for example start 255, end 0 and factor 0.5 give 127.5.
        if (factor > 1f) {
            return end;
        } else {
            return start + (end - start) * factor;
        }
    }

    /**
     * Per-ring phase, kept in [0, 1] except for a one-step overshoot. As a field initializer it
     * runs after super() and before the constructor body, so the list exists when initAttributes
     * fills it.
     */
    private List<Float> diffuseProgress = new ArrayList<>();

    private void initAttributes(AttributeSet attrs, Context context) {
        // With the one-argument constructor attrs is null, so every getter below returns its
        // fallback value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.RadarDiffuseView);
        //for diffuse wave
        diffuseCount = typedArray.getInt(AppResources.Styleable.RadarDiffuseView_diffuse_count, 5);
        diffuseColor = typedArray.getInt(AppResources.Styleable.RadarDiffuseView_diffuse_color, context
                .getResources().getColor(AppResources.ColorRes.colorPrimary));
        // The attribute holds a Paint.Style ordinal. The loop maps it back to the enum and keeps
        // the current style when no ordinal matches.
        int style = typedArray.getInt(AppResources.Styleable.RadarDiffuseView_diffuse_style, Paint.Style
                .STROKE.ordinal());
        for (Paint.Style mStyle : Paint.Style.values()) {
            if (mStyle.ordinal() == style) {
                paintStyle = mStyle;
                break;
            }
        }
        //for inner circle
        innerCircleRadius = typedArray.getDimension(AppResources.Styleable.RadarDiffuseView_inner_circle_radius, 100f);
        showInnerCircle = typedArray.getBoolean(AppResources.Styleable.RadarDiffuseView_show_inner_circle, false);
        innerColor = typedArray.getInt(AppResources.Styleable.RadarDiffuseView_inner_color, context.getResources()
                .getColor(AppResources.ColorRes.colorPrimary));
        //for radar scan
        radarScan = typedArray.getBoolean(AppResources.Styleable.RadarDiffuseView_radar_scan, false);
        scanColor = typedArray.getInt(AppResources.Styleable.RadarDiffuseView_radar_scan_color, diffuseColor);

        // Recycled only after every value has been read, because the array can't be used
        // afterwards.
        typedArray.recycle();

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setDither(true);
        ringPaint.setColor(diffuseColor);
        ringPaint.setStyle(paintStyle);
        // Stroke width in pixels; it only affects rings when the style includes stroking.
        ringPaint.setStrokeWidth(2);

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setDither(true);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(innerColor);

        scanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Phases are spread evenly so the rings are staggered: with 5 rings they start at 0, 0.2,
        // 0.4, 0.6 and 0.8.
        for (int i = 0; i < diffuseCount; i++) {
            diffuseProgress.add(i * (1f / diffuseCount));
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < diffuseProgress.size(); i++) {
            // One progress value drives both fade and growth: at 0.5, with inner radius 100 and
            // outer radius 300, the ring is drawn at radius 200 with alpha 127.
            alpha = (int) interpolate(255, 0, diffuseProgress.get(i));
            currentRadius = interpolate(innerCircleRadius, radius, diffuseProgress.get(i));
            // Set after setColor, so the per-ring alpha replaces the alpha of the color itself.
            ringPaint.setAlpha(alpha);
            canvas.drawCircle(centerX, centerY, currentRadius, ringPaint);
            // Each frame adds 0.006, so a ring takes about 167 frames to travel out. A value that
            // reaches 1 or more is drawn once at full radius with zero alpha, then reset to 0.
            if (diffuseProgress.get(i) < 1) {
                diffuseProgress.set(i, diffuseProgress.get(i) + 0.006f);
            } else {
                diffuseProgress.set(i, 0f);
            }
        }
        // Drawn after the rings so it covers their inner ends.
        if (showInnerCircle) {
            canvas.drawCircle(centerX, centerY, innerCircleRadius, innerPaint);
        }
        if (radarScan) {
            // The gradient runs around the center from color 0, which is fully transparent, to
            // scanColor. It is rebuilt each frame from the current center.
            sweepShader = new SweepGradient(centerX, centerY, 0, scanColor);
            scanPaint.setShader(sweepShader);
            // save and restore confine the rotation to the sweep, so later drawing is not rotated.
            canvas.save();
            canvas.rotate(sweepAngle, centerX, centerY);
            canvas.drawCircle(centerX, centerY, radius, scanPaint);
            // Stepping by whole degrees from 0 reaches 360 exactly, so the equality check wraps
            // the angle back to 0 on the following frame.
            if (sweepAngle < 360) {
                sweepAngle += 1f;
            } else if (sweepAngle == 360f) {
                sweepAngle = 0f;
            }
            canvas.restore();
        }
        if (animating) {
            // Requesting a redraw from inside onDraw is what drives the animation; each pass
            // advances one frame.
            postInvalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens before the float conversion: a width of 301 gives 150, not
        // 150.5.
        centerX = w / 2;
        centerY = h / 2;
        // Using the smaller half-size keeps the outer ring and the sweep inside the shorter side.
        radius = Math.min(centerX, centerY);
    }
}
