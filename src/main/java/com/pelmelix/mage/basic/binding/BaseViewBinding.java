/*
 * Abstract ViewDataBinding base with no fields of its own; it only forwards the binding component,
 * root view and local field count to the superclass.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseViewBinding extends ViewDataBinding  {

    protected BaseViewBinding(DataBindingComponent f, View root, int localFieldCount) {
        super(f, root, localFieldCount);
    }
}
