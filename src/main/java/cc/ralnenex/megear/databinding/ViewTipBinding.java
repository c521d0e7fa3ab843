/*
 * Binds a small empty-state layout: a RelativeLayout root and a TextView found by resource id.
 * Without variables or observed fields, its only state is one dirty bit that invalidateAll sets
 * and executeBindings clears, and callers use the exposed views directly.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class ViewTipBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView emptyText;

    public final RelativeLayout emptyView;

    private long mDirtyFlags = -1L;

    static {
        // The text view is found by id and placed in slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.empty, 1);
    }

    public ViewTipBinding
            (DataBindingComponent bindingComponent, View root) {
        
        super(bindingComponent, root, 0);
        // Two slots: root at 0 and text at 1.
        final Object root1[] = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.emptyText = (TextView)root1[1];
        this.emptyView = (RelativeLayout)root1[0];
        // Clears only the root tag that mapBindings matched.
        this.emptyView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public static ViewTipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact tag, a null tag included, throws before a binding is
        // created.
        if (!"layout/view_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTipBinding(bindingComponent, view);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits under the lock; there is nothing to write into the views.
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
            // Overwrites pending bits with 0x1 and requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
