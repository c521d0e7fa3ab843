package com.github.florent37.viewanimator;

/**
 * Stand-in for the ViewAnimator library (not served): callbacks at the start and end of an
 * animation.
 */
public interface AnimationListener {

    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
