package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the data item, with three String variables: name, subtitle and value.
 */
public class HistoryDataItemBinding extends android.a.m {
    private static final android.a.m.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String mName;
    private String mSubtitle;
    private String mValue;
    /**
     * Bits: 1 name, 2 subtitle, 4 value, 8 rebind-all.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView valueView;

    public HistoryDataItemBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 4 slots: 0 root, 1 value, 2 subtitle, 3 name.
        Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView = (TextView) bindings[1];
        this.valueView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        a(root);
        k();
    }

    // Reports whether any dirty flags are still pending.
    @Override
    public boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding as dirty and schedules a rebind.
    public void k() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        g();
    }

    // Sets a binding variable by its id; returns false for unknown ids.
    @Override
    public boolean a(int variableId, Object variable) {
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
        a(207);
        super.g();
    }

    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        a(34);
        super.g();
    }

    public void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        a(201);
        super.g();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Pushes the changed variables into the views.
    @Override
    protected void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = this.mName;
        String subtitle = this.mSubtitle;
        String value = this.mValue;
        // 9 = 1 | 8, 10 = 2 | 8 and 12 = 4 | 8; each pairs a field with the rebind-all bit.
        long nameDirty = dirtyFlags & 9;
        long subtitleDirty = dirtyFlags & 10;
        long valueDirty = dirtyFlags & 12;
        if (valueDirty != 0) {
            android.a.a.d_2.a(this.valueView, value);
        }
        if (nameDirty != 0) {
            android.a.a.d_2.a(this.nameView, name);
        }
        if (subtitleDirty != 0) {
            android.a.a.d_2.a(this.subtitleView, subtitle);
        }
    }

    public static HistoryDataItemBinding bind(View view, android.a.d_2 bindingComponent) {
        if ("layout/item_history_detail_data_0".equals(view.getTag())) {
            return new HistoryDataItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
