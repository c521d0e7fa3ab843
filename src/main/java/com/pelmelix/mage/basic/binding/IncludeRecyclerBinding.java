/*
 * Binds a ConstraintLayout root that includes the view_recyclerview layout and drives that nested
 * RefreshListBinding as a contained child. mapBindings fills a two-slot array with the root at 0
 * and the included binding at 1, and the constructor registers the child. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each pass through to the child, so
 * both rebind together. The only variable it accepts is BR.view.
 */
package com.pelmelix.mage.basic.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.basic.AppResources;

public class IncludeRecyclerBinding extends BaseLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes view_recyclerview, whose binding lands at index 1 of the
        // mapped array. The size of 2 matches the count passed to mapBindings.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_recyclerview"}, new int[] {1}, new int[] {AppResources.layout.view_recyclerview});
        sViewsWithIds = null;
    }
    private final ConstraintLayout root;
    private final RefreshListBinding recyclerBinding;
    private long dirtyFlags;

    public IncludeRecyclerBinding(DataBindingComponent f, View root) {
        this(f, root, mapBindings(f, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeRecyclerBinding(DataBindingComponent f, View root, Object[] os) {
        super(f, root, 0);
        this.dirtyFlags = -1L;
        // Index 1 holds the included layout's binding, as declared in sIncludes.
        this.recyclerBinding = ((RefreshListBinding)os[1]);
        this.setContainedBinding(this.recyclerBinding);
        this.root = ((ConstraintLayout)os[0]);
        // Clears the tag used to find the root during mapping; setRootTag then links this binding
        // to the root view.
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        this.recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.view returns false, so the caller knows the variable was not
        // consumed.
        if (com.pelmelix.mage.basic.BR.view == variableId) {
            this.setView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(View view) {
        this.rootView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // This layout binds nothing itself, so running bindings only executes the included child.
        executeBindingsOn(this.recyclerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // The child is invalidated too, so a full rebind also refreshes the included list.
        this.recyclerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L)
                return true;
        }

        // Pending work in the child counts as well, so callers wait on both bindings.
        if(this.recyclerBinding.hasPendingBindings())
            return true;

        return false;
    }
}
