/*
 * Slides its child down out of view while content scrolls one way and back in when it scrolls the
 * other way. It joins only vertical nested scrolls and keeps a running scroll distance in
 * scrollOffset. A 200 ms hide starts once that total passes the child's height, and a show starts
 * once it drops below zero. Visibility changes only when an animation ends, and those visibility
 * checks choose which animation may start.
 */
package cc.ralnenex.megear.util.behavior;

import android.animation.Animator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class VisibleBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Running sum of dy since the last change of direction; scrolling with dy greater than 0 makes
     * it positive.
     */
    private int scrollOffset;
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    public VisibleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed) {
        // A change of direction cancels any running animation and restarts the count. For example,
        // after scrolling +300 then -10 the total is -10, not 290.
        if ((dy > 0 && scrollOffset < 0) || (dy < 0 && scrollOffset > 0)) {
            child.animate().cancel();
            scrollOffset = 0;
        }
        scrollOffset += dy;
        // Visibility is updated only at animation end, so it decides whether a hide or a show is
        // due.
        if (scrollOffset > child.getHeight() && child.getVisibility() == View.VISIBLE) {
            animateHide(child);
        } else if (scrollOffset < 0 && child.getVisibility() != View.VISIBLE) {
            animateShow(child);
        }
    }

    private void animateHide(final View view) {
        // Translating by the child's own height moves it fully past its bottom edge.
        ViewPropertyAnimator animator = view.animate().translationY(view.getHeight())
                .setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE keeps the child's layout space while it is off screen.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide, such as one cut off by a direction change, slides the view
                // straight back.
                animateShow(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    private void animateShow(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(0)
                .setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }
}
