/*
 * Wires the BLE test layout's tagged views into the base binding and tracks pending work in a
 * dirty-flag word. Setting the view model marks a flag and requests a rebind, and executeBindings
 * clears the flags without pushing values into views.
 */
package cc.ralnenex.irble.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cc.ralnenex.irble.ui.test.BleTestViewModule;

/**
 * Binding of activity_ble_test: the test screen's buttons and gear input (slots 1 to 7, in
 * BleTestBinding's order) and its view model variable.
 */
public class ActivityBleTestBinding extends BleTestBinding {
    private static final int VIEW_MODEL = 1;

    private long dirtyFlags = -1L;

    public ActivityBleTestBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of eight slots, the root at 0 and the seven tagged views at 1
        // to 7, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ActivityBleTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3],
                (EditText) bindings[4], (Button) bindings[5], (Button) bindings[6], (Button) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Clearing the tags after mapping leaves the views with no binding tags; setRootTag then
        // records this binding on the root view.
        for (int i = 1; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(BleTestViewModule viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= VIEW_MODEL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the view model can be set only through setViewModel.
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
            dirtyFlags = 0x2L;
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
