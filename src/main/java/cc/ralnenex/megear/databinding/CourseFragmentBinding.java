/*
 * Wraps a linear layout whose only bound content is an included view_recyclerview layout, and has
 * no variables of its own. Each lifecycle call is passed on to the include. executeBindings clears
 * this binding's mask and then runs the include's bindings, hasPendingBindings reports dirty state
 * from either one, and invalidateAll marks both dirty before requesting a rebind.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmelix.mage.R;

public class CourseFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are two slots: the root at 0 and the included list binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{1}, new int[]{R.layout.view_recyclerview});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final ViewRecyclerviewBinding recyclerviewInclude;
    // dirty flags, -1 marks everything dirty
    private long biding = -1L;

    public CourseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] biding = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Here the include is cast to ViewRecyclerviewBinding, so slot 1 must hold that binding
        // class or the cast fails at construction.
        recyclerviewInclude = (ViewRecyclerviewBinding) biding[1];
        // Registered as a contained binding. The forwarding in executeBindings, hasPendingBindings
        // and invalidateAll relies on this field being set before invalidateAll runs in the
        // constructor.
        setContainedBinding(recyclerviewInclude);
        rootLayout = (LinearLayout) biding[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CourseFragmentBinding bind(View root, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root tag equals this layout marker exactly; a null
        // tag throws too.
        if (!"layout/fragment_course_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new CourseFragmentBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = biding;
            biding = 0;
        }
        // This runs even when the snapshot was zero, so every pass also gives the include a chance
        // to apply its own pending bindings.
        executeBindingsOn(this.recyclerviewInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (biding != 0) {
                return true;
            }
        }
        // The include is queried after this binding's lock is released, so only one lock is held
        // at a time.
        if (recyclerviewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            biding = 1 << 0;
        }
        // The include is invalidated too, so a full refresh here also redraws the list layout's
        // bindings.
        recyclerviewInclude.invalidateAll();
        requestRebind();
    }
}
