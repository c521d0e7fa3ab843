/*
 * Turns an image into a rotary knob: a drag that starts inside it turns a dot drawn on a circle
 * whose radius is a third of the view's smaller side. The angle is reported both as raw rotation
 * and as progress from 0 to max. Touch moves become angle steps through angleOf and rotateBy, and
 * setProgress goes the other way, from progress to angle. currentAngle is what is drawn and what
 * getProgress reads, while rotation is what the rotate listener receives. In the default circular
 * mode the sweep is a full 360 degrees; otherwise rotation is held between 0 and maxSweepAngle.
 */
package cc.ralnenex.megear.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.pelmelix.mage.R;

public class KnobView extends ImageView {

  /**
   * Listener for rotation changes.
   */
  public interface RotateListener {
    void onRotate(float angle, boolean fromUser);
    void onRotateStart(float angle);
    void onRotateEnd(float angle);
  }

  /**
   * Same gesture events as RotateListener, expressed as getProgress values.
   */
  public interface ProgressListener {
    void onProgress(boolean fromUser, int progress);
    void onProgressStart(int progress);
    void onProgressEnd(int progress);
  }

  private RotateListener rotateListener;
  private ProgressListener progressListener;

  private Drawable dotDrawable;
  /**
   * Raw rotation in degrees; unbounded in circular mode, kept in [0, 360) otherwise, and replaced
   * by setProgress.
   */
  private float rotation;
  private int max = 100;

  /**
   * Recorded on the first non-zero onSizeChanged only; angleOf measures from their centre.
   */
  private int height;
  private int width;

  // @var 处在怎样的角度位置
  private float currentAngle = 0f;
  private int dotHalfSize;

  /**
   * Centre and radius of the dot's track, set in onSizeChanged only when the view has an image.
   */
  private float centerX;
  private float centerY;
  private float radius;

  private boolean circular;
  /**
   * Degrees added to currentAngle when placing the dot, 120 by default.
   */
  private float startAngle;
  private float maxSweepAngle;
  /**
   * When false, a touch-down still fires the start callbacks but returns false instead of taking
   * the gesture.
   */
  private boolean touchable;

