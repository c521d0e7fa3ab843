/*
 * Binds a layout whose only content is an included view_recyclerview, and every binding method
 * defers to that child. The constructor maps the root and the child binding. invalidateAll marks
 * both, executeBindings clears the own flag and runs the child, and hasPendingBindings checks
 * both.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmelix.mage.R;

public class FragmentMineTrainDayBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final ViewRecyclerviewBinding viewRecyclerview;

    public FragmentMineTrainDayBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; onFieldChange returns false for any input.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: index 0 the root, index 1 the included recycler binding; viewsWithIds is null
        // because no id-only views are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.viewRecyclerview = (ViewRecyclerviewBinding) bindings[1];
        setContainedBinding(this.viewRecyclerview);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentMineTrainDayBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_mine_train_day_0".equals(view.getTag())) {
            return new FragmentMineTrainDayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The own flag selects no work; the pass exists to drive the child binding.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewRecyclerview);
    }


    /**
     * Pending if the own flag is set or the child still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.viewRecyclerview.hasPendingBindings();
    }


    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.viewRecyclerview.invalidateAll();
        super.requestRebind();
    }

    static {
        // Root slot 0 includes view_recyclerview at bindings index 1.
        includes = new IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{1}, new int[]{R.layout.view_recyclerview});
    }
}
