/*
 * Concrete binding for the passport container layout, which has a root RelativeLayout plus the
 * four views exposed by BaseContainerBinding. The layout declares no variables, so the binding
 * only resolves views by id and keeps the dirty-flag bookkeeping that ViewDataBinding expects.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmelix.mage.moduleuser.ModuleIds;

public class ActivityContainerPassportBinding extends BaseContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers in the bindings array for views found by id; slot 0 is taken by the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ModuleIds.IdRes.bg_top_image, 1);
        sViewsWithIds.put(ModuleIds.IdRes.toolbar, 2);
        sViewsWithIds.put(ModuleIds.IdRes.custom_title, 3);
        sViewsWithIds.put(ModuleIds.IdRes.container, 4);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    public ActivityContainerPassportBinding(DataBindingComponent bindingComponent,  final View root) {
        // Five slots in total: the root at 0 and the four id-mapped views at 1 to 4, which the
        // private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));}
    private ActivityContainerPassportBinding(DataBindingComponent bindingComponent, final View root
                                            , final Object[] bindings){
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.FrameLayout) bindings[4]
            ,(android.widget.TextView) bindings[3]
            ,(android.support.v7.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here and then set again through setRootTag(root).
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value makes hasPendingBindings report true
                // until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing anything, because this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags: there are no expressions to evaluate, so a rebind just clears the
        // pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
