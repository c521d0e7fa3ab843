/*
 * Binds a fast real-time readout cell with label, value and unit TextViews. Of the seven setters
 * reachable from setVariable, only setValue, setUnit and setLabel mark dirty bits (0x01, 0x04,
 * 0x08), notify and request a rebind; the rest only store values. executeBindings takes and clears
 * the bits, then rewrites the TextViews whose masks match. The invalidate bit 0x80 is in every
 * mask, so the pass after construction sets all three texts.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Realtime32FastItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView label;
    public final TextView value;
    public final TextView unit;

    private CharSequence mValue;
    private float mScale;
    private CharSequence mUnit;
    private CharSequence mLabel;
    private CharSequence mNote;
    private int mColor;
    private float mRatio;
    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public Realtime32FastItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots in the reverse of the label-value-unit order: root 0, unit 1, value 2, label
        // 3. A cast that does not fit the slot's view type would throw here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        this.label = ((TextView) bindings[3]);
        this.label.setTag(null);
        this.value = ((TextView) bindings[2]);
        this.value.setTag(null);
        this.unit = ((TextView) bindings[1]);
        this.unit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id calls exactly one setter and returns true, and anything else returns
        // false. For 115, 41 and 152, a null or wrongly boxed value fails the unboxing cast.
        if (207 == variableId) {
                setValue((CharSequence) variable);
        }
        else if (115 == variableId) {
                setScale((float) variable);
        }
        else if (34 == variableId) {
                setUnit((CharSequence) variable);
        }
        else if (201 == variableId) {
                setLabel((CharSequence) variable);
        }
        else if (208 == variableId) {
                setNote((CharSequence) variable);
        }
        else if (152 == variableId) {
                setColor((int) variable);
        }
        else if (41 == variableId) {
                setRatio((float) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int internalId, Object object,
                                        int fieldId) {
        return false;
    }

    public void setScale(float scale) {
        this.mScale = scale;
    }

    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    public static Realtime32FastItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ties this binding to "layout/item_realtime_3_2_fast_0"; a view with any
        // other tag throws.
        if (!"layout/item_realtime_3_2_fast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Realtime32FastItemBinding(bindingComponent, view);
    }

    public void setValue(CharSequence value) {
        this.mValue = value;
        // Bit 0x01 selects only the value TextView, through mask 0x81.
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public void setUnit(CharSequence unit) {
        this.mUnit = unit;
        synchronized(this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setLabel(CharSequence label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.CharSequence value = null;
        java.lang.CharSequence unit = null;
        java.lang.CharSequence label = null;
        // The take-and-clear happens under the same lock the setters use, so no bit set by a
        // setter is lost between passes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        value = this.mValue;
        unit = this.mUnit;
        label = this.mLabel;

        // Example: flags of 0x04 from setUnit alone fail 0x88 and 0x81 but match 0x84, so only the
        // unit text is replaced.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.label, label);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.value, value);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.unit, unit);
        }
    }

    public void setNote(CharSequence note) {
        this.mNote = note;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work pending whenever any flag bit is set, including right after construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setColor(int color) {
        this.mColor = color;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces every pending bit with 0x80, which each of the three masks contains.
            mDirtyFlags = 0x80L;
        }
        super.requestRebind();
    }
}
