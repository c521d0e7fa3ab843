/*
 * Dims the text view to half opacity while a clickable view is pressed, and restores it on release
 * or cancel.
 */
package li.xiangyang.android.touchable_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 可点击时按下变为半透明的TextView
 */
public class TouchableTextView extends TextView {
    public TouchableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Checked on each event, so a change to clickable takes effect on the next touch.
                if(isClickable()) {
                    // Move events fall to the early return and leave the pressed alpha unchanged
                    // until release or cancel.
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                        setAlpha(0.5f);
                    else if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL)
                        setAlpha(1f);
                    else
                        return false;
                }
                /* 不消费触摸事件，点击照常处理 */
                return false;
            }
        });
    }
}
