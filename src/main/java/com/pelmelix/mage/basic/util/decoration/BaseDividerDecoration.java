/*
 * The Builder collects the providers, and the constructor picks one drawing style from them, with
 * paint first, then drawable, then colour. getItemOffsets and onDraw both ask isHidden first, so
 * an item that reserves no space also gets no divider. Subclasses supply setItemOffsets and
 * getDividerBounds and are expected to call validate before building.
 */
package com.pelmelix.mage.basic.util.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DimenRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider for each item of a RecyclerView, as a drawable, a paint or a plain colour line,
 * and reserves its space through setItemOffsets; subclasses place it (getDividerBounds). A
 * VisibilityProvider hides it for chosen positions.
 */
public abstract class BaseDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Chosen once in the constructor and never changed.
     */
    protected enum Style {
        DRAWABLE, PAINT, COLOR
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable dividerDrawable(int position, RecyclerView parent);
    }

    /**
     * In this class the size is read only for the COLOR style's stroke width.
     */
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    protected final Style style;
    protected final PaintProvider paintProvider;
    protected final DrawableProvider drawableProvider;
    protected final SizeProvider sizeProvider;
    protected final VisibilityProvider visibilityProvider;
    /**
     * Only copied here, for subclasses to read.
     */
    protected final boolean overlay;
    private final boolean showLastDivider;
    /**
     * Defaults to 0, fully transparent, when the builder's color is never called.
     */
    private final int color;
    /**
     * One Paint is reused for every COLOR divider; its colour and width are set again before each
     * line.
     */
    private final Paint paint = new Paint();

    protected BaseDividerDecoration(Builder<?> builder) {
        paintProvider = builder.paintProvider;
        drawableProvider = builder.drawableProvider;
        sizeProvider = builder.sizeProvider;
        visibilityProvider = builder.visibilityProvider;
        overlay = builder.overlay;
        showLastDivider = builder.showLastDivider;
        color = builder.color;
        // When both a paint and a drawable are given, PAINT wins. COLOR is chosen only when both
        // are null, and validate then requires a size, so sizeProvider is set for COLOR.
        style = paintProvider != null ? Style.PAINT : drawableProvider != null ? Style.DRAWABLE : Style.COLOR;
    }

    /** Reserves the divider's space around the item at this position. */
    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    /** Where the divider of this child is drawn. */
    protected abstract Rect getDividerBounds(int position, RecyclerView parent, View child);

    /** True when the list is laid out from the end, so each divider goes above its item. */
    protected boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A GridLayoutManager passes this check because it extends LinearLayoutManager; every
        // other layout manager gives false.
        return layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    /** No divider for a detached view, a position the provider hides, or the last item unless asked. */
    private boolean isHidden(int position, RecyclerView parent) {
        // NO_POSITION is checked first, so the provider never sees -1.
        if (position == RecyclerView.NO_POSITION || (visibilityProvider != null && visibilityProvider.shouldHideDivider(position, parent))) {
            return true;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 5 items, position 4 gets no divider unless showLastDivider was set. With no
        // adapter, this rule does not apply.
        return !showLastDivider && adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isHidden(position, parent)) {
            // A hidden item reserves no space, which matches onDraw skipping it.
            outRect.set(0, 0, 0, 0);
            return;
        }
        setItemOffsets(outRect, position, parent);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so only on-screen items get dividers.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isHidden(position, parent)) {
                continue;
            }
            Rect bounds = getDividerBounds(position, parent, child);
            switch (style) {
                case DRAWABLE:
                    // The provider is asked again for each child on every draw, and the returned
                    // drawable's bounds are reset each time.
                    Drawable drawable = drawableProvider.dividerDrawable(position, parent);
                    drawable.setBounds(bounds);
                    drawable.draw(canvas);
                    break;
                case PAINT:
                    // The line runs from the top-left corner of the bounds to the bottom-right
                    // corner, so a straight divider needs bounds with top equal to bottom or left
                    // equal to right; otherwise the line is diagonal.
                    canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paintProvider.dividerPaint(position, parent));
                    break;
                default:
                    paint.setColor(color);
                    // The stroke is centred on the line, so half its width falls on each side of
                    // the bounds.
                    paint.setStrokeWidth(sizeProvider.dividerSize(position, parent));
                    canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
                    break;
            }
        }
    }

    /**
     * Self-typed so that chained calls return the subclass's own builder type.
     */
    public static class Builder<T extends Builder<T>> {
        protected final Resources resources;
        private PaintProvider paintProvider;
        private DrawableProvider drawableProvider;
        private SizeProvider sizeProvider;
        private VisibilityProvider visibilityProvider;
        private boolean overlay;
        private int color;
        private boolean showLastDivider;

        public Builder(Context context) {
            // Only the resources are kept, not the context.
            resources = context.getResources();
        }

        @SuppressWarnings("unchecked")
        private T self() {
            // The unchecked cast holds only when T is the concrete builder subclass.
            return (T) this;
        }

        public T color(int color) {
            this.color = color;
            return self();
        }

        public T size(final int size) {
            // The same size is returned for every position.
            sizeProvider = (position, parent) -> size;
            return self();
        }

        public T sizeResId(@DimenRes int sizeId) {
            // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a non-zero
            // dimension.
            return size(resources.getDimensionPixelSize(sizeId));
        }

        /** A divider follows the last item too. */
        public T showLastDivider() {
            showLastDivider = true;
            return self();
        }

        public T visibilityProvider(VisibilityProvider provider) {
            visibilityProvider = provider;
            return self();
        }

        /** Without a paint, a drawable or a size, a divider has no size: building fails. */
        protected void validate() {
            // Any one of the three is enough; for example, a paint alone passes.
            if (paintProvider == null && drawableProvider == null && sizeProvider == null) {
                throw new IllegalArgumentException("a divider needs a paint, a drawable or a size");
            }
        }
    }
}
