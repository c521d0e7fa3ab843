/*
 * Abstract ViewDataBinding base that adds one protected mView field and passes its constructor
 * arguments straight to the superclass.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewOnlyBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns mView; it is left for subclasses.
     */
    protected View mView;

    protected ViewOnlyBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
