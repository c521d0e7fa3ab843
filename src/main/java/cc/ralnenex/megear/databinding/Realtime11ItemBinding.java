/*
 * Binds a real-time readout cell with label, value and unit TextViews. setVariable accepts seven
 * ids, but only setValue, setUnit and setLabel set dirty bits (0x01, 0x04, 0x08), notify and
 * request a rebind. The scale, ratio, note and color setters only store their values.
 * executeBindings takes the bits and rewrites each TextView whose mask contains its own bit or the
 * invalidate-all bit 0x80.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Realtime11ItemBinding extends ViewDataBinding {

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

    public Realtime11ItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: root 0, label 1, unit 2 and value 3. Each tag is cleared after its
        // view is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        this.label = ((TextView) bindings[1]);
        this.label.setTag(null);
        this.value = ((TextView) bindings[3]);
        this.value.setTag(null);
        this.unit = ((TextView) bindings[2]);
        this.unit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids map to setters one to one, and unknown ids return false. The float and int branches
        // unbox, so a null or a differently boxed value, such as an Integer for 115, fails the
        // cast.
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

    public static Realtime11ItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/item_realtime_1_1_0" is accepted; other tags throw.
        if (!"layout/item_realtime_1_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Realtime11ItemBinding(bindingComponent, view);
    }

    public void setValue(CharSequence value) {
        this.mValue = value;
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
        // Locking only around the read-and-clear keeps setters from blocking on view updates, and
        // any bit they set meanwhile survives to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        value = this.mValue;
        unit = this.mUnit;
        label = this.mLabel;

        // 0x88 is the label bit 0x08 together with 0x80. For example, setValue then setLabel give
        // 0x09, so label and value are rewritten and the unit, with mask 0x84, is left unchanged.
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
        // Returns true after any setter marks a bit, or after invalidateAll, until the next
        // executeBindings clears the flags.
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
            // This overwrites rather than ORs. 0x80 is in every mask, so all three TextViews are
            // rewritten on the next pass.
            mDirtyFlags = 0x80L;
        }
        super.requestRebind();
    }
}
