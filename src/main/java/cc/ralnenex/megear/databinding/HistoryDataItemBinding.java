package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HistoryDataItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String mName;
    private String mSubtitle;
    private String mValue;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView valueView;

    public HistoryDataItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is fixed by the layout's tags: 1 is value, 2 is subtitle and 3 is name, with
        // the root at 0.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView = (TextView) bindings[1];
        this.valueView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any dirty flags are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding as dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 sits above the three variable bits; masks 9, 10 and 12 each include it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    // Sets a binding variable by its id; returns false for unknown ids.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 207, 34 and 201 are accepted; any other id returns false and leaves the binding
        // unchanged.
        if (207 == variableId) {
            setName((String) variable);
        } else if (34 == variableId) {
            setSubtitle((String) variable);
        } else if (201 != variableId) {
            return false;
        } else {
            setValue((String) variable);
        }
        return true;
    }

    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Same id as setVariable's name branch, so observers of that property are told of the
        // change.
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Pushes the changed variables into the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock, so a bit a setter adds later is handled in
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = this.mName;
        String subtitle = this.mSubtitle;
        String value = this.mValue;
        // 9 is 8|1. With flags 6 after setSubtitle and setValue, nameDirty is 6&9=0, while
        // subtitleDirty is 6&10=2 and valueDirty is 6&12=4.
        long nameDirty = dirtyFlags & 9;
        long subtitleDirty = dirtyFlags & 10;
        long valueDirty = dirtyFlags & 12;
        if (valueDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
        if (nameDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if (subtitleDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    public static HistoryDataItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different or missing tag throws instead of producing a binding.
        if ("layout/item_history_detail_data_0".equals(view.getTag())) {
            return new HistoryDataItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
