/*
 * Binds a layout whose root is a RelativeLayout and which has no variables or expressions. It only
 * tracks one dirty bit, set by invalidateAll and cleared by executeBindings, which pushes nothing
 * into the views.
 */
package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class FragmentDialogDeviceConnectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    /**
     * Starts at -1 and becomes 1 once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout root;

    static {
        // Both tables are null because there are no included layouts and no views found by ID.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentDialogDeviceConnectBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is reported as set, and nothing is stored.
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
            dirtyFlags = this.dirtyFlags;
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }


    public static FragmentDialogDeviceConnectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's binding tag.
        if (!"layout/fragment_dialog_device_connect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogDeviceConnectBinding(bindingComponent, view);
    }


}
