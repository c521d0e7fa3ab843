/*
 * Holds final references to the views of one sport screen, each handed in once through the
 * constructor, together with a SportViewModel slot that concrete subclasses fill through the
 * abstract setData and turn into view updates.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.pelmelix.mage.sport.ui.SportViewModel;
import com.pelmelix.mage.sport.view.MatchView;
import com.pelmelix.mage.sport.view.TargetView;

/**
 * Every view is a public final field, so callers reach a view directly through the binding without
 * a lookup once the binding exists.
 */
public abstract class ActivitySportBinding extends ViewDataBinding {
    public final TargetView targetView;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutThird;
    public final ConstraintLayout layoutFourth;
    public final ConstraintLayout layoutFifth;
    public final ConstraintLayout layoutSixth;
    public final View viewFirst;
    public final View viewSecond;
    public final TextView textSeventh;
    public final TextView textEighth;
    public final TextView textNinth;
    public final TextView textTenth;
    public final TextView textEleventh;
    public final TextView textTwelfth;
    public final Guideline guidelineFirst;
    public final MatchView matchView;
    public final TextView textThirteenth;
    public final TextView textFourteenth;
    public final TextView textFifteenth;
    public final Guideline guidelineSecond;
    /**
     * Stays null until a subclass implementation of setData stores a model, so code that reads it
     * before then must handle null.
     */
    protected SportViewModel sportData;

    /**
     * Each view arrives in the same order as the fields, so the caller's argument order decides
     * which view each field refers to; swapping two arguments of the same type still compiles but
     * binds the wrong view.
     */
    protected ActivitySportBinding(DataBindingComponent bindingComponent, View decorView, int localFieldCount,
                                   TargetView targetView, TextView textFirst, TextView textSecond, TextView textThird,
                                   TextView textFourth, TextView textFifth, TextView textSixth, ConstraintLayout layoutFirst,
                                   ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ConstraintLayout layoutFourth,
                                   ConstraintLayout layoutFifth, ConstraintLayout layoutSixth, View viewFirst, View viewSecond,
                                   TextView textSeventh, TextView textEighth, TextView textNinth, TextView textTenth,
                                   TextView textEleventh, TextView textTwelfth, Guideline guidelineFirst, MatchView matchView,
                                   TextView textThirteenth, TextView textFourteenth, TextView textFifteenth, Guideline guidelineSecond) {
        // The superclass gets the binding component, the root view and how many observable objects
        // subclasses may register, and it gets them before any field is set.
        super(bindingComponent, decorView, localFieldCount);
        this.targetView = targetView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.guidelineFirst = guidelineFirst;
        this.matchView = matchView;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.guidelineSecond = guidelineSecond;
    }

    /**
     * Subclasses store the model in sportData and decide which views it refreshes; how null input
     * is handled is up to them.
     */
    public abstract void setData(SportViewModel sportData);
}
