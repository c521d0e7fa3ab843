/*
 * Wraps a layout whose root LinearLayout holds one included view_recyclerview, and keeps that
 * child binding in step with its parent. It has no variables and observes nothing. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the child.
 */
package cc.ralnenex.megear.databinding;

import com.pelmelix.mage.R;

public class MeasureUnitFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Two binding slots. setIncludes below places the view_recyclerview include inside slot 0 and
     * puts its binding in slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"view_recyclerview"},
            new int[] {1},
            new int[] {R.layout.view_recyclerview});
    }
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final cc.ralnenex.megear.databinding.ViewRecyclerviewBinding viewRecyclerview;

    public MeasureUnitFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots: nothing here is watched for property changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.viewRecyclerview = (cc.ralnenex.megear.databinding.ViewRecyclerviewBinding) bindings[1];
        // Registers the child binding as contained by this one before the first rebind is
        // requested.
        setContainedBinding(this.viewRecyclerview);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MeasureUnitFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_measure_unit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeasureUnitFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh of the parent also refreshes the
        // included list.
        viewRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked as well, so pending work inside the include keeps this binding
        // reporting pending.
        if (viewRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but not otherwise used; the only work is running the child's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewRecyclerview);
    }
}
