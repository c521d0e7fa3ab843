/*
 * ViewPager that ignores user swipes: scrollDisabled starts true and nothing in the class changes
 * it, so both touch handlers refuse every event. Pages still change when code calls
 * setCurrentItem, and the overrides that only forward to the superclass keep that behaviour.
 */
package com.pelmelix.mage.basic.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
    private boolean scrollDisabled = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setCurrentItem(int i, boolean z) {
        super.setCurrentItem(i, z);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false means the pager never takes touches away from its child pages.
        if (this.scrollDisabled) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Not consuming the event lets it return to the parent instead of moving the pager.
        if (this.scrollDisabled) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void scrollTo(int i, int i2) {
        super.scrollTo(i, i2);
    }

    @Override
    public void setCurrentItem(int i) {
        super.setCurrentItem(i);
    }
}
