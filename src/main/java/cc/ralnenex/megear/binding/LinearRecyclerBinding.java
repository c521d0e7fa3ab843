/*
 * Binds a LinearLayout-rooted layout that wraps a single included view_recyclerview layout and has
 * no variables of its own. Construction maps two slots, keeps the included RefreshListBinding as a
 * contained child and invalidates everything. The lifecycle owner, invalidation and the pending
 * check are all delegated to the child, and a bind pass simply rebinds it, so this class adds no
 * data handling of its own.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.arch.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

public class LinearRecyclerBinding extends LinearBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        // The root is slot 0; the include nested in it is bound as view_recyclerview and its
        // binding is placed in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0,
                new String[] {"view_recyclerview"},
                new int[] {1},
                new int[] {R.layout.view_recyclerview});
    }
    private static final SparseIntArray viewIds = null;

    // views
    private final com.pelmelix.mage.basic.binding.RefreshListBinding includedRecycler;
    private final android.widget.LinearLayout rootLayout;

    public LinearRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private LinearRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
            this.includedRecycler = (com.pelmelix.mage.basic.binding.RefreshListBinding) bindings[1];
            // Makes the child's bind pass run as part of this binding's pass.
            setContainedBinding(includedRecycler);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // The child gets the same owner, so its LiveData observers follow the same lifecycle.
            this.includedRecycler.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though nothing is kept.
        return true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Flags are reset but not consulted; rebinding the child is the whole pass.
            executeBindingsOn(includedRecycler);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; the child is invalidated too so both levels rebind
                // together.
                mDirtyFlags = 0x1L;
        }
            this.includedRecycler.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the child still has work.
        if (this.includedRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
