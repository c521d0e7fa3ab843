/*
 * Binds a ConstraintLayout root that includes view_recyclerview and declares no variables, so the
 * real binding work lives in the included list binding. The outer binding keeps one dirty bit and
 * forwards the lifecycle owner, invalidation, pending checks and execution to that nested binding.
 */
package com.pelmelix.mage.course.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.basic.binding.RefreshListBinding;
import com.pelmelix.mage.course.ResourceIds.Layout;

public class ConstraintRecyclerBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout rootLayout;
    private final RefreshListBinding recyclerBinding;
    private long dirtyFlags = -1L;

    public ConstraintRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 the included list binding, as the static block
        // declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private ConstraintRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerBinding = (RefreshListBinding) bindings[1];
        // Registering the nested binding as contained routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.recyclerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the included binding runs under the same lifecycle owner as this one.
        super.setLifecycleOwner(owner);
        this.recyclerBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports any variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Clearing the flag and running the nested binding's pending bindings is the whole pass.
        this.executeBindingsOn(this.recyclerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.recyclerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding's own bit is set or the nested binding still has work.
        return this.recyclerBinding.hasPendingBindings();
    }

    static {
        includes = new IncludedLayouts(2);
        // Root slot 0 includes view_recyclerview into slot 1; with viewIds null, no views are
        // looked up by id.
        includes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{1}, new int[]{Layout.view_recyclerview});
        viewIds = null;
    }
}
