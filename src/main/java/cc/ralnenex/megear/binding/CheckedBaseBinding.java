/*
 * Abstract base for a checkable row binding: it holds the change callback, checked state and title
 * that a subclass's setters store and its executeBindings reads.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cc.ralnenex.megear.ui.base.adapter.CheckedItem;

public abstract class CheckedBaseBinding extends ViewDataBinding {
    protected CheckedItem.CheckedChangeCallback mCallback;

        public abstract void setCallback(CheckedItem.CheckedChangeCallback callback);
    
    /**
     * Boxed, so it can be null; CheckedBinding unboxes a null value as false.
     */
    protected Boolean mChecked;

    protected String mTitle;

    protected CheckedBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    ) {
        super(bindingComponent, root_, localFieldCount);
    }

}
