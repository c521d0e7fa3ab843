/*
 * Draws a centred row of page dots and enlarges and recolours the dot at selectedIndex.
 * onPageSelected moves the selection and redraws, while scroll events are ignored, so the
 * highlight jumps instead of sliding. Touch is handled only when a click listener is set: an
 * ACTION_UP is mapped to the nearest dot's index along x.
 */
package cc.ralnenex.megear.view.navigatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of page dots for a MagicIndicator: the selected page's dot is larger and drawn in the
 * selected colour; tapping a dot reports its index to the click listener.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private int circleCount;
    private int normalCircleColor;
    private int selectedCircleColor;
    private int selectedIndex;
    private final float minRadius;
    private final float maxRadius;
    private final float circleSpacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCircleClickListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        circleSpacing = 8 * density;
    }

    public void setCircleCount(int count) {
        // Does not redraw; notifyDataSetChanged invalidates the view after the count changes.
        circleCount = count;
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    private float centerX(int index) {
        // Every dot is given the larger radius's width, so the row does not shift when the
        // selection moves. With a density of 1, 3 dots and a width of 100, the row is 24 + 16 = 40
        // wide, and the centres fall at 34, 50 and 66.
        float rowWidth = circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * circleSpacing;
        return (getWidth() - rowWidth) / 2 + maxRadius + index * (2 * maxRadius + circleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == selectedIndex ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(centerX(i), getHeight() / 2f, i == selectedIndex ? maxRadius : minRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, the event goes to View's handling. With one, the other actions
        // return true, which keeps the gesture coming until its ACTION_UP.
        if (circleClickListener == null || event.getAction() != MotionEvent.ACTION_UP) {
            return circleClickListener != null || super.onTouchEvent(event);
        }
        for (int i = 0; i < circleCount; i++) {
            // Each dot's hit zone reaches half the spacing beyond the larger radius, so
            // neighbouring zones meet. With the numbers above, the first zone runs from 26 to 42.
            // Only x is tested, and a tap outside every zone is still consumed.
            if (Math.abs(event.getX() - centerX(i)) <= maxRadius + circleSpacing / 2) {
                circleClickListener.onClick(i);
                break;
            }
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // No bounds check: a position beyond circleCount highlights no dot.
        selectedIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
