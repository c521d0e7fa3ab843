// Stand-in for WheelPicker 1.1.x (cn.aigestudio.wheelpicker:WheelPicker, not served): a wheel of data items
// drawn as the selected item's text with its neighbours above and below; a tap above or below the middle
// moves the selection one item up or down and tells the OnItemSelectedListener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private final List<Object> data = new ArrayList<>();
    private int selectedItemPosition;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        selectedItemPosition = Math.max(0, Math.min(selectedItemPosition, this.data.size() - 1));
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike WheelPicker, which follows a drag and a fling across many items and settles on the
     * nearest one, this stub ignores move events and shifts at most one item on each ACTION_UP.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !data.isEmpty()) {
            int step = event.getY() < getHeight() / 2f ? -1 : 1;
            int position = Math.max(0, Math.min(selectedItemPosition + step, data.size() - 1));
            if (position != selectedItemPosition) {
                selectedItemPosition = position;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(this, data.get(position), position);
                }
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * This stub draws only the selected item and one neighbour on each side, where WheelPicker
     * draws its configured visible item count.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineHeight = paint.getTextSize() * 1.8f;
        for (int offset = -1; offset <= 1; offset++) {
            int position = selectedItemPosition + offset;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.LTGRAY);
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, getHeight() / 2f + offset * lineHeight + paint.getTextSize() / 3f, paint);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
