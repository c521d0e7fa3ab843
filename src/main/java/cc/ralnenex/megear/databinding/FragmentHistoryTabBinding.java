/*
 * Binds the history tab layout and exposes a tab container, a view pager and a tab indicator,
 * which the hosting code drives directly. No view is filled from data here. The single variable, a
 * MainTabFragment, is only stored, and executeBindings just clears the dirty word.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.megear.ui.home.MainTabFragment;
import com.pelmelix.mage.basic.view.NoScrollViewPager;

import com.pelmelix.mage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class  FragmentHistoryTabBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        // There are no includes. Each id maps a view to its slot in the array from mapBindings,
        // with slot 0 being the root, so four slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clIndicator, 1);
        sViewsWithIds.put(R.id.viewpagertab_frag, 2);
        sViewsWithIds.put(R.id.viewpager_frag, 3);
    }

    public final ConstraintLayout tabContainer;
    public final NoScrollViewPager viewPager;
    public final MagicIndicator magicIndicator;

    private final ConstraintLayout rootLayout;

    private MainTabFragment fragment;
    private long dirtyFlags = -1L;
    public FragmentHistoryTabBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[]bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        // The slot numbers must match the table above: 1 is the indicator container, 2 the
        // indicator and 3 the pager.
        this.tabContainer = (android.support.constraint.ConstraintLayout) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[3];
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough, since hasPendingBindings only checks whether the word
            // is zero.
            dirtyFlags = 0x2l;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, so the caller knows this layout has no such variable.
            if (219 == variableId) {
                setFragment((MainTabFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFragment(MainTabFragment Fragment) {
        this.fragment = Fragment;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the word under the lock resets the pending state; nothing else
            // here depends on the flags.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static FragmentHistoryTabBinding bind(View view, android.databinding.DataBindingComponent component) {

        // Views whose tag does not name this layout are rejected, including views with no tag.
        if (!"layout/fragment_history_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentHistoryTabBinding(component, view);
    }
}
