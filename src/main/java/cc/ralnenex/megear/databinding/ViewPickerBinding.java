/*
 * Wraps a layout whose root is a DiscreteScrollView and exposes it as picker. No views are found
 * by id and no variables exist, so the only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ViewPickerBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the single mapped view, the root, is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final DiscreteScrollView picker;

    private long mDirtyFlags = -1L;

    public ViewPickerBinding
            (DataBindingComponent bindingComponent, View root) {
        
        super(bindingComponent, root, 0);
        // One slot, holding the root scroll view at index 0.
        final Object root1[] = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        this.picker = (DiscreteScrollView)root1[0];
        // Clears the tag that mapBindings used to find the root.
        this.picker.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static ViewPickerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact layout tag, including one with a null tag, throws.
        if (!"layout/view_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPickerBinding(bindingComponent, view);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled, though the layout stores no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits under the lock; there are no views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 alone, then asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
