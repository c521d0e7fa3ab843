/*
 * Binds an empty-state layout to a message string and an integer emptyIcon. Each setter sets its
 * dirty bit (emptyIcon 0x1, message 0x2) and asks for a rebind. executeBindings writes the message
 * into messageView and passes emptyIcon to ViewUtils.setHeight with the root layout, each only
 * when its own bit or the full-refresh bit 0x4 is set.
 */
package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

public class ViewEmptyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView messageView;
    public final RelativeLayout rootLayout;
    // variables
    private String message;
    private int emptyIcon;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two tagged slots: the root at 0 and the message text at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewEmptyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewEmptyBinding(bindingComponent, view);
    }

    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 201, the id setVariable sends to setMessage.
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 92 and 201 return false; a null or non-Integer value for 92 fails
        // unboxing or the cast, and a non-String for 201 fails the cast.
        switch (variableId) {
            case 92 :
                setEmptyIcon((int) variable);
                return true;
            case 201 :
                setMessage((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setEmptyIcon(int emptyIcon) {
        this.emptyIcon = emptyIcon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyIcon = this.emptyIcon;
        java.lang.String message = this.message;

        // Mask 0x6 is message's 0x2 plus 0x4; after invalidateAll the flags are 0x4, so both this
        // write and the one below run.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The integer is passed unchanged; if setEmptyIcon was never called, the first pass
            // passes 0.
            ViewUtils.setHeight(this.rootLayout, emptyIcon);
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
            // 0x4 lies in both masks, so both views are rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
