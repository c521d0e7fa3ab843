/*
 * Wraps a ConstraintLayout around a divider View that is found by resource id, and holds one
 * Integer variable, dividerColor. setDividerColor only stores the value: it sets no dirty bit,
 * sends no notification and requests no rebind. executeBindings reads nothing but the dirty flags,
 * so the stored color is not applied to any view in this class. The divider is public, so callers
 * can style it directly.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.R;

public class ItemDividerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final View divider;
    private final ConstraintLayout rootLayout;
    // variables
    private Integer dividerColor;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.vDivider goes to slot 1, and the root takes slot 0.
        sViewsWithIds.put(R.id.vDivider, 1);
    }

    public ItemDividerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemDividerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose plain tag does not name this layout makes bind throw a RuntimeException.
        if (!"layout/item_divider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDividerBinding(bindingComponent, view);
    }

    public void setDividerColor(Integer DividerColor) {
        this.dividerColor = DividerColor;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 79. The value is cast to Integer, so null is allowed and stored. Any
        // other id returns false.
        switch (variableId) {
            case 79:
                setDividerColor((Integer) variable);
                return true;
        }
        return false;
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
            // 0x2 keeps hasPendingBindings true until executeBindings clears the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
