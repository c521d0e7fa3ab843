/*
 * Abstract ViewDataBinding base for a layout with a RelativeLayout container, kept as a public
 * final field. Subclasses pass the binding component, root view and local field count straight to
 * ViewDataBinding.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class BaseContainerBinding2 extends ViewDataBinding {
    public final RelativeLayout container;

    protected BaseContainerBinding2(DataBindingComponent f, View root, int localFieldCount, RelativeLayout container) {
        super(f, root, localFieldCount);
        this.container = container;
    }
}
