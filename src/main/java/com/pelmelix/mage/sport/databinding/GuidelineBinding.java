/*
 * Exposes the start and end guidelines of a layout as final fields, set once by the subclass
 * constructor together with the root view and the tracked field count.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class GuidelineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;

    /**
     * Takes guidelines the subclass has already resolved; nothing here looks them up.
     */
    protected GuidelineBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.constraint.Guideline startGuideline
            , android.support.constraint.Guideline endGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

}
