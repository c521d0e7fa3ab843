/*
 * Slides a header view up and down by translation as nested content scrolls vertically, and keeps
 * the attached child placed right under the header's bottom edge. Scroll callbacks move the header
 * directly. When a fling arrives or a scroll stops, fling picks either the fully shown or the
 * fully collapsed position and animates there, using a Scroller stepped by a runnable posted to a
 * Handler. The header is captured in layoutDependsOn, which must run before any scroll or fling
 * callback reads it. isFlinging is shared between the animation and the scroll callbacks.
 */
package cc.ralnenex.megear.util.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import com.pelmelix.mage.R;

import java.lang.ref.WeakReference;

public class HeaderScrollingBehavior extends CoordinatorLayout.Behavior<View> {


    /**
     * Posts animation frames on the looper of the thread that constructed this behavior.
     */
    private Handler handler;
    /**
     * Held weakly so this behavior does not keep the header alive; it is filled only by
     * layoutDependsOn.
     */
    private WeakReference<View> headerRef;
    /**
     * Written when a settle ends: true if the header came to rest at any nonzero translation.
     */
    private boolean isHeaderHidden = false;

    /**
     * True while a settle animation runs, so onStopNestedScroll does not start a second one.
     */
    private boolean isFlinging = false;
    private Scroller scroller;

    private Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame applies the Scroller's current offset and reposts itself until the scroll
            // is finished, then records where the header came to rest.
            if (scroller.computeScrollOffset()) {
                getHeaderView().setTranslationY(scroller.getCurrY());
                handler.post(this);
            } else {
                if (getHeaderView().getTranslationY() != 0) {
                    isHeaderHidden = true;
                } else {
                    isHeaderHidden = false;
                }
                isFlinging = false;
            }
        }
    };

    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
    }

    /**
     * Header height still visible when collapsed; zero means collapsing moves the header up by its
     * whole height.
     */
    private float getCollapsedHeight() {
        return 0f;
    }

    // Flinging

    private boolean fling(float velocityY) {
        View headerView = getHeaderView();
        float currY = headerView.getTranslationY(), startTop, endTop;
        boolean hide = true;
        // A header already at 0 is fully shown and needs no settle, so false is returned and the
        // fling is not consumed.
        if (currY != 0) {
            startTop = currY;
            endTop = -(headerView.getHeight() - getCollapsedHeight());
        } else {
            return false;
        }

        if (startTop == endTop) {
            return false;
        }
        // Slow flings, including the 800 sent by onStopNestedScroll, choose the nearer end: with
        // height 200 at -50, 50 < 150, so the target is 0. Faster flings go by direction, and
        // positive velocity collapses.
        if (Math.abs(velocityY) <= 800f) {
            hide = Math.abs(startTop) < Math.abs(startTop - endTop);
            velocityY = 800f;
        } else {
            hide = !(velocityY > 0);
        }
        // hide being true maps to 0, the fully shown position; false maps to endTop, fully
        // collapsed.
        float targetTop = hide ? 0 : endTop;

        // Duration is 1000000 divided by the speed: 800 gives 1250 ms and 2000 gives 500 ms.
        scroller.startScroll(0, (int) startTop, 0, (int) (targetTop - startTop),
                (int) (1000000f / Math.abs(velocityY)));
        handler.post(flingRunnable);
        isFlinging = true;
        return true;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        return fling(velocityY);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // A new drag stops any settle so the finger takes over; the runnable then sees a finished
        // scroller and ends.
        scroller.abortAnimation();
        isFlinging = false;
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        // settle the header when the scroll ends without a fling
        if (!isFlinging) {
            fling(800f);
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // A match_parent child is laid out over the whole parent, less the collapsed height;
        // onDependentViewChanged then shifts it below the header.
        if (((CoordinatorLayout.LayoutParams) child.getLayoutParams()).height == CoordinatorLayout.LayoutParams.MATCH_PARENT) {
            child.layout(0, 0, parent.getWidth(), (int) (parent.getHeight() - getCollapsedHeight()));
            return true;
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        if (dy < 0) {
            return;
        }
        View headerView = getHeaderView();
        float translationY = headerView.getTranslationY() - dy;

        // The step is applied, and all of dy consumed, only while the header stays above full
        // collapse. With height 200 at -190, a dy of 15 would give -205, so the header does not
        // move and the content scrolls instead.
        if (translationY > -(headerView.getHeight() - getCollapsedHeight())) {
            headerView.setTranslationY(translationY);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed > 0) {
            return;
        }
        View headerView = getHeaderView();
        float translationY = headerView.getTranslationY() - dyUnconsumed;
        // The header moves only while it stays above 0: from -30, a leftover of -40 would give
        // +10, so that step is dropped.
        if (translationY < 0) {
            headerView.setTranslationY(translationY);
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Resources r = getHeaderView().getResources();
        float fraction = Math.abs(dependency.getTranslationY() / (dependency.getHeight() - getCollapsedHeight()));
        // Puts the child at the header's bottom edge: height 200 at translation -50 gives 150.
        child.setTranslationY(dependency.getHeight() + dependency.getTranslationY());
        return true;
    }

    private View getHeaderView() {
        return headerRef.get();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            headerRef = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }
}
