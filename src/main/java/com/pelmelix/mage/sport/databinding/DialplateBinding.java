/*
 * Binds the dial plate layout. mapBindings walks the inflated tree into eight slots: slot 0 is the
 * root ConstraintLayout, and slots 1 to 7 are the views listed by id, which the private
 * constructor passes to DialplateBaseBinding. There are no variables or observed fields. The
 * dirty-flag cycle of invalidateAll, executeBindings and hasPendingBindings therefore only marks
 * and clears one pending pass without changing any view.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.ui.demo.dialplate.view.RotateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DialplateBinding extends DialplateBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R2.Id.indicator, 1);
        sViewsWithIds.put(R2.Id.rotateView, 2);
        sViewsWithIds.put(R2.Id.vg_gear, 3);
        sViewsWithIds.put(R2.Id.tv_gear, 4);
        sViewsWithIds.put(R2.Id.vg_torque, 5);
        sViewsWithIds.put(R2.Id.tv_torque, 6);
        sViewsWithIds.put(R2.Id.tv_unit, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;



    public DialplateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example tvGear is slot
        // 4 and vgGear slot 3, so swapping that pair would throw ClassCastException at
        // construction.
        super(bindingComponent, root, 0
                , (MagicIndicator) bindings[1]
                , (RotateView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root was found by binding tag; the other seven were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without storing the value.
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
            mDirtyFlags = 0;
        }
    }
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
