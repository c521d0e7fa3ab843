/*
 * Turns touches on a RecyclerView into item click and long-press callbacks. Each intercepted event
 * goes to a GestureDetector, and the child view under the touch point is found. Taps are reported
 * from onInterceptTouchEvent once the detector recognizes them. Long presses are reported from the
 * detector's own callback.
 */
package cc.ralnenex.share.listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView条目的单击和长按监听
 */
public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;

    GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    public RecyclerItemTouchListener(Context context, final RecyclerView recycle, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            //单击事件
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            //长按事件
            @Override
            public void onLongPress(MotionEvent e) {
                // The long press position comes from the detector's stored down event, so the
                // child is found again at those coordinates.
                View view = recycle.findChildViewUnder(e.getX(), e.getY());
                if (view != null && RecyclerItemTouchListener.this.listener != null) {
                    RecyclerItemTouchListener.this.listener.onItemLongClick(view, recycle.getChildAdapterPosition(view));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // Short-circuiting means the detector only sees events that land on a child while a
        // listener is set. Returning true after a tap intercepts the gesture from the child views.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


}
