/*
 * Captures the views of the "mine" course screen and exposes them as public fields for callers to
 * configure. The ConstraintLayout root holds a guideline, a MagicIndicator tab strip and a
 * ViewPager. There are no variables, no observed objects and no included layouts, so a binding
 * pass here changes no views.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The three children are located by layout ID into slots 1 to 3; the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.viewpagertab_frag, 2);
        sViewsWithIds.put(R.id.viewpager_frag, 3);
    }

    private final android.support.constraint.ConstraintLayout rootLayout;

    public final Guideline guideline;

    public final ViewPager viewPager;

    public final MagicIndicator tabIndicator;

    public CourseMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots in total, matching the root plus three ID-mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.guideline = (Guideline) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root is found by binding tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[3];
        this.tabIndicator = (MagicIndicator) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit 0x1, which schedules a pass that has nothing to apply.
        invalidateAll();
    }

    // Verifies the root view's layout tag before binding.
    public static CourseMineBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_course_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseMineBinding(bindingComponent, view);
    }

    /**
     * Only this binding's flags count, since it has no child bindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed, so every field change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
