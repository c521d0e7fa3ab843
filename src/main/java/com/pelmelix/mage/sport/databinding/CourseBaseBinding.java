/*
 * Holds direct references to three Lottie animation views and a CourseVideoPlayer for one course
 * screen, on top of the ViewDataBinding machinery. A subclass looks up the views and passes them
 * to the protected constructor. The constructor stores each view in a public final field, so
 * callers can reach the views without a view lookup.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class CourseBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationBg;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationBiker;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationRoad;
    @NonNull
    public final com.pelmelix.mage.sport.view.player.CourseVideoPlayer detailPlayer;
    protected CourseBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationBg
        , com.airbnb.lottie.LottieAnimationView animationBiker
        , com.airbnb.lottie.LottieAnimationView animationRoad
        , com.pelmelix.mage.sport.view.player.CourseVideoPlayer detailPlayer
    ) {
        // localFieldCount passes through unchanged and sets how many observer slots
        // ViewDataBinding keeps. CourseBinding passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.animationBg = animationBg;
        this.animationBiker = animationBiker;
        this.animationRoad = animationRoad;
        this.detailPlayer = detailPlayer;
    }
}
