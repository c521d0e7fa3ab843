/*
 * Abstract base holding a title string and the TextView it is shown in; the view is set at
 * construction, and subclasses set and apply the title.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextBaseBinding extends ViewDataBinding  {

    // variables
    protected String title;
    // views
    public final TextView titleText;

    protected TextBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
