/*
 * Abstract binding that holds an icon and seven text views passed in by a subclass, plus protected
 * fields for text, sequence and count variables that subclass setters fill. The view references
 * are public and final, so callers read the views directly from the binding.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class StageSummaryBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView caloriesView;
    public final TextView dateView;
    public final TextView distanceView;
    public final TextView durationView;
    public final TextView stepsView;
    public final TextView speedView;
    public final TextView timeView;
    /**
     * Variable values written by subclass setters; this class only declares them.
     */
    protected CharSequence firstSequence;
    protected CharSequence secondSequence;
    protected String label;
    protected String caption;
    protected String thirdText;
    protected String secondText;
    protected String firstText;
    protected int count;

    protected StageSummaryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, TextView caloriesView, TextView dateView, TextView distanceView, TextView durationView, TextView stepsView, TextView speedView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.caloriesView = caloriesView;
        this.dateView = dateView;
        this.distanceView = distanceView;
        this.durationView = durationView;
        this.stepsView = stepsView;
        this.speedView = speedView;
        this.timeView = timeView;
    }
}
