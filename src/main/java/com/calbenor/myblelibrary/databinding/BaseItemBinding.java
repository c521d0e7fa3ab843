/*
 * Abstract data-binding base for item layouts that exposes a title TextView and a RelativeLayout
 * container; a subclass finds both views in its inflated layout and hands them to this
 * constructor, which keeps them as final public fields.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseItemBinding extends ViewDataBinding {

    // 标题
    public final android.widget.TextView titleView;

    public final android.widget.RelativeLayout container;

    protected BaseItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleView
            , android.widget.RelativeLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;


        this.container = container;

    }
}
