/*
 * Binds a layout whose only mapped view is the root ConstraintLayout. setVariable accepts only id
 * 217 and stores the View in logoView, which executeBindings never reads. executeBindings only
 * clears the dirty flags, so hasPendingBindings becomes false after the first pass.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class HistoryDetailLogoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private View logoView;
    private long dirtyFlags = -1;

    public HistoryDetailLogoBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // One slot, holding the root; the cast throws if the root isn't a ConstraintLayout.
        final Object[] bindings = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static HistoryDetailLogoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_history_detail_logo_0".equals(view.getTag())) {
            return new HistoryDetailLogoBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id but 217 returns false; for 217 the value is cast to View, so another type throws
        // ClassCastException.
        if (217 != variableId) {
            return false;
        }
        setLogoView((View) value);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    public void setLogoView(View logoView) {
        this.logoView = logoView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
