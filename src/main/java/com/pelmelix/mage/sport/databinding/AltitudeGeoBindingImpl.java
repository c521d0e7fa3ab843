/*
 * Binds the altitude and geo layout to its three views, and carries no variables, so all of its
 * binding work is dirty-flag bookkeeping. The public constructor has the base class scan the view
 * tree into an array. The private constructor casts the entries into the parent's fields, and
 * invalidateAll then queues a first pass. executeBindings only clears the flags, after which
 * hasPendingBindings returns false.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AltitudeGeoBindingImpl extends AltitudeGeoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by id go to these array indexes. Index 0 is the tagged root layout, which is
        // why mapBindings is asked for 3 slots.
        sViewsWithIds.put(com.pelmelix.mage.sport.R.id.geo_view, 1);
        sViewsWithIds.put(com.pelmelix.mage.sport.R.id.altitude_view, 2);
    }

    // dirty bits: 0x1 rebind everything
    private long mDirtyFlags = -1L;

    public AltitudeGeoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AltitudeGeoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (com.pelmelix.mage.sport.view.old.AltitudeView) bindings[2]
                , (com.pelmelix.mage.sport.view.old.GeoView) bindings[1]
                , (android.support.constraint.ConstraintLayout) bindings[0]
        );
        // Clears the tag the tree scan relied on; setRootTag then links the root view back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, yet every id is reported as accepted.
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
            // The flags are copied and reset under the lock, so a change that arrives during the
            // pass sets fresh bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for a full rebind. Any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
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
