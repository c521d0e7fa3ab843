/*
 * Binds a ConstraintLayout root that holds a guideline, a tab indicator and a pager, all found by
 * id, and exposes them through TabPagerBinding. It has no variables or observed fields, so
 * invalidation sets one dirty bit and the binding pass only clears it.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.basic.view.NoScrollViewPager;
import com.pelmelix.mage.course.ResourceIds.ViewIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GuidelineTabPagerBinding extends TabPagerBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public GuidelineTabPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, and 1 to 3 are the views listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private GuidelineTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the guideline, 3 the pager and 2 the indicator; the argument order follows
        // TabPagerBinding's constructor, not slot order.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (NoScrollViewPager) bindings[3], (MagicIndicator) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and ignores the value.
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
            this.dirtyFlags = 1L;
        }

        // Schedules a pass that does nothing beyond clearing the bit set here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so only this binding's own bit counts.
            return this.dirtyFlags != 0L;
        }
    }

    static {
        // No layouts are included; each view is found by id, and its slot number must match the
        // cast in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.guideline, 1);
        viewIds.put(ViewIds.viewpagertab_frag, 2);
        viewIds.put(ViewIds.viewpager_frag, 3);
    }
}
