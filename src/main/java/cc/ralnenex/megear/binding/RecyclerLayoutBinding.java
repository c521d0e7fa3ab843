/*
 * Binds a layout whose root LinearLayout holds one included view_recyclerview list. It has no
 * variables and observes nothing, so its own work is keeping that included RefreshListBinding in
 * step. Invalidation, pending checks and the lifecycle owner are passed on to the child, and
 * executeBindings clears its own flag and runs the child's pending bindings.
 */
package cc.ralnenex.megear.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.binding.RefreshListBinding;

public class RecyclerLayoutBinding extends BaseDataBinding{

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set; invalidateAll in the constructor sets the single bit 0x1.
     */
    private long mDirtyFlags = -1;
    private final RefreshListBinding recyclerView;

    static {
        // Two slots: the root LinearLayout at 0 and the binding of the included view_recyclerview
        // at 1; no views are looked up by id.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{1}, new int[]{R.layout.view_recyclerview});
        sViewsWithIds = null;
    }

    public RecyclerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable slots, so onFieldChange below has no cases and always returns false.
        super(bindingComponent, root, 0);
        this.recyclerView = (RefreshListBinding) bindings[1];
        setContainedBinding(this.recyclerView);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included list even after this binding's own flag has been
        // cleared.
        return recyclerView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
        // executeBindingsOn lets the included list binding run its pending work within this pass.
        executeBindingsOn(this.recyclerView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerView.setLifecycleOwner(lifecycleOwner);
    }
}
