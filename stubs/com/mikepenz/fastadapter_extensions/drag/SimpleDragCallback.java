package com.mikepenz.fastadapter_extensions.drag;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Stand-in for FastAdapter's extensions module (not served at 2.6.3): an ItemTouchHelper callback
 * that drags items in the given directions and reports moves and drops to its ItemTouchCallback.
 */
public class SimpleDragCallback extends ItemTouchHelper.SimpleCallback {

    private final ItemTouchCallback callback;
    private boolean dragEnabled = true;
    private int from = RecyclerView.NO_POSITION;
    private int to = RecyclerView.NO_POSITION;

    public SimpleDragCallback(int directions, ItemTouchCallback callback) {
        super(directions, 0);
        this.callback = callback;
    }

    public void setIsDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (from == RecyclerView.NO_POSITION) {
            from = viewHolder.getAdapterPosition();
        }
        to = target.getAdapterPosition();
        return callback.itemTouchOnMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION) {
            callback.itemTouchDropped(from, to);
        }
        from = RecyclerView.NO_POSITION;
        to = RecyclerView.NO_POSITION;
    }
}
