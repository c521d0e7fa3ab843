// Stand-in for discrete-scrollview 1.3.x (com.yarolegovich:discrete-scrollview, not served): a
// RecyclerView in a row (or column) that snaps one item to the centre and tells its
// OnItemChangedListeners which item is current when an item is scrolled to and when scrolling
// settles: the item last scrolled to, or after a drag the one nearest the centre (a position the
// adapter does not hold is no item: nothing is reported).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int scrollTarget = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items are laid out by a LinearLayoutManager with a LinearSnapHelper, so the first and
        // last items cannot reach the centre unless padding makes room; the library's own layout
        // manager centres them.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifyCurrentItem(scrollTarget != NO_POSITION ? scrollTarget : centredPosition());
                } else if (newState == SCROLL_STATE_DRAGGING) {
                    scrollTarget = NO_POSITION;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
            }
        });
    }

    public void setOrientation(com.yarolegovich.discretescrollview.Orientation orientation) {
        layoutManager.setOrientation(orientation == com.yarolegovich.discretescrollview.Orientation.HORIZONTAL
                ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
    }

    public void setItemTransitionTimeMillis(int millis) {
        // The time is only stored and never read, so it changes nothing here; in the library it
        // sets how long an item takes to settle.
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
    }

    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        itemChangedListeners.add(listener);
    }

    public void removeItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        itemChangedListeners.remove(listener);
    }

    /** The adapter position of the current item, or NO_POSITION. */
    public int getCurrentItem() {
        return scrollTarget != NO_POSITION ? scrollTarget : centredPosition();
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        boolean held = getAdapter() != null && position >= 0 && position < getAdapter().getItemCount();
        scrollTarget = held ? position : NO_POSITION;
        if (held) notifyCurrentItem(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) return;
        scrollTarget = position;
        super.smoothScrollToPosition(position);
        notifyCurrentItem(position);
    }

    private int centredPosition() {
        boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        float centre = horizontal ? getWidth() / 2f : getHeight() / 2f;
        int best = NO_POSITION;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            float distance = Math.abs(childCentre - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getChildAdapterPosition(child);
            }
        }
        return best;
    }

    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        float centre = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            itemTransformer.transformItem(child, size == 0 ? 0f : (childCentre - centre) / size);
        }
    }

    private void notifyCurrentItem(int position) {
        ViewHolder holder = position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener<ViewHolder> listener : new ArrayList<>(itemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}
