/*
 * Data binding for a layout that has one RelativeLayout and no variables or observed fields. The
 * constructor maps the views, tags the root and calls invalidateAll. The dirtyFlags field then
 * stays non-zero until executeBindings clears it, and hasPendingBindings reports that state.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class RelativeBinding extends BaseContainerBinding2 {
    // region...Method
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled, but true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock hasPendingBindings reads, so pending bindings read
        // false afterwards; nothing else is bound.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting a non-zero value makes hasPendingBindings report true until the requested
            // rebind runs executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    // endregion

    // Non-zero while bindings are still pending.
    private long dirtyFlags = -1;

    /**
     * Both are null, so mapBindings looks up no included layouts and no extra views by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public RelativeBinding(DataBindingComponent component, View root) {
        // mapBindings fills a one-element array whose element 0 is the view handed on as the
        // container.
        this(component, root, mapBindings(component, root, 1, includedLayouts, viewsWithIds));
    }

    private RelativeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (RelativeLayout) bindings[0]
        );

        // Clears the container's tag once mapping has read it, then tags the root with this
        // binding.
        container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
