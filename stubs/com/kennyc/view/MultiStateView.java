package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the MultiStateView library (not served): a FrameLayout that shows one of four
 * views, the content (its child from the layout) or a loading, empty or error view set from code.
 * A state with no view of its own shows nothing but hides the others.
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private final View[] stateViews = new View[4];
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        boolean stateView = false;
        for (View view : stateViews) {
            stateView |= view == child;
        }
        if (!stateView && stateViews[VIEW_STATE_CONTENT] == null) {
            stateViews[VIEW_STATE_CONTENT] = child;
        }
        showState();
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        showState();
    }

    public View getView(int state) {
        return stateViews[state];
    }

    public void setViewForState(int layoutRes, int state) {
        setViewForState(LayoutInflater.from(getContext()).inflate(layoutRes, this, false), state);
    }

    public void setViewForState(View view, int state) {
        if (stateViews[state] != null) {
            removeView(stateViews[state]);
        }
        stateViews[state] = view;
        addView(view);
    }

    private void showState() {
        for (int state = 0; state < stateViews.length; state++) {
            if (stateViews[state] != null) {
                stateViews[state].setVisibility(state == viewState ? VISIBLE : GONE);
            }
        }
    }
}
