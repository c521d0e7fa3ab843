/*
 * Binds the course history screen, a LinearLayout whose only bound content is an included
 * recycler-view layout with its own RefreshListBinding. The screen holds no variables and observes
 * nothing. Its work is to pass invalidation, pending checks and binding passes on to that child
 * binding.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

public class CourseHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Two binding slots: the root at 0 and the included binding at 1. The include sits under
        // view 0, carries the tag view_recyclerview and uses layout view_recyclerview.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{1}, new int[]{R.layout.view_recyclerview});
    }

    private final android.widget.LinearLayout rootLayout;

    private final com.pelmelix.mage.basic.binding.RefreshListBinding viewRecyclerview;

    public CourseHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.viewRecyclerview = (com.pelmelix.mage.basic.binding.RefreshListBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.viewRecyclerview);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Verifies the root view's layout tag before binding.
    public static CourseHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_course_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseHistoryBinding(bindingComponent, view);
    }

    /**
     * Reports pending work if either this binding's flags or the included binding have any.
     */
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

    /**
     * No observables are registered, so every field change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Invalidates the child as well, so both bind fully on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        viewRecyclerview.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewRecyclerview);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
