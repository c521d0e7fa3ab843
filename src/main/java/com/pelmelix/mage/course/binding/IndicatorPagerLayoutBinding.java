/*
 * Binds a ConstraintLayout root holding an inner ConstraintLayout, a tab indicator and a pager,
 * each found by id, and exposes them through ConstraintPagerBinding. It declares no variables and
 * observes nothing, so invalidation only sets one dirty bit, which the binding pass clears.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.basic.view.NoScrollViewPager;
import com.pelmelix.mage.course.ResourceIds.ViewIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndicatorPagerLayoutBinding extends ConstraintPagerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public IndicatorPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, and 1 to 3 are the views mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private IndicatorPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes container, 3 pager and 2 tabIndicator; the arguments follow the
        // superclass constructor's order rather than slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (NoScrollViewPager) bindings[3], (MagicIndicator) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough since no variable can be dirty; the requested pass just clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No nested binding exists, so this bit alone decides.
            return this.dirtyFlags != 0L;
        }
    }

    static {
        // Slot numbers set here must match the casts in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.clIndicator, 1);
        viewIds.put(ViewIds.viewpagertab_frag, 2);
        viewIds.put(ViewIds.viewpager_frag, 3);
    }
}
