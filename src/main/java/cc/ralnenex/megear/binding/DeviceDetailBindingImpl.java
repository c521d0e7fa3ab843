/*
 * Binds the device detail layout to a DeleteHandler. The constructor maps the root, the button and
 * an included list layout, creates a ClickListener with callback id 1 and calls invalidateAll. The
 * first executeBindings pass attaches that listener to the button, and each click reaches
 * onItemClick, which calls confirm on the current handler. Dirty bit 0x1 marks a new handler and
 * 0x2 a full rebind. The included list's own state is folded into hasPendingBindings,
 * invalidateAll and executeBindings.
 */
package cc.ralnenex.megear.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import cc.ralnenex.megear.common.listener.ClickListener;
import cc.ralnenex.megear.ui.device.DeviceDetailFragment;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.binding.RefreshListBinding;

public class DeviceDetailBindingImpl  extends DeviceDetailBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_recyclerview"},
            new int[] {2},
            new int[] {R.layout.view_recyclerview});
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    private final RefreshListBinding recyclerViewModel;
    private final View.OnClickListener clickListener;

    public DeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 the button and 2 the included
        // list binding, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.button.setTag(null);
        this.recyclerViewModel = (RefreshListBinding) bindings[2];
        setContainedBinding(this.recyclerViewModel);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        // The handler is looked up at click time, so a handler set after the listener was attached
        // still receives confirm. With no handler, the click is dropped.
        DeviceDetailFragment.DeleteHandler handler = this.handler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.confirm();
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
            if (35 == variableId) {
                setHandler((DeviceDetailFragment.DeleteHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(DeviceDetailFragment.DeleteHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Only bit 0x1 is set, so executeBindings does not reattach the listener. The existing
            // listener already reaches the new handler on the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
        DeviceDetailFragment.DeleteHandler handler = this.handler;

        // Example: after construction the flags are 0x2, so the listener is attached once. A later
        // setHandler leaves the flags at 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
        // Runs the included list's pending bindings whatever this binding's own flags are.
        executeBindingsOn(recyclerViewModel);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
