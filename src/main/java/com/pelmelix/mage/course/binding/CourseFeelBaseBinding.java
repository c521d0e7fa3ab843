/*
 * Holds the feel bar's view references and its view and listener variables for a concrete binding
 * to fill. The constructor stores every view once, and setListener is left to the subclass.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.course.view.FeelAnimBar;

/**
 * The views and variables of view_feel_anim_bar: five level animations over five plain images,
 * and a guideline in the large layout (null in the other).
 */
public abstract class CourseFeelBaseBinding extends ViewDataBinding {
    // views
    public final Guideline guideline;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final ImageView iv5;
    /**
     * The animations are public and final, so callers can play or stop them directly but cannot
     * replace them.
     */
    public final LottieAnimationView animLevelOne;
    public final LottieAnimationView animLevelTwo;
    public final LottieAnimationView animLevelThree;
    public final LottieAnimationView animLevelFour;
    public final LottieAnimationView animLevelFive;
    // variables
    protected View mView;
    protected FeelAnimBar.LevelButtons mListener;

    protected CourseFeelBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5,
            LottieAnimationView animLevelOne, LottieAnimationView animLevelTwo, LottieAnimationView animLevelThree,
            LottieAnimationView animLevelFour, LottieAnimationView animLevelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        // The guideline can be null for the layout without it, so any code reading this field must
        // check it first.
        this.guideline = guideline;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.animLevelOne = animLevelOne;
        this.animLevelTwo = animLevelTwo;
        this.animLevelThree = animLevelThree;
        this.animLevelFour = animLevelFour;
        this.animLevelFive = animLevelFive;
    }

    /**
     * Each concrete binding supplies its own body; mListener is the protected slot it can keep the
     * value in.
     */
    public abstract void setListener(FeelAnimBar.LevelButtons listener);
}
