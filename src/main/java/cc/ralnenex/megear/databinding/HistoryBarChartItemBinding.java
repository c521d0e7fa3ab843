package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmelix.mage.course.view.BarZoneView;

import com.pelmelix.mage.R;

public class HistoryBarChartItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.history_chart to slot 3, so mapBindings finds the chart view by its id rather than
     * by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private String mName;
    private String mSubtitle;
    private String mExtra;
    private String mValue;
    private String mCaption;
    private String mNote;
    private String mDetail;
    private String mHint;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView nameView;
    public final TextView valueView;
    public final BarZoneView barZoneView;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.history_chart, 3);
    }

    public HistoryBarChartItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 and 2 are the tagged text views, and 3 is the chart from
        // the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.valueView = (TextView) bindings[1];
        this.valueView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        // Taken from the id table, so unlike the tagged views it gets no setTag(null).
        this.barZoneView = (BarZoneView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so code holding only the view can get the binding
        // back.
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
            // Only bit 256 is set; each text view's mask in executeBindings includes it, so both
            // are rewritten on the next pass.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    // Sets a binding variable by its id; returns false for unknown ids.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id outside the eight listed returns false without storing anything. Each branch
        // casts to String, so another type throws ClassCastException.
        if (207 == variableId) {
            setName((String) variable);
        } else if (215 == variableId) {
            setSubtitle((String) variable);
        } else if (95 == variableId) {
            setExtra((String) variable);
        } else if (201 == variableId) {
            setValue((String) variable);
        } else if (96 == variableId) {
            setCaption((String) variable);
        } else if (214 == variableId) {
            setNote((String) variable);
        } else if (209 == variableId) {
            setDetail((String) variable);
        } else if (210 != variableId) {
            return false;
        } else {
            setHint((String) variable);
        }
        return true;
    }

    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 207 is the same id setVariable uses for this variable, so observers of that property
        // hear the change.
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    // Stored only; not bound to any view.
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
    }

    // Stored only; not bound to any view.
    public void setExtra(String Extra) {
        this.mExtra = Extra;
    }

    public void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    // Stored only; not bound to any view.
    public void setCaption(String Caption) {
        this.mCaption = Caption;
    }

    // Stored only; not bound to any view.
    public void setNote(String Note) {
        this.mNote = Note;
    }

    // Stored only; not bound to any view.
    public void setDetail(String Detail) {
        this.mDetail = Detail;
    }

    // Stored only; not bound to any view.
    public void setHint(String Hint) {
        this.mHint = Hint;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = this.mName;
        String value = this.mValue;
        // 257 is 256|1. After setName alone the flags are 1, so 1&257 is 1 and nameView is
        // updated, while 1&264 is 0 and valueView keeps its text. After invalidateAll the flags
        // are 256, which passes both masks.
        long nameDirty = dirtyFlags & 257;
        long valueDirty = dirtyFlags & 264;
        if (valueDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
        if (nameDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    public static HistoryBarChartItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/item_history_detail_bar_chart_0".equals(view.getTag())) {
            return new HistoryBarChartItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
