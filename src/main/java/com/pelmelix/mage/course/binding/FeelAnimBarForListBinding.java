/*
 * Keeps the view references of the list form of the feel bar together with its view and listener
 * variables. The constructor records every view a concrete binding hands it, and setListener is
 * left for that binding to implement.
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
 * The views and variables of view_feel_anim_bar_forlist: five level animations over five plain
 * images, and a guideline.
 */
public abstract class FeelAnimBarForListBinding extends ViewDataBinding {
    // views
    public final Guideline guideline;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final ImageView iv5;
    /**
     * The level views are named levelOneView to levelFiveView here, while the other feel bar
     * binding uses animLevelOne to animLevelFive, so code shared between the two cannot rely on
     * one field name.
     */
    public final LottieAnimationView levelOneView;
    public final LottieAnimationView levelTwoView;
    public final LottieAnimationView levelThreeView;
    public final LottieAnimationView levelFourView;
    public final LottieAnimationView levelFiveView;
    // variables
    protected View mView;
    protected FeelAnimBar.LevelButtons mListener;

    protected FeelAnimBarForListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5,
            LottieAnimationView levelOneView, LottieAnimationView levelTwoView, LottieAnimationView levelThreeView,
            LottieAnimationView levelFourView, LottieAnimationView levelFiveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.levelOneView = levelOneView;
        this.levelTwoView = levelTwoView;
        this.levelThreeView = levelThreeView;
        this.levelFourView = levelFourView;
        this.levelFiveView = levelFiveView;
    }

    /**
     * Subclasses implement this and may keep the value in the protected mListener field.
     */
    public abstract void setListener(FeelAnimBar.LevelButtons listener);
}
