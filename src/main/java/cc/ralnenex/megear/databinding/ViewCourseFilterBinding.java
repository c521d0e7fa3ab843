/*
 * Holds a filter header with a discard icon and a title, and binds no variables, so its pass only
 * clears the dirty flags. The discard and title views are found through the id table in
 * sViewsWithIds, while the root is found by its tag; bind checks the root's tag before building
 * the object.
 */
package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

public class ViewCourseFilterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids to slots 1 and 2; slot 0 is the root, which is why mapBindings is
     * given three slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.discard, 1);
        sViewsWithIds.put(com.yalantis.ucrop.R.id.title, 2);
    }
    // views
    public final android.widget.ImageView discardView;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewCourseFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the root's tag is cleared below.
        this.discardView = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ViewCourseFilterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_course_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCourseFilterBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value, so callers get true
        // even though nothing is bound.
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
            // No bit is read; clearing the flags is what lets hasPendingBindings turn false after
            // a pass.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
