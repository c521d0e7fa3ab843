/*
 * Draws a fill from the left edge whose width is progress divided by total, and animates between
 * progress values. setProgress animates over 300 ms; each frame stores the interpolated value,
 * reports it with total to the listener, and redraws. onLayout captures the size that onDraw uses.
 */
package cc.ralnenex.megear.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import cc.ralnenex.megear.res.ViewStyleables;

public class MatchView extends View {

  private int fillColor = Color.parseColor("#80CCA123");
  private float progress = 0f;
  private float total = 10f;

  private Paint paint;
  private int width;
  private int height;
  private MatchProgressListener listener;
  private ValueAnimator animator;

  public interface MatchProgressListener {
    void onProgressChanged(float progress, float max);
  }

  public MatchView(Context context) {
    this(context, null);
  }

  public MatchView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MatchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      // A hardware layer makes the SRC_ATOP paint in onDraw blend only over what is already drawn
      // in this view's layer.
      setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
    TypedArray ta = getContext().obtainStyledAttributes(attrs, ViewStyleables.CircularView,
        defStyleAttr, 0);
    ta.recycle();

    initPaint();
  }

  private void initPaint() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setFilterBitmap(true);
    paint.setColor(fillColor);
  }

  private void measureSize() {
    width = getMeasuredWidth();
    height = getMeasuredHeight();
  }

  public void setProgress(float progress) {
    setProgressAnimated(progress, 300);
  }

  public void setProgressAnimated(float progress, final long duration) {
    // A value equal to the current one, possibly mid-animation, is ignored.
    if (progress == this.progress) {
      return;
    }

    if (duration > 0) {
      if (animator != null) {
        // Cancels any running animation so two animators do not write progress at once.
        animator.cancel();
      }
      // Starts from the current value, which may be partway through an earlier animation.
      animator = ValueAnimator.ofFloat(this.progress, progress);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          MatchView.this.progress = (float) animation.getAnimatedValue();
          if (listener != null) {
            listener.onProgressChanged(MatchView.this.progress, total);
          }
          invalidate();
        }
      });
      animator.setInterpolator(new DecelerateInterpolator());
      animator.setDuration(duration);
      animator.start();
    } else {
      // With no duration the value is set directly and the listener is not called.
      this.progress = progress;
      invalidate();
    }
  }

  public void setTotal(float total) {
    this.total = total;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

    // E.g. progress 5 of total 10 fills half the width.
    float p = progress / total;
    canvas.drawRect(0, 0, width * p, height, paint);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    measureSize();
  }

}
