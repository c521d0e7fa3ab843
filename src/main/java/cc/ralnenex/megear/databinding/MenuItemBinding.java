/*
 * Binds a menu row: a label string goes to a TextView, and a tint value goes to an ImageView
 * through ViewUtils.setImage. Each setter stores its value, sets its own dirty bit (label 0x01,
 * tint 0x02), fires a property notification and requests a rebind. executeBindings later takes
 * those bits and updates only the views whose bits are set. invalidateAll sets 0x04, which is part
 * of both masks, so the first pass after construction writes both views.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

public class MenuItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView icon;
    public final TextView label;

    private String mLabel;
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;
    private int mTintColor;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots: index 0 is the RelativeLayout root, 1 is the icon and 2 is the
        // label; each tag is cleared once its view is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = ((ImageView) bindings[1]);
        this.icon.setTag(null);
        this.root = ((RelativeLayout) bindings[0]);
        this.root.setTag(null);
        this.label = ((TextView) bindings[2]);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false. A non-String value for 201 throws ClassCastException, and a
        // null or non-Integer value for 83 fails the cast to int.
        if (201 == variableId) {
                setLabel((String) variable);
        }
        else if (83 == variableId) {
                setTintColor((int) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    public static MenuItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int internalId, Object object,
                                        int fieldId) {
        return false;
    }

    public void setTintColor(int tintColor) {
        this.mTintColor = tintColor;
        synchronized(this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String label = null;
        int tintColor = 0;
        // The flags are read and zeroed in one locked step, so a setter that runs while the views
        // are being written keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        label = this.mLabel;
        tintColor = this.mTintColor;

        // 0x06 is the tint bit (0x02) or full invalidation (0x04). For example, after only
        // setLabel the flags are 0x01, so only the label is rewritten.
        if ((dirtyFlags & 0x06L) != 0) {
            ViewUtils.setImage(this.icon, tintColor);
        }
        if ((dirtyFlags & 0x05L) != 0) {
            TextViewBindingAdapter.setText(this.label, label);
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
        synchronized (this) {
            mDirtyFlags = 0x04L;
        }
        super.requestRebind();
    }
}
