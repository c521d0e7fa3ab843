/*
 * Shows a countdown from START on the view itself, one number per second, then hides the view and
 * calls the FinishListener once the numbers run out.
 */
package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Counts down 3, 2, 1 a second apart before a race and then tells its FinishListener.
 */
public class CountDownView extends AppCompatTextView {

    private static final int START = 3;

    private FinishListener finishListener;
    private int remaining;

    public interface FinishListener {
        void onCountDownFinish();
    }

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void start() {
        remaining = START;
        setVisibility(VISIBLE);
        tick();
    }

    /**
     * Each call shows remaining and schedules itself again one second later on the view's handler.
     * With START at 3 the view shows 3 at once, 2 after one second and 1 after two, then hides and
     * notifies after three seconds.
     */
    private void tick() {
        if (remaining > 0) {
            setText(String.valueOf(remaining));
            remaining--;
            postDelayed(this::tick, 1000);
        } else {
            setVisibility(GONE);
            if (finishListener != null) {
                finishListener.onCountDownFinish();
            }
        }
    }
}
