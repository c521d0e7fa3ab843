/*
 * Binding for a layout whose only mapped view is its ConstraintLayout root. It has no variables,
 * so a rebind just takes and clears the pending flags without touching any view.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class RootOnlyBinding extends BindingBase {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings; invalidateAll
     * later uses bit 1 as its only flag.
     */
    private long dirtyFlags = -1L;

    public RootOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private RootOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports success for every variable id, yet stores nothing and marks no flag.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending data binding and update the UI
     */
    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; with no variables and no views to update,
        // that is all a pass does.
        long dirtyFlags = 0;
        synchronized(this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll(){
        synchronized(this){
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Whether GUI has pending data binding
     * @return Whether GUI has pending data binding
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
