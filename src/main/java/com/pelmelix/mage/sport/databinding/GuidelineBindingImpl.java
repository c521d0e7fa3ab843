/*
 * Binds a layout whose top level is an array of views rather than a single root, with the two
 * guidelines among them and no variables. The array is scanned into two slots, which are cast into
 * the parent's fields, and a first rebind is queued. executeBindings then only clears the dirty
 * flags.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class GuidelineBindingImpl extends GuidelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty bits: 0x1 rebind everything
    private long mDirtyFlags = -1L;

    public GuidelineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // No id table is given, so both slots are filled from views that carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GuidelineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] serves as the base class root, while setRootTag below gets the whole array, so
        // each top-level view points back to this binding.
        super(bindingComponent, root[0], 0
                , (android.support.constraint.Guideline) bindings[0]
                , (android.support.constraint.Guideline) bindings[1]
        );
        // Both guidelines were found through binding tags, which are cleared once the scan has
        // resolved them.
        this.startGuideline.setTag(null);
        this.endGuideline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
