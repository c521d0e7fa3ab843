/*
 * Binds a layout that is a single LinearLayout with no variables and no bound expressions; the
 * root sits in slot 0 of a one-slot array and becomes SimpleLinearBinding's linearLayout. Dirty
 * tracking is one bit, 0x1, set by invalidateAll and cleared by executeBindings, so
 * hasPendingBindings is true only between those two calls.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class PlaceholderBinding extends SimpleLinearBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root needs its own slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public PlaceholderBinding(DataBindingComponent bindingComponent,  View root) {
        // One slot, holding only the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlaceholderBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clears the root's tag after mapping so the tag is free again.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock ends the pending state; nothing is written to the view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
