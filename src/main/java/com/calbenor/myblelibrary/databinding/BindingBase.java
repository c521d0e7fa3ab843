/*
 * Abstract ViewDataBinding subclass that adds no state; its constructor only forwards the
 * component, root view and observed-field count.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class BindingBase extends android.databinding.ViewDataBinding  {

    protected BindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
