/*
 * Binds the device history screen: a ConstraintLayout whose LinearLayout content area includes a
 * recycler-view layout with its own ViewRecyclerviewBinding, next to an empty-state TextView.
 * Tapping the empty-state text calls the AddDeviceHandler set through setVariable or setCallback.
 * Invalidation, pending checks and binding passes are passed on to the included binding.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

public class DeviceHistoryBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Four slots: the root at 0, the content layout at 1, the empty text at 2 and the include
        // at 3. The include is registered under view 1, the content layout, not under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"view_recyclerview"}, new int[]{3}, new int[]{R.layout.view_recyclerview});
    }

    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Single click relay with source id 1, later attached to the empty-state text.
     */
    private final View.OnClickListener clickListener;

    private final cc.ralnenex.megear.databinding.ViewRecyclerviewBinding viewRecyclerview;


    public final android.widget.LinearLayout contentLayout;

    public final android.widget.TextView emptyText;
    private cc.ralnenex.megear.ui.device.DeviceHistoryFragment.AddDeviceHandler callback;

    public DeviceHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, since the handler is a plain field.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyText = (android.widget.TextView) bindings[2];
        // The root, content layout and empty text are all found by binding tag, so each has that
        // tag cleared after capture.
        this.emptyText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewRecyclerview = (cc.ralnenex.megear.databinding.ViewRecyclerviewBinding) bindings[3];
        setContainedBinding(this.viewRecyclerview);
        setRootTag(root);
        // Built before invalidateAll so the first full pass has a listener to attach.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    // Verifies the root view's layout tag before binding.
    public static DeviceHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_device_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceHistoryBinding(bindingComponent, view);
    }

    /**
     * Sets the full-bind bit 0x2 and cascades invalidation to the included binding.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        viewRecyclerview.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then the included binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 219 goes to setCallback; any other id returns false.
        if (219 == variableId) {
            setCallback((cc.ralnenex.megear.ui.device.DeviceHistoryFragment.AddDeviceHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1, which no update in executeBindings tests. The handler takes effect because the
     * click path reads the field at tap time.
     */
    public void setCallback(cc.ralnenex.megear.ui.device.DeviceHistoryFragment.AddDeviceHandler Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.ralnenex.megear.ui.device.DeviceHistoryFragment.AddDeviceHandler callback = this.callback;
        // The empty-state text receives its listener only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.emptyText.setOnClickListener(clickListener);
        }
        // The included binding is driven from within this pass.
        executeBindingsOn(viewRecyclerview);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        final cc.ralnenex.megear.ui.device.DeviceHistoryFragment.AddDeviceHandler callback = this.callback;
        // callback != null
        boolean androidDatabindingViewDataBindingCallbackModernNonNull1 = false;


        androidDatabindingViewDataBindingCallbackModernNonNull1 = (callback) != (null);
        if (androidDatabindingViewDataBindingCallbackModernNonNull1) {


            callback.onAddClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
