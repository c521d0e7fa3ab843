/*
 * Lays out its children evenly on a circle, starting at the top and going clockwise. Each child
 * gets a click listener when it is added. A tap marks only that child selected and then passes it
 * to the listener. The width comes from the width spec, each child is measured at most a third of
 * it, and children are placed so that they stay inside the smaller half-size.
 */
package cc.ralnenex.megear.view.circlemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out evenly on a circle, the first at the top; tapping a child selects it and
 * reports it to the OnItemSelectedListener (the target picker of TargetConfigFragment).
 */
public class CircleLayout extends ViewGroup {

    public interface OnItemSelectedListener {
        void onItemSelected(View view);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public CircleLayout(Context context) {
        this(context, null);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Each added child gets this listener, which replaces any click listener it already had.
        child.setOnClickListener(this::select);
    }

    private void select(View view) {
        // Only the tapped child stays selected; every other child is cleared, so at most one is
        // selected.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i) == view);
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Children get at most a third of the width in both directions, whatever the spec's mode.
        int childSpec = MeasureSpec.makeMeasureSpec(size / 3, MeasureSpec.AT_MOST);
        measureChildren(childSpec, childSpec);
        // The width is the spec's size; the height asks for the same size, limited by its own
        // spec.
        setMeasuredDimension(size, resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // Children are positioned in this view's own coordinates, so the centre is half the size,
        // not an offset from l and t.
        int centerX = (r - l) / 2;
        int centerY = (b - t) / 2;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The radius is pulled in by half the child's larger side so that the child stays
            // inside. In a 300 by 300 view a 60 px child gives 150 - 30 = 120.
            int radius = Math.min(centerX, centerY) - Math.max(w, h) / 2;
            // Child 0 sits at -90 degrees, the top. Since y grows downward, four children land at
            // the top, right, bottom and left.
            double angle = Math.toRadians(-90 + 360.0 * i / count);
            int x = centerX + (int) (radius * Math.cos(angle));
            int y = centerY + (int) (radius * Math.sin(angle));
            child.layout(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
        }
    }
}
