/*
 * Binds the scan layout's root and nothing else, keeping only a dirty flag so that a requested
 * rebind is reported until executeBindings runs.
 */
package cc.ralnenex.irble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of activity_scan as the scan demo binds it: the root only, no variables.
 */
public class ActivityScanBinding extends ViewDataBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0.
     */
    private long dirtyFlags = -1L;

    public ActivityScanBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because only the root view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings zeroes the
            // flags.
            return dirtyFlags != 0;
        }
    }
}
