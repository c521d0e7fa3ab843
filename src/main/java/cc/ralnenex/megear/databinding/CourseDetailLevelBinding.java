/*
 * Binds a ConstraintLayout row that holds a title text, a chart title, a CourseLevelBar and a
 * chart time text, with no variables to apply. All four child views are found by resource id and
 * placed in a five-slot array whose slot 0 is the root. They are exposed as public fields for
 * callers to fill in directly. The constructor marks the binding dirty, which schedules a rebind
 * whose executeBindings only clears the flag.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cc.ralnenex.megear.view.player.CourseLevelBar;

import com.pelmelix.mage.R;

public class CourseDetailLevelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final TextView chartTime;
    public final TextView chartTitle;
    public final CourseLevelBar courseLevelBar;
    private final ConstraintLayout rootLayout;
    public final TextView tvTitle;
    private long mDirtyFlags = -1L;

    static {
        // Each entry pairs a resource id with its slot in the mapBindings array, so the
        // constructor's casts must use the same indices: tv_title 1, chart_title 2,
        // course_level_bar 3 and chart_time 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.chart_title, 2);
        sViewsWithIds.put(R.id.course_level_bar, 3);
        sViewsWithIds.put(R.id.chart_time, 4);
    }

    public CourseDetailLevelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chartTime = (TextView) bindings[4];
        this.chartTitle = (TextView) bindings[2];
        this.courseLevelBar = (CourseLevelBar) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the views are mapped. bind has already checked that tag, so
        // the check has to come before construction.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static CourseDetailLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view's plain tag names this layout, so a mismatched
        // view fails before any view is cast.
        if (!"layout/item_coursedetail_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseDetailLevelBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id reports success without anything being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a concurrent invalidateAll either
        // precedes the snapshot or leaves a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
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
            // 0x1 is the only bit this binding uses. It keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
