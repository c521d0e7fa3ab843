/*
 * Binds a ConstraintLayout-rooted tab pager layout that has no variables and no bound expressions.
 * It only finds the guideline, the tab indicator and the ViewPager by id and hands them to the
 * base class. Its bind pass does nothing beyond clearing the dirty flags, so the binding works as
 * a typed view lookup.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

public class TabPagerBinding extends TabPagerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers must match the indices read in the private constructor: 1 for the
        // guideline, 2 for the indicator, 3 for the pager, with the root at 0.
        viewIds.put(R.id.guideline, 1);
        viewIds.put(R.id.viewpagertab_frag, 2);
        viewIds.put(R.id.viewpager_frag, 3);
    }

    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so the local field count is zero.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
