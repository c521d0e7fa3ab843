/*
 * Binds the user row layout to its avatar, username and distance views, and holds no variables, so
 * nothing here writes to those views. The public constructor scans the tree into four slots, and
 * the private one casts slots 1 to 3 into the parent's fields. invalidateAll then queues a pass
 * whose only effect is clearing the dirty flags.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UserItemBindingImpl extends UserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids map the avatar to slot 1, the username to slot 2 and the distance to slot 3; slot 0
        // is the tagged root layout.
        sViewsWithIds.put(com.pelmelix.mage.sport.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.pelmelix.mage.sport.R.id.tv_username, 2);
        sViewsWithIds.put(com.pelmelix.mage.sport.R.id.tv_distance, 3);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    // dirty bits: 0x1 rebind everything
    private long mDirtyFlags = -1L;

    public UserItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (distance) is passed before slot 2 (username), following the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Only the root is cleared here, since the other three views were matched by id.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, yet any id is reported as set.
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
            // The flags are copied and reset under the lock, so a request that arrives during the
            // pass sets fresh bits.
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