  public KnobView(Context context, AttributeSet attrs) {
    super(context, attrs);
    circular = true;
    startAngle = 120f;
    maxSweepAngle = 360;
    touchable = true;
    initDot(context);
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initDot(Context context) {
    setOnTouchListener(new TouchHandler());
    dotDrawable = getResources().getDrawable(R.mipmap.ic_knob_dot);

    // 设置点的大小，并将原点定在圆中心
    dotHalfSize = dotDrawable.getIntrinsicWidth() / 2;
    // Bounds centred on the origin, so translating the canvas to a point draws the dot centred
    // there.
    dotDrawable.setBounds(-dotHalfSize, -dotHalfSize, dotHalfSize, dotHalfSize);
  }

  /**
   * Angle in degrees of a touch point, counter-clockwise from the positive x axis, in [0, 360]:
   * straight above the centre gives asin(1) = 90, and straight below falls in quadrant 4 as 360 -
   * 90 = 270.
   */
  private double angleOf(double x, double y) {
    // 将原点放到圆的中心
    // 并让 y 轴正方向朝上
    x = x - width / 2d;
    y = (height - y) - height / 2d;

    // 所在的象限
    int k = quadrantOf(x, y);
    switch (k) {
      case 1: return degree(Math.asin(y / Math.hypot(x, y)));
      case 2: return 180 - degree(Math.asin(y / Math.hypot(x, y)));
      case 3: return 180 + (-1 * degree(Math.asin(y / Math.hypot(x, y))));
      case 4: return 360 + degree(Math.asin(y / Math.hypot(x, y)));
      default:
        // ignore, an invalid angle which will never happen
    }

    return 0;
  }

  private static int quadrantOf(double x, double y) {
    // Points on an axis go to quadrant 1, 2 or 4 through the >= tests, so the switch's default is
    // not reached.
    if (x >= 0) {
      return y >= 0 ? 1 : 4;
    } else {
      return y >= 0 ? 2 : 3;
    }
  }

  private static double degree(double radian) {
    return radian * 180 / Math.PI;
  }

  /**
   * Returns true if the touch event falls inside the knob.
   */
  private boolean isInsideKnob(int x, int y) {
    // Inside means nearer the view's centre than half its height.
    return distanceFromCenter(x, y) < (height / 2);
  }

  private double distanceFromCenter(int x, int y) {
    return Math.hypot(x - getWidth() / 2, y - getHeight() / 2);
  }

  private void drawKnob(Canvas canvas) {
    drawDot(canvas);
  }

  private void drawDot(Canvas canvas) {
    // XXX 准备 dot 的位置
    double dotAngle = Math.toRadians(getStartAngle() + currentAngle);
    double dotX = radius * Math.cos(dotAngle);
    double dotY = radius * Math.sin(dotAngle);
    double x = centerX + dotX;
    double y = centerY + dotY;

    canvas.save();
    canvas.translate((float) x, (float) y);
    dotDrawable.draw(canvas);
    canvas.restore();
  }

  /**
   * handle knob touch events.
   */
  private class TouchHandler implements View.OnTouchListener {
    /**
     * Angle of the previous touch point; each move rotates by the difference and then replaces it.
     */
    private double lastAngle;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN: {
          // Returning false on a touch-down outside the circle leaves the whole gesture unhandled.
          if (!isInsideKnob((int) event.getX(), (int) event.getY())) {
            return false;
          }

          lastAngle = angleOf(event.getX(), event.getY());

          if (rotateListener != null) {
            rotateListener.onRotateStart(rotation);
          }

          if (progressListener != null) {
            progressListener.onProgressStart(getProgress());
          }

          if (!touchable) {
            return false;
          }
          break;
        }

        case MotionEvent.ACTION_MOVE: {
          double angle = angleOf(event.getX(), event.getY());
          // Positive when the finger moves clockwise on screen, matching the dot's clockwise
          // drawing direction.
          double rotation = lastAngle - angle;

          // XXX 转到相反位置，需要先将最大值以上的部分补足360，然后再进行进行角度相减才行
          if (Math.abs(rotation) > 180) {
            if (rotation < 0) {
              rotation = lastAngle + (getMaxSweepAngle() - angle);
            } else {
              rotation = -(getMaxSweepAngle() - lastAngle + angle);
            }
          }

          rotateBy((float) rotation);
          lastAngle = angle;
          break;
        }

        case MotionEvent.ACTION_UP: {
          if (rotateListener != null) {
            rotateListener.onRotateEnd(rotation);
          }

          if (progressListener != null) {
            progressListener.onProgressEnd(getProgress());
          }
          break;
        }
      }

      // Every handled event asks the parent not to intercept, so a scrolling container does not
      // take over the drag.
      blockParentIntercept();
      return true;
    }
  }

  private void blockParentIntercept() {
    ViewParent parent = getParent();
    if (parent != null) {
      parent.requestDisallowInterceptTouchEvent(true);
    }
  }

  private void rotateBy(float angle) {
    // In circular mode rotation is not wrapped, so the rotate listener sees whole turns; the
    // drawn angle and the progress wrap into [0, 360).
    if (circular) {
      rotation += angle;
    } else {
      // In bounded mode, a step larger than the sweep is brought back by a full turn, and a step
      // that would leave 0 to maxSweepAngle is dropped whole rather than clamped.
      if (angle > getMaxSweepAngle()) {
        angle -= 360;
      } else if (angle < -getMaxSweepAngle()) {
        angle += 360;
      }

      if (rotation + angle > getMaxSweepAngle()) {
        return;
      } else if (rotation + angle < 0) {
        return;
      }

      rotation += angle;
      rotation %= 360;
      if (rotation < 0) {
        rotation += 360;
      }
    }

    // Wraps into [0, 360) even for negative rotation, e.g. 400 gives 40 and -30 gives 330.
    currentAngle = ((rotation % 360) + 360) % 360;
    invalidate();

    if (rotateListener != null) {
      rotateListener.onRotate(rotation, true);
    }

    if (progressListener != null) {
      progressListener.onProgress(true, getProgress());
    }
  }

  private void setAngle(float angle) {
    applyAngle(angle, false);
  }

  private void applyAngle(float angle, boolean fromUser) {
    float dt = Math.abs(angle);
    float prev = rotation;
    // Stored as |angle| mod 360, keeping a full turn as 360. Listeners are skipped until the view
    // has a size.
    rotation = Math.abs(angle) == 360 ? 360 : Math.abs(angle) % 360;

    if (width == 0 || height == 0) {
      return;
    }

    if (rotateListener != null) {
      rotateListener.onRotate(rotation, fromUser);
    }

    if (progressListener != null) {
      progressListener.onProgress(false, getProgress());
    }
  }

  public int getMax() {
    return max;
  }

  public void setMax(int max) {
    this.max = max;
  }

  public void setMaxSweepAngle(float maxSweepAngle) {
    this.maxSweepAngle = maxSweepAngle;
  }

  public float getMaxSweepAngle() {
    if (circular) {
      return 360;
    }
    return maxSweepAngle;
  }

  public void setTouchable(boolean touchable) {
    this.touchable = touchable;
  }

  /**
   * Share of the sweep times max, truncated, e.g. currentAngle 90 of 360 with max 100 gives 25.
   */
  public int getProgress() {
    // 当前占总角度的比例 * 最大值 = 目前的进度
    float progress = (currentAngle / getMaxSweepAngle());
    return (int) (this.max * progress);
  }

  public void setProgress(int progress) {
    // 进度转换为角度
    currentAngle = ((float) Math.max(0, Math.min(progress, max)) / max) * getMaxSweepAngle();
    setAngle(currentAngle);
    invalidate();
  }

  public void setStartAngle(float delta) {
    this.startAngle = delta;
  }

  public float getStartAngle() {
    return this.startAngle;
  }

  public void setOnProgressChangeListener(ProgressListener listener) {
    progressListener = listener;
  }

  public void setOnRotateChangeListener(RotateListener listener) {
    rotateListener = listener;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawKnob(canvas);
  }

  @Override
  protected void onSizeChanged(int w, int h, int ow, int oh) {
    super.onSizeChanged(w, h, ow, oh);

    // Only the first non-zero size is kept; later size changes return here.
    if (height != 0 && width != 0) {
      return;
    }

    height = h;
    width = w;

    // Without an image, the centre and radius stay at zero.
    if (getDrawable() == null) {
      return;
    }

    // 轨道的圆心
    centerX = width / 2;
    centerY = height / 2;

    // 绘制的部分
    radius = (Math.min(w, h) / 3);

    // Tells the rotate listener the current rotation once the knob has a size.
    if (rotateListener != null) {
      rotateListener.onRotate(rotation, true);
    }
  }
}
