/*
 * Draws an animated radar made of three parts. A set of rings moves in radius from maxRadius
 * toward half the view's smaller side while fading out, an optional filled circle sits at
 * maxRadius, and an optional sweep gradient rotates. Each constructor sets fallback values, and
 * then readAttributes overrides them from XML attributes and creates the paints and the initial
 * ring progress list. Each onDraw advances every ring's progress and the sweep angle by one step
 * and then requests another draw, so the animation runs frame by frame. onSizeChanged supplies the
 * center and the radius the rings move toward.
 */
package cc.ralnenex.megear.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import cc.ralnenex.megear.res.ViewStyleables;
import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

public class RadarDiffuseView extends View {
    private Paint fillPaint;
    private int fillColor;
    private boolean showFill;
    private int alpha;


    private Paint ringPaint;
    private int strokeColor;

    private Paint sweepPaint;
    private boolean showSweep;
    private SweepGradient sweepGradient;
    private int gradientColor;
    private float sweepAngle;

    private float maxRadius;
    private float radius;
    private float currentRadius;

    private int ringCount;
    private Paint.Style paintStyle;

    private float centerX;
    private float centerY;

    private Boolean  animate = true;

    /**
     * Holds one progress value per ring, kept at about 0 to 1 and used as the interpolation
     * fraction.
     */
    private List<Float> ringProgress;


    public RadarDiffuseView(Context context) {
        super(context);
        fillColor = getResources().getColor(R.color.colorAccent);
        showFill = false;
        alpha = 255;
        strokeColor = getResources().getColor(R.color.colorPrimary);
        maxRadius = 50;
        currentRadius =0 ;
        gradientColor = strokeColor;
        showSweep = false;
        ringProgress = new ArrayList<Float>();
        paintStyle = Paint.Style.STROKE;
        readAttributes(null, context);
    }

    public RadarDiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillColor = getResources().getColor(R.color.colorAccent);
        showFill = false;
        alpha = 255;
        strokeColor = getResources().getColor(R.color.colorPrimary);
        maxRadius = 50;
        currentRadius = 0;
        gradientColor = strokeColor;
        showSweep = false;
        ringProgress = new ArrayList<Float>();
        paintStyle = Paint.Style.STROKE;
        readAttributes(attrs, context);
    }

    public RadarDiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillColor = getResources().getColor(R.color.colorAccent);
        showFill = false;
        alpha = 255;
        strokeColor = getResources().getColor(R.color.colorPrimary);
        maxRadius = 50;
        currentRadius = 0;
        gradientColor = strokeColor;
        showSweep = false;
        ringProgress = new ArrayList<Float>();
        paintStyle = Paint.Style.STROKE;
        readAttributes(attrs, context);
    }

    @TargetApi(21)
    public RadarDiffuseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fillColor = getResources().getColor(R.color.colorAccent);
        showFill = false;
        alpha = 255;
        strokeColor = getResources().getColor(R.color.colorPrimary);
        maxRadius = 50;
        currentRadius =0 ;
        gradientColor = strokeColor;
        showSweep = false;
        ringProgress = new ArrayList<Float>();
        paintStyle = Paint.Style.STROKE;
        readAttributes(attrs, context);
    }

    private float interpolate(float value1, float value2, float fraction) {
        // Blends linearly from value1 to value2, and fractions above 1 clamp to value2. Example:
        // interpolate(255, 0, 0.5) gives 127.5.
        return fraction > 1 ? value2 : value1 + (value2 - value1) * fraction;
    }

    private void readAttributes(AttributeSet attributeSet, Context context) {
        final TypedArray array = context.obtainStyledAttributes(attributeSet, ViewStyleables.RadarDiffuseView);
        // Styled attributes are read by index into ViewStyleables.RadarDiffuseView: ring count
        // from index 1 with a default of 5, stroke color from index 0 and paint style from index
        // 2.
        ringCount = array.getInt(1, 5);
        strokeColor = array.getInt(0, context.getResources().getColor(R.color.colorPrimary));
        final int style = array.getInt(2, Paint.Style.STROKE.ordinal());
        // The stored integer is matched against Paint.Style ordinals; a value with no match leaves
        // the STROKE style set in the constructor.
        for (Paint.Style s : Paint.Style.values()) {
            if (s.ordinal() == style) {
                paintStyle = s;
                break;
            }
        }
        // Index 3 is read as a dimension in pixels with a default of 100, replacing the
        // constructor's 50.
        maxRadius = array.getDimension(3, 100);
        showFill = array.getBoolean(7, false);
        fillColor = array.getInt(4, context.getResources().getColor(R.color.colorPrimary));
        showSweep = array.getBoolean(5, false);
        gradientColor = array.getInt(6, strokeColor);
        array.recycle();

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setDither(true);
        ringPaint.setColor(strokeColor);
        ringPaint.setStyle(paintStyle);
        ringPaint.setStrokeWidth(2);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Spaces the rings evenly over one cycle: with 5 rings the starting fractions are 0, 0.2,
        // 0.4, 0.6 and 0.8. A count of zero adds nothing, and then no rings are drawn.
        for (int i = 0; i < ringCount; i++) {
            ringProgress.add(i * (1f / ringCount));
        }

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < ringProgress.size(); i++) {
            // As the fraction grows, alpha falls from 255 to 0 and the radius moves from maxRadius
            // to radius, so each ring fades out while it travels.
            alpha = (int) (interpolate(255, 0, ringProgress.get(i)));
            currentRadius = interpolate(maxRadius, radius, ringProgress.get(i));
            ringPaint.setAlpha(alpha);
            canvas.drawCircle(centerX, centerY, currentRadius, ringPaint);
            // Adds 0.006 per frame while the value is below 1, and otherwise restarts it at 0. A
            // ring starting at 0 passes 1 after 167 frames, at about 1.002, which interpolate
            // clamps to full transparency on that frame.
            ringProgress.set(i, ringProgress.get(i) < 1 ? ringProgress.get(i) + 6 * 0.001f : 0);
        }


//        Circle
        if (showFill) {
            // The fill is drawn after the rings, so it paints over any ring inside maxRadius.
            canvas.drawCircle(centerX, centerY, maxRadius, fillPaint);
        }

//        Sweep
        if (showSweep) {
            // Rebuilt every frame as a sweep from color 0 to gradientColor around the current
            // center.
            sweepGradient = new SweepGradient(centerX, centerY, 0, gradientColor);
            sweepPaint.setShader(sweepGradient);
            canvas.save();
            canvas.rotate(sweepAngle, centerX, centerY);
            canvas.drawCircle(centerX, centerY, radius, sweepPaint);
            // Advances one degree per frame and wraps from 360 back to 0.
            sweepAngle = (sweepAngle < 360) ? sweepAngle + 1 : (sweepAngle == 360) ? 0 : sweepAngle;
            canvas.restore();
        }

        // animate is true here, so every draw schedules the next one.
        if (animate) postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Integer division happens before the float assignment, so a width of 301 gives centerX
        // 150. radius is the smaller half-dimension, so the sweep circle fits inside the view.
        centerX = w / 2;
        centerY = h / 2;
        radius = Math.min(centerX, centerY);

    }

}
