/*
 * Connects the device history layout to an AddDeviceHandler. A tap on the text view calls
 * onAddClicked through a ClickListener with id 1, and an included list layout is bound as a child.
 * After mapping the views, the constructor calls invalidateAll, which sets bit 0x2 and invalidates
 * the included list. The first executeBindings therefore attaches the click listener and runs the
 * child's bindings. setHandler sets bit 0x1 and fires property change 91, while each click reads
 * the handler at the moment it happens.
 */
package cc.ralnenex.megear.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.common.listener.ClickListener;
import cc.ralnenex.megear.ui.device.DeviceHistoryFragment;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.binding.RefreshListBinding;

public class DeviceHistoryBindingImpl  extends DeviceHistoryBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside listLayout at slot 1, not inside the root, and its binding fills
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_recyclerview"},
            new int[] {3},
            new int[] {R.layout.view_recyclerview});
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    private final RefreshListBinding recyclerViewModel;
    private final View.OnClickListener clickListener;

    public DeviceHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the list container, 2 the text view and 3 the included list
        // binding. The private constructor casts each one by this index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // After mapping, the binding tags on these views are no longer needed and are cleared.
        this.textView.setTag(null);
        this.listLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerViewModel = (RefreshListBinding) bindings[3];
        setContainedBinding(this.recyclerViewModel);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        DeviceHistoryFragment.AddDeviceHandler handler = this.handler;



        // With no handler set, a tap is ignored instead of throwing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onAddClicked();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerViewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        recyclerViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Here the handler uses variable id 91, not 35 as in DeviceDetailBindingImpl. Any
            // other id returns false.
            if (91 == variableId) {
                setHandler((DeviceHistoryFragment.AddDeviceHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(DeviceHistoryFragment.AddDeviceHandler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        DeviceHistoryFragment.AddDeviceHandler handler = this.handler;

        // Only the full-rebind bit reattaches the listener, so a handler change alone (0x1) skips
        // this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView.setOnClickListener(clickListener);
        }
        executeBindingsOn(recyclerViewModel);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
