/*
 * Holds the countdown animation view and the root ConstraintLayout for its subclass, each assigned
 * once in the constructor.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView countdown;

    public final android.support.constraint.ConstraintLayout root;

    /**
     * root1 fills the root field because the name root is taken by the View parameter passed to
     * ViewDataBinding.
     */
    protected LottieBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LottieAnimationView countdown, ConstraintLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.countdown = countdown;
        this.root = root1;
    }
}
