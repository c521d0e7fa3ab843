/*
 * Turns the view as the user drags around its centre, taken as (radius, radius) with radius set in
 * onMeasure. Each accepted move adds the angle that angleBetween finds since the last accepted
 * point to rotation, and draw applies rotation to the canvas. The listener gets rotation plus
 * offset, a value kept within 0 to 360.
 */
package com.pelmelix.mage.sport.ui.demo.dialplate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RotateView extends View {

  private final Object lock = new Object();

  private float rotation = 0f;
  private float lastX;
  private float lastY;
  private int radius;
  private final float maxAngle = 360f;
  private float offset = 0;

  private OnRotateListener rotateListener;

  public RotateView(Context context) {
    super(context);
  }

  public RotateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RotateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Signed angle in degrees swept around the view's centre from (lastX, lastY) to (x, y).
  private float angleBetween(float lastX, float lastY, float x, float y) {
    // These are the sides of the triangle centre–old point–new point, and the law of cosines gives
    // the angle at the centre: sides 100, 100 and 141.4 give acos(0) = 90°.
    float line1 = (float) Math.sqrt(Math.pow(lastX - radius, 2) + Math.pow(lastY - radius, 2));
    float line2 = (float) Math.sqrt(Math.pow(x - radius, 2) + Math.pow(y - radius, 2));
    float line3 = (float) Math.sqrt(Math.pow(lastX - x, 2) + Math.pow(lastY - y, 2));

    float angle;
    // Points in line through the centre fail this test and give 0, not 180.
    if (!(line1 + line2 > line3)) {
      angle = 0;
    } else {
      angle = (float) (Math.acos((Math.pow(line1, 2) + Math.pow(line2, 2) - Math.pow(line3, 2))
          / (2 * line1 * line2)) * 180 / Math.PI);
      // Off the vertical centre line, downward moves on the right half stay positive (clockwise,
      // like Canvas.rotate) and upward ones turn negative; the left half is reversed.
      if (!(lastX <= radius && x >= radius && lastY < radius && y < radius)
          && ((lastX >= radius && x <= radius && lastY < radius && y < radius)
          || (lastX <= radius && x >= radius && lastY > radius && y > radius)
          || (x >= radius && lastX >= radius && lastY > y)
          || (x < radius && lastX < radius && lastY < y))) {
        angle = -angle;
      }
    }

    // This also catches NaN, since every comparison with NaN is false.
    if (!(Math.abs(angle) >= 0 && Math.abs(angle) <= 180)) {
      angle = 0;
    }

    return angle;
  }

  private void invalidateSafely() {
    synchronized (lock) {
      invalidate();
    }
  }

  @Override public void draw(Canvas canvas) {
    canvas.rotate(rotation, radius, radius);
    super.draw(canvas);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    radius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2;
  }

  /**
   * Returning true keeps the MOVE events of a gesture coming to this view.
   */
  @Override public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastX = event.getX();
        lastY = event.getY();
        break;

      case MotionEvent.ACTION_MOVE:
        float x = event.getX();
        float y = event.getY();

        float offset = angleBetween(lastX, lastY, x, y);
        // Smaller moves keep the old point, so slow drags add up until they pass 1°.
        if (Math.abs(offset) > 1) {
          lastX = x;
          lastY = y;
          rotation += offset;

          // Rotation 350 plus a 15° move gives a sum of 365, so offset becomes -5 and 360 is
          // reported; drawing still uses the unclamped rotation.
          float sum = rotation + this.offset;
          if (sum > maxAngle) {
            this.offset = maxAngle - rotation;
          }
          if (sum < 0) {
            this.offset = 0 - rotation;
          }

          invalidateSafely();

          if (rotateListener != null) {
            rotateListener.onRotate(rotation + this.offset);
          }
        }
        break;
    }
    return true;
  }

  public void setOnRotateListen(OnRotateListener onRotateListen) {
    rotateListener = onRotateListen;
  }
}
