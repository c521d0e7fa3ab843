/*
 * Wraps a loading layout whose only bound view is a RelativeLayout root, with no variables or
 * listeners. bind requires the root's tag to equal this layout's marker, the constructor clears
 * that tag and schedules one pass, and that pass only resets the dirty flags.
 */
package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ViewLoadingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewLoadingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, the root, found by its tag since there is no id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewLoadingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLoadingBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for any id; the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the pass's only effect and is what makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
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

    public void invalidateAll() {
        synchronized (this) {
            // No bit is read, so this only keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
