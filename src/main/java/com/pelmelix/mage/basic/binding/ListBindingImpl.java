/*
 * Binds the list layout, exposing its LoadListView from slot 1 and keeping the root
 * ConstraintLayout from slot 0, and accepts one variable, ownerView. setVariable routes that id to
 * setOwnerView, which only stores the view in the protected field of BaseListBinding. It neither
 * marks mDirtyFlags nor requests a rebind, and executeBindings writes nothing to the views.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.basic.BR;
import com.pelmelix.mage.basic.AppResources;

public class ListBindingImpl extends BaseListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.loadListView, 1);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelmelix.mage.basic.ui.view.LoadListView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.ownerView is accepted; any other id returns false and stores nothing. The
            // cast throws ClassCastException if the value is not a View.
            if (BR.ownerView == variableId) {
                setOwnerView((View) variable);
            }
            else {
                variableSet = false;
            }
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

    public void setOwnerView(View ownerView) {
        // Passing null is allowed and simply clears the stored owner.
        this.ownerView = ownerView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 2 where the other bindings here use 1; hasPendingBindings only tests for
            // nonzero, so either value marks a rebind as pending.
            mDirtyFlags = 2;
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
