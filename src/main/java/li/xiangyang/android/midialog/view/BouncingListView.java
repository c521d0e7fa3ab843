/*
 * Adds snap-to-row behavior to a ListView. When a scroll comes to rest, it rounds to the nearest
 * whole row, reports that row through OnChangeListener and scrolls it to the top. It also tracks
 * whether a touch scroll is in progress, for isScrolling. Only the constructor taking an
 * AttributeSet installs this; views built with the other two constructors keep plain ListView
 * behavior.
 */
package li.xiangyang.android.midialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 为ListView添加回弹
 *
 */
public class BouncingListView extends ListView {
    /**
     * Row height in pixels; while it is 0, any nonzero offset rounds to the next row.
     */
    private float itemHeight;
    private OnChangeListener changeListener;
    private boolean scrolling = false;

    public BouncingListView(Context context) {
        super(context);
    }

    public BouncingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        /* 滚动停止时回弹到最近的项，并回调新的position */
        setOnScrollListener(new OnScrollListener() {
            // Updated by onScroll so the idle handler knows which row is partly visible at the
            // top.
            private int firstVisibleItem;
            @Override
            public void onScrollStateChanged(AbsListView v, int scrollState) {
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    View item = getChildAt(0);
                    if (item != null) {
                        float height = item.getTop();
                        /* 回弹,使itemTop回到0位置,这时item[i]就会作为第0个 */
                        int position = firstVisibleItem;
                        // For example, with itemHeight 120 and top -70, 70 > 60 picks the next
                        // row; top -50 keeps the current one.
                        if (Math.abs(height) > (itemHeight / 2))
                            position++;
                        /* 显示回弹后正确的position */
                        if(changeListener != null) changeListener.onChange(BouncingListView.this, position);
                        setSelection(position);
                    }
                    // Cleared only at idle, so a fling after a touch keeps it true until the list
                    // settles.
                    scrolling = false;
                } else if(scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    scrolling = true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.firstVisibleItem = firstVisibleItem;
            }
        });
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public BouncingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemHeight(float px) {
        this.itemHeight = px;
    }

    public void setOnChangeListener(OnChangeListener item) {
        this.changeListener = item;
    }

    public interface OnChangeListener {
        void onChange(BouncingListView listView, int position);
    }
}
