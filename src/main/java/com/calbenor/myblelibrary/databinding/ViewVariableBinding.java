/*
 * Binding for a ConstraintLayout root that accepts one View variable. The variable is only stored
 * and no view reads it, so a rebind does nothing but take and clear the pending flags.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.calbenor.myblelibrary.BR;

public class ViewVariableBinding extends ViewHolderBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Starts at -1; invalidateAll in the constructor replaces it with 2, which stays pending until
     * the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ViewVariableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ViewVariableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only the view id and returns false for others; a non-View value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike the other setters in this package, it sets no dirty bit, sends no property
     * notification and requests no rebind.
     */
    public void setView(android.view.View view) {
        this.view = view;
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
        // Reads and clears the flags under the lock; there are no values to apply afterwards.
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
            // Bit 2 is the only flag this binding uses.
            this.dirtyFlags = 2L;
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
