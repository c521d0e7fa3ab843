/*
 * Draws a full grey track, then an orange arc over it whose sweep is the progress share of 360
 * degrees. The ring sits in a square centred in the view. setProgress clamps the value and asks
 * for a redraw.
 */
package cc.ralnenex.megear.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with a progress of 0 to 100 (the home card's calories
 * against the target, the history detail's heart-rate share).
 */
public class CircularView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public CircularView(Context context) {
        this(context, null);
    }

    public CircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Eight density-independent pixels, shared by the track and the arc so that they overlap
        // exactly.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF8707"));
    }

    public void setProgress(float progress) {
        // Values outside 0 to 100 are clamped, so 150 draws a full ring and -5 draws none.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke is inset on each side so the stroke stays inside the square. With an 8
        // px stroke in a 200 by 100 view, the bounds run from 54,4 to 146,96.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // -90 degrees starts the arc at the top, and it sweeps clockwise. A progress of 25 sweeps
        // 90 degrees, a quarter ring.
        canvas.drawArc(bounds, -90, 360 * progress / 100, false, progressPaint);
    }
}
