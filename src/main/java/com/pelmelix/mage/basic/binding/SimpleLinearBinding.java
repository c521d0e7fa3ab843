/*
 * Binds a layout whose only mapped view is a root LinearLayout. It holds no variables and writes
 * to no view, so executeBindings only clears the dirty flags. mapBindings fills a one-slot array
 * with the root.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

public class SimpleLinearBinding extends BaseViewBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public SimpleLinearBinding(DataBindingComponent f, View root) {
        this(f, root, mapBindings(f, root, 1, sIncludes, sViewsWithIds));
    }
    private SimpleLinearBinding(DataBindingComponent f, View root, Object[] os) {
        super(f, root, 0);
        // The -1 is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = ((LinearLayout)os[0]);
        // Clears the lookup tag from mapping before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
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

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses; hasPendingBindings reports true until
            // executeBindings resets the flags to zero.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
