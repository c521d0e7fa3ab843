package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class HistoryFastItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private String mLabel;
    private String mUnit;
    private String mTitle;
    private String mSubtitle;
    private int mLevel;
    private String mHint;
    private String mValue;
    private String mCaption;
    private String mExtra;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 512. Bits by setter: label 1,
     * unit 2, title 4, subtitle 8, level 16, hint 32, value 64, caption 128, extra 256.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    public final ImageView iconView;
    public final ImageView statusIconView;
    public final TextView captionView;
    public final TextView extraView;
    public final TextView hintView;
    public final TextView labelView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView unitView;
    public final TextView valueView;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Slot 10 comes from this id; slots 1 to 9 come from binding tags.
        sparseintarray.put(R.id.ivTargetStateContainer, 10);
    }

    public HistoryFastItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 is the root, 1 to 9 are the bound views, and 10 is the status icon found
        // by id.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.valueView = (TextView) bindings[9];
        this.valueView.setTag(null);
        this.subtitleView = (TextView) bindings[8];
        this.subtitleView.setTag(null);
        // Found through the id table, so it gets no setTag(null) like the tagged views.
        this.statusIconView = (ImageView) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintView = (TextView) bindings[3];
        this.hintView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[5];
        this.labelView.setTag(null);
        this.unitView = (TextView) bindings[4];
        this.unitView.setTag(null);
        this.titleView = (TextView) bindings[7];
        this.titleView.setTag(null);
        this.captionView = (TextView) bindings[6];
        this.captionView.setTag(null);
        this.extraView = (TextView) bindings[1];
        this.extraView.setTag(null);
        // Stores this binding on the root view so code holding only the view can retrieve it.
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
            // 512 is the bit just above the nine variable bits, and every mask in executeBindings
            // includes it.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    // Sets a binding variable by its id; returns false for unknown ids.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Level (191) is unboxed from Integer, so null or a non-Integer throws; every other branch
        // casts to String. Unknown ids return false.
        if (21 == variableId) {
            setLabel((String) variable);
        } else if (22 == variableId) {
            setUnit((String) variable);
        } else if (143 == variableId) {
            setTitle((String) variable);
        } else if (101 == variableId) {
            setSubtitle((String) variable);
        } else if (191 == variableId) {
            setLevel(((Integer) variable).intValue());
        } else if (53 == variableId) {
            setHint((String) variable);
        } else if (100 == variableId) {
            setValue((String) variable);
        } else if (144 == variableId) {
            setCaption((String) variable);
        } else if (172 != variableId) {
            return false;
        } else {
            setExtra((String) variable);
        }
        return true;
    }

    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters in a row share one pass.
        super.requestRebind();
    }

    public void setUnit(String Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public void setLevel(int Level) {
        this.mLevel = Level;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // 191 matches the id setVariable uses for level, so observers listening for it see the
        // change.
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public void setCaption(String Caption) {
        this.mCaption = Caption;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    public void setExtra(String Extra) {
        this.mExtra = Extra;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(172);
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
            // Clearing here, under the same lock the setters use, keeps any bit set later for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        String label = this.mLabel;
        String unit = this.mUnit;
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        int level = this.mLevel;
        String hint = this.mHint;
        String value = this.mValue;
        String caption = this.mCaption;
        String extra = this.mExtra;
        // Each mask is 512 plus one variable bit, for example 513 = 512|1 for label and 576 =
        // 512|64 for value.
        long labelDirty = dirtyFlags & 513;
        long unitDirty = dirtyFlags & 514;
        long titleDirty = dirtyFlags & 516;
        long subtitleDirty = dirtyFlags & 520;
        long levelDirty = dirtyFlags & 528;
        long hintDirty = dirtyFlags & 544;
        long captionDirty = dirtyFlags & 640;
        long extraDirty = dirtyFlags & 768;
        long valueDirty = dirtyFlags & 576;
        if (valueDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
        if (subtitleDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if (hintDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hint);
        }
        // After setLevel and setHint the flags are 48. Only levelDirty (48&528=16) and hintDirty
        // (48&544=32) are non-zero, so only iconView and hintView change.
        if (levelDirty != 0) {
            ViewUtils.setImage(this.iconView, level);
        }
        if (labelDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if (unitDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, unit);
        }
        if (titleDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (captionDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, caption);
        }
        if (extraDirty != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraView, extra);
        }
    }

    public static HistoryFastItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; others raise a RuntimeException.
        if ("layout/item_history_detail_fast_0".equals(view.getTag())) {
            return new HistoryFastItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
