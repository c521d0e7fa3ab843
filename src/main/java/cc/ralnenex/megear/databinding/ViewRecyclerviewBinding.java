/*
 * Binds a list layout whose root MultiStateView wraps a SwipeRefreshLayout and a RecyclerView,
 * with the inner two found by resource id. No variables or observed fields exist, so the class
 * only hands out these three views and keeps the single dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.kennyc.view.MultiStateView;
import com.pelmelix.mage.R;

public class ViewRecyclerviewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final MultiStateView stateView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    private long mDirtyFlags = -1L;

    static {
        // The refresh layout goes in slot 1 and the list in slot 2; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.refresh_frame, 1);

        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public ViewRecyclerviewBinding
            (DataBindingComponent bindingComponent, View root) {
        
        super(bindingComponent, root, 0);
        // Three slots: the state view, the refresh layout and the list, in that index order.
        final Object root1[] = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.stateView = (MultiStateView)root1[0];
        // Only the root's tag is cleared; the two views found by id are left untouched.
        this.stateView.setTag(null);
        this.recyclerView = (RecyclerView)root1[2];
        this.refreshLayout = (SwipeRefreshLayout)root1[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static ViewRecyclerviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; null fails too.
        if (!"layout/view_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRecyclerviewBinding(bindingComponent, view);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock; no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x1 and schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
