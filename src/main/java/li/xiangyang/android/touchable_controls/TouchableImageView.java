/*
 * Dims the image to half opacity while a clickable view is pressed, and restores it on release or
 * cancel.
 */
package li.xiangyang.android.touchable_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 可点击时按下变为半透明的ImageView
 */
public class TouchableImageView extends ImageView {
    public TouchableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Checked on each event, so a change to clickable takes effect on the next touch.
                if(isClickable()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                        setAlpha(0.5f);
                    else if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL)
                        setAlpha(1f);
                    else
                        return false;
                }
                // Always returns false, so the view's own click handling still gets every event;
                // views that are not clickable keep their alpha.
                return false;
            }
        });
    }
}
