/*
 * Abstract data-binding base that holds three views of a framed layout, a divider and two
 * FrameLayout slots, as public final fields for subclasses to bind.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseFrameBinding extends ViewDataBinding {
    /**
     * Subclasses pass in the views they found in the inflated tree, and localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected BaseFrameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View divider, FrameLayout contentFrame, FrameLayout footerFrame) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
    }

    public final View divider;
    public final FrameLayout contentFrame;
    public final FrameLayout footerFrame;
}
