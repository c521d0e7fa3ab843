/*
 * Binds the device detail screen: a ConstraintLayout holding a button and an included
 * recycler-view layout with its own ViewRecyclerviewBinding. A DeleteHandler supplied through
 * setVariable or setCallback is called from the button's click relay when the button is tapped.
 * Invalidation, pending checks and binding passes are forwarded to the included binding. The
 * button listener is attached during the first full pass.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

public class DeviceDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Three slots: the root at 0, the button at 1 and the include at 2. The include hangs
        // under view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{2}, new int[]{R.layout.view_recyclerview});
    }

    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Click relay with source id 1; taps reach _internalCallbackOnClick through it.
     */
    private final View.OnClickListener clickListener;

    private final cc.ralnenex.megear.databinding.ViewRecyclerviewBinding viewRecyclerview;


    public final android.widget.Button button;
    private cc.ralnenex.megear.ui.device.DeviceDetailFragment.DeleteHandler callback;

    public DeviceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        this.viewRecyclerview = (cc.ralnenex.megear.databinding.ViewRecyclerviewBinding) bindings[2];
        setContainedBinding(this.viewRecyclerview);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the button.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    // Verifies the root view's layout tag before binding.
    public static DeviceDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_device_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceDetailBinding(bindingComponent, view);
    }

    /**
     * 0x2 is the full-bind bit, while 0x1 is the bit that setCallback sets.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        viewRecyclerview.invalidateAll();
        requestRebind();
    }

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
        // Only id 132 is accepted, and it goes to setCallback.
        if (132 == variableId) {
            setCallback((cc.ralnenex.megear.ui.device.DeviceDetailFragment.DeleteHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 and requests a rebind, but executeBindings tests only 0x2, so no view changes. The
     * new handler is still used on the next tap, because the click path reads the field at that
     * moment.
     */
    public void setCallback(cc.ralnenex.megear.ui.device.DeviceDetailFragment.DeleteHandler Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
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
        cc.ralnenex.megear.ui.device.DeviceDetailFragment.DeleteHandler callback = this.callback;
        // The button gets its listener only on full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
        // The child's bindings run in the same pass, after this binding's own work.
        executeBindingsOn(viewRecyclerview);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        final cc.ralnenex.megear.ui.device.DeviceDetailFragment.DeleteHandler callback = this.callback;
        // callback != null
        boolean androidDatabindingViewDataBindingCallbackModernNonNull1 = false;


        androidDatabindingViewDataBindingCallbackModernNonNull1 = (callback) != (null);
        if (androidDatabindingViewDataBindingCallbackModernNonNull1) {


            callback.confirm();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
