/*
 * Exposes a view pager, a tab indicator and a guideline inside a constraint layout, and has no
 * bound variables. The constructor maps four slots by id and starts with every dirty bit set.
 * executeBindings only takes and clears the dirty mask, so invalidateAll and hasPendingBindings
 * only record and report that a rebind was asked for.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseAllFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id only: the guideline in slot 1, the tab indicator in slot 2
        // and the view pager in slot 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.viewpagertab_frag, 2);
        sViewsWithIds.put(R.id.viewpager_frag, 3);
    }

    public final Guideline guideline;
    private final ConstraintLayout rootLayout;
    public final ViewPager viewPager;
    public final MagicIndicator tabIndicator;
    // dirty flags, -1 marks everything dirty
    private long biding = -1L;

    public CourseAllFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the highest slot index, 3, plus one; a smaller count would leave the
        // pager slot unmapped.
        Object[] biding = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        guideline = (Guideline) biding[1];
        rootLayout = (ConstraintLayout) biding[0];
        // Only the root has its tag cleared; the three id-mapped views keep theirs.
        rootLayout.setTag(null);
        viewPager = (ViewPager) biding[3];
        tabIndicator = (MagicIndicator) biding[2];
        setRootTag(root);
        invalidateAll();
    }

    public static CourseAllFragmentBinding bind(View root, DataBindingComponent bindingComponent) {
        // A null or different root tag throws a RuntimeException instead of mapping views from the
        // wrong layout.
        if (!"layout/fragment_course_all_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new CourseAllFragmentBinding(bindingComponent, root);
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
            // The snapshot is not read afterwards. Clearing the mask under the lock is what ends
            // the pending state.
            dirtyFlags = biding;
            biding = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (biding != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 keeps hasPendingBindings true until executeBindings runs.
            biding = 1 << 0;
        }
        requestRebind();
    }
}
