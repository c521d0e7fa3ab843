/*
 * Binds the module layout: mapBindings fills two slots. The moduleContainer FrameLayout from slot
 * 1 goes to BaseModuleBinding, and the root LinearLayout from slot 0 stays private. The layout has
 * no variables or observable fields, so setVariable, onFieldChange and executeBindings touch no
 * view. mDirtyFlags, guarded by the object's lock, says only whether invalidateAll has run since
 * the last executeBindings.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.basic.AppResources;

public class ModuleBindingImpl extends BaseModuleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.moduleContainer, 1);
    }
    // views
    private final android.widget.LinearLayout moduleContainerLayout;

    private long mDirtyFlags = -1;

    public ModuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the bindings array: one slot for the root and one for the id listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.moduleContainerLayout = (android.widget.LinearLayout) bindings[0];
        this.moduleContainerLayout.setTag(null);
        setRootTag(root);
        // Called last, so the view fields are set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a concurrent
            // invalidateAll is never lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
