/*
 * Abstract binding with no views or variables of its own; it only hands its constructor arguments
 * to ViewDataBinding.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
