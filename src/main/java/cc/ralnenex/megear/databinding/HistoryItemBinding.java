package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class HistoryItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private String mTitle;
    private String mSubtitle;
    private String mValue;
    private String mUnit;
    private int mLevel;
    private String mLabel;
    private CharSequence mText;
    private CharSequence mHint;
    /**
     * Bits by setter: title 1, value 4, unit 8, level 16, label 32, text 64, hint 128, and 256 for
     * everything; setSubtitle sets no bit.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView textView;
    public final TextView titleView;
    public final TextView unitView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView hintView;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Slot 8 is filled from this id and assigned to subtitleView; slots 1 to 7 come from
        // binding tags.
        sparseintarray.put(R.id.total_calorie_unit, 8);
    }

    public HistoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 to 7 are the tagged views, and 8 is the view from the id
        // table, which keeps its tag.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.unitView = (TextView) bindings[2];
        this.unitView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView = (TextView) bindings[5];
        this.valueView.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        this.hintView = (TextView) bindings[4];
        this.hintView.setTag(null);
        this.subtitleView = (TextView) bindings[8];
        this.textView = (TextView) bindings[6];
        this.textView.setTag(null);
        this.titleView = (TextView) bindings[7];
        this.titleView.setTag(null);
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
            // Every mask in executeBindings includes 256, so this one bit makes all seven bound
            // views update.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    // Sets a binding variable by its id; returns false for unknown ids.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Text (49) and hint (15) are cast to CharSequence so styled text passes through, level
        // (83) is unboxed from Integer, and the rest must be String or null. Any other id returns
        // false.
        if (207 == variableId) {
            setTitle((String) variable);
        } else if (176 == variableId) {
            setSubtitle((String) variable);
        } else if (169 == variableId) {
            setValue((String) variable);
        } else if (201 == variableId) {
            setUnit((String) variable);
        } else if (83 == variableId) {
            setLevel(((Integer) variable).intValue());
        } else if (172 == variableId) {
            setLabel((String) variable);
        } else if (49 == variableId) {
            setText((CharSequence) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setHint((CharSequence) variable);
        }
        return true;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies id 207, the same id setVariable maps to setTitle.
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    // Stored only; not bound to any view.
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
    }

    public void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    public void setUnit(String Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Id 201 here belongs to unit, matching the setVariable branch that calls setUnit.
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    public void setLevel(int Level) {
        this.mLevel = Level;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public void setText(CharSequence Text) {
        this.mText = Text;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setHint(CharSequence Hint) {
        this.mHint = Hint;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = this.mDirtyFlags;
            // Flags are swapped to 0 inside the lock, so a setter that runs after this leaves its
            // bit for the next pass.
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        String value = this.mValue;
        // The local named label holds mUnit and is written to unitView; mLabel is held in
        // labelview and goes to labelView.
        String label = this.mUnit;
        int level = this.mLevel;
        String labelview = this.mLabel;
        CharSequence text = this.mText;
        CharSequence hint = this.mHint;
        // Each mask is 256 plus one bit: 257 title, 260 value, 264 unit, 288 label, 320 text, 384
        // hint, 272 level. After setValue and setLevel the flags are 20, so only valueDirty
        // (20&260=4) and levelDirty (20&272=16) are non-zero.
        long titleDirty = dirtyFlags & 257;
        long valueDirty = dirtyFlags & 260;
        long unitDirty = dirtyFlags & 264;
        long labelDirty = dirtyFlags & 288;
        long textDirty = dirtyFlags & 320;
        long hintDirty = dirtyFlags & 384;
        long levelDirty = dirtyFlags & 272;
        if (levelDirty != 0) {
            ViewUtils.setImage(this.iconView, level);
        }
        if (unitDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, label);
        }
        if (valueDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
        if (labelDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelview);
        }
        if (hintDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hint);
        }
        if (textDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        if (titleDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    public static HistoryItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking this exact tag causes a RuntimeException that reports the tag it carried.
        if ("layout/item_history_0".equals(view.getTag())) {
            return new HistoryItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
