/*
 * Holds a constraint root and a ViewPager and binds no variables, so its pass only clears the
 * dirty flags. The pager is found through its id in sViewsWithIds and the root by its tag, and
 * bind rejects any view whose tag is not this layout's marker.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

public class ViewHistoryStageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the pager's id to slot 1; slot 0 is the root, hence two slots in mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewpager, 1);
    }
    // views
    private final ConstraintLayout rootLayout;
    public final ViewPager viewPager;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewHistoryStageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Found by id, so its tag is left as it is; only the root's tag is cleared.
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ViewHistoryStageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_history_stage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHistoryStageBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the pass's only effect and is what lets hasPendingBindings
            // turn false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings is true until the scheduled pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
