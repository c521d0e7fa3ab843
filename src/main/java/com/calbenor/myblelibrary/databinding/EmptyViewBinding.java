/*
 * Data binding for an empty-state layout with no bound variables: it only maps the title TextView
 * and the root container for BaseItemBinding, and its flag handling just records and clears one
 * invalidation bit.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.calbenor.myblelibrary.AppResources;

public class EmptyViewBinding extends BaseItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps the view with id AppResources.Id.empty to binding slot 1, which the constructor
        // passes as the title view; slot 0 is the root container.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(AppResources.Id.empty, 1);
    }

    private long dirtyFlags = -1L;

    public EmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includes, viewsWithIds));
    }

    private EmptyViewBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );

        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag set by invalidateAll; there are no views to update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
