/*
 * Abstract base with two strings and an int level as bindable values and two TextViews set at
 * construction. It keeps no dirty flags and has no rebinding logic, so subclasses supply how the
 * values reach the views.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBaseBinding extends ViewDataBinding  {

    // variables
    protected String primaryText;
    protected String secondaryText;
    protected int level;
    // views
    public final TextView primaryView;
    public final TextView secondaryView;

    protected TwoTextBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView primaryView
        , TextView secondaryView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
