/*
 * Binds a layout of two LinearLayouts, the second of which includes view_recyclerview, whose
 * binding is a RefreshListBinding. The outer binding has no variables or expressions of its own.
 * Invalidation, pending-binding checks, the lifecycle owner and binding execution are all
 * forwarded to that child, so its bindings run whenever this one runs.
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

public class DualRecyclerBinding extends BaseLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the view at binding index 1 (mSecondRoot) and its binding is stored
        // at index 2, which is why three slots are mapped.
        sIncludes.setIncludes(1, 
            new String[] {"view_recyclerview"},
            new int[] {2},
            new int[] {R.layout.view_recyclerview});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mFirstRoot;
    private final LinearLayout mSecondRoot;
    private final RefreshListBinding mRecyclerView;

    public DualRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DualRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mFirstRoot = (LinearLayout) bindings[0];
        this.mFirstRoot.setTag(null);
        this.mSecondRoot = (LinearLayout) bindings[1];
        this.mSecondRoot.setTag(null);
        this.mRecyclerView = (RefreshListBinding) bindings[2];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mRecyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mRecyclerView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so one invalidateAll refreshes the recycler include as
        // well.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are handled: every id falls through, and true is returned with nothing
        // stored.
        switch(variableId) {
        }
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
            // The flags are only cleared because no view here depends on them; all work is
            // delegated to the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mRecyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
