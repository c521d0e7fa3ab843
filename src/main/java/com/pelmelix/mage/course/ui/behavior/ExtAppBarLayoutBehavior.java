/*
 * Makes the app bar behavior follow at most one nested scroll at a time. The type field holds the
 * type of the running scroll, or -1 when none is running. A new start stops the running scroll
 * first, and preventNext drops the one stop call that arrives after that.
 */
package com.pelmelix.mage.course.ui.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class ExtAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private int type = -1;
    private boolean preventNext;

    public ExtAppBarLayoutBehavior() {
    }

    public ExtAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        if (preventNext) {
            preventNext = false;
            return;
        }
        if (this.type == -1) return;

        this.type = -1;
        // Super is always told type 0 here, whatever type the caller passed.
        super.onStopNestedScroll(coordinatorLayout, child, target, 0);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Stop the still running nested scroll first and skip the stop call that follows it.
        if (this.type != -1){
            onStopNestedScroll(parent,child,target,this.type);
            preventNext = true;
        }
        this.type = type;
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }
}
