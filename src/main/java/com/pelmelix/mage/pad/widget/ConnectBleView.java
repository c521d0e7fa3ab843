/*
 * Plays a Lottie animation in two phases of a connection. playConnecting loops the first 70% of
 * the animation until another call replaces it. playConnectedOnce plays the remaining 30% a single
 * time.
 */
package com.pelmelix.mage.pad.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class ConnectBleView extends LottieAnimationView {

    public ConnectBleView(Context context) {
        super(context);
    }

    public ConnectBleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectBleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void playConnecting() {
        setMinAndMaxProgress(0f, 0.7f);
        setRepeatCount(LottieDrawable.INFINITE);
        setRepeatMode(LottieDrawable.RESTART);

        playAnimation();

    }

    public void playConnectedOnce() {
        setMinAndMaxProgress(0.7f, 1f);
        // The repeat count is reset to 0 here because the INFINITE setting from playConnecting
        // would otherwise loop the ending too.
        setRepeatCount(0);
        playAnimation();
    }
}
