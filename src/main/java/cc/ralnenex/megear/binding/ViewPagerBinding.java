/*
 * Looks up a guideline, a tab indicator and a view pager by id in a ConstraintLayout and exposes
 * them through ViewPagerBaseBinding. It declares no variables or expressions, so invalidateAll
 * only marks bit 0x1 and executeBindings only clears it.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

public class ViewPagerBinding extends ViewPagerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The guideline, tab indicator and pager sit in slots 1, 2 and 3,
        // giving 4 slots, and the constructor's casts use the same indices.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.viewpagertab_frag, 2);
        sViewsWithIds.put(R.id.viewpager_frag, 3);
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.Guideline) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the other views are found by id rather than by
        // tag.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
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
            // Clearing the flags is the whole pass, so hasPendingBindings is false after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
