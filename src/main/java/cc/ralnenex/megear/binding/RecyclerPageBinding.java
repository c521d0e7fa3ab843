/*
 * Binds a single LinearLayout page that includes view_recyclerview, held as a RefreshListBinding.
 * The binding keeps one dirty bit and no variables. Invalidation, pending-binding checks, the
 * lifecycle owner and each executeBindings pass are handed to the included binding.
 */
package cc.ralnenex.megear.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.binding.RefreshListBinding;

public class RecyclerPageBinding extends RecyclerPageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root view holding the include, and the included binding lands at index 1,
        // giving the two slots mapped below.
        sIncludes.setIncludes(0, 
            new String[] {"view_recyclerview"},
            new int[] {1},
            new int[] {R.layout.view_recyclerview});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRoot;
    private final RefreshListBinding mRecyclerView;

    public RecyclerPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRecyclerView = (RefreshListBinding) bindings[1];
        // Registering it as a contained binding routes the child's rebind requests through this
        // binding.
        setContainedBinding(this.mRecyclerView);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mRecyclerView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child here means one invalidateAll refreshes both layouts.
        mRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child keeps this binding reporting pending.
        if (mRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        // Any variable id returns true without storing anything, since none are handled.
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
        // executeBindingsOn runs the included binding's pending work in the same pass.
        executeBindingsOn(mRecyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
