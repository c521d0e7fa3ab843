/*
 * Base for a data binding whose layout root is a RelativeLayout: it passes the component, root
 * view and field count to ViewDataBinding and keeps the RelativeLayout publicly reachable.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class BaseRelativeBinding extends ViewDataBinding {
    public final RelativeLayout root;

    protected BaseRelativeBinding(DataBindingComponent component, View root, int fieldLayout, RelativeLayout container) {
        super(component, root, fieldLayout);
        this.root = container;
    }

}
