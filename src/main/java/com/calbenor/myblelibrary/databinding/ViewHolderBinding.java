/*
 * Abstract base that keeps a View variable for subclasses and forwards its constructor arguments
 * to ViewDataBinding unchanged.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class ViewHolderBinding extends android.databinding.ViewDataBinding  {

    protected View view;

    protected ViewHolderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
