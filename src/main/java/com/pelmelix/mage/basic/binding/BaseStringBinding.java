/*
 * Abstract ViewDataBinding base holding one protected String, text, which subclasses store from
 * their setters and write into a view when bindings run.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseStringBinding extends ViewDataBinding {
    protected String text;

    protected BaseStringBinding(DataBindingComponent f, View root, int localFieldCount) {
        super(f, root, localFieldCount);
    }
}
