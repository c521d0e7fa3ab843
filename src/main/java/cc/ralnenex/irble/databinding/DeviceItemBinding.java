/*
 * Binds a device row's layout and exposes its single text view as a public final field for the row
 * code to fill. The layout has no variables, so a rebind only clears a dirty flag.
 */
package cc.ralnenex.irble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of device_item, a scanned device's row: no variables, one text view that DeviceItem fills.
 */
public class DeviceItemBinding extends ViewDataBinding {
    public final TextView addressText;

    private long dirtyFlags = -1L;

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the address text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The cast expects slot 1 to hold a TextView; mapBindings fills it before this constructor
        // runs.
        this.addressText = (TextView) bindings[1];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables here, so every id is refused and the text is set directly through
        // addressText.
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
            return dirtyFlags != 0;
        }
    }
}
