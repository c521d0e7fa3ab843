/*
 * Fills an empty-state row. A message string goes into a TextView, and an int variable,
 * emptyImage, is passed as a height for the root RelativeLayout. The setters set bit 0x1 for
 * emptyImage and bit 0x2 for emptyMessage, notify under ids 92 and 201 and request a rebind.
 * invalidateAll sets 0x4, which both masks include. rootLayout is public here, so callers can
 * reach the root directly.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

public class EmptyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final TextView emptyText;
    public final RelativeLayout rootLayout;
    // variables
    private int emptyImage;
    private String emptyMessage;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public EmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static EmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose plain tag does not name this layout makes bind throw a RuntimeException.
        if (!"layout/item_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyBinding(bindingComponent, view);
    }

    public void setEmptyMessage(String EmptyMessage) {
        this.emptyMessage = EmptyMessage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 201 is the one that setVariable routes to setEmptyMessage.
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 92 is unboxed to int, so a null value throws. A value for 201 that is not a String
        // throws in the cast, and other ids return false.
        switch (variableId) {
            case 92:
                setEmptyImage((int) variable);
                return true;
            case 201:
                setEmptyMessage((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setEmptyImage(int EmptyImage) {
        this.emptyImage = EmptyImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter called during binding leaves a
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyImageInt = 0;
        java.lang.String emptyMessageJavaLangStringNull = null;

        emptyImageInt = emptyImage;
        emptyMessageJavaLangStringNull = emptyMessage;
        // Mask 0x6 is emptyMessage's bit 0x2 plus 0x4.
        if (((dirtyFlags & 0x6L) != 0)) {
            TextViewBindingAdapter.setText(this.emptyText, emptyMessageJavaLangStringNull);
        }
        // Mask 0x5 is emptyImage's bit 0x1 plus 0x4. For example, setEmptyImage alone gives flags
        // of 0x1, so only the root is resized. On the first pass the default value 0 is passed.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setHeight(rootLayout, emptyImageInt);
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
            // 0x4 passes both masks, so the text and the height are both applied on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
