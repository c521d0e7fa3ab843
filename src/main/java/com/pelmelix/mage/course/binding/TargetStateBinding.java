/*
 * Binds eight texts and one image id to the views of a target state item held by
 * ItemDetailBinding. Each setter saves its value in an inherited field, raises one bit in
 * mDirtyFlags, notifies observers for its BR id and requests a rebind. executeBindings then takes
 * and clears the bits and writes each view whose bit, or the full-rebind bit 0x200, is set. The
 * root ConstraintLayout is kept privately in mboundView0.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.basic.util.ViewUtils;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.R;

public class TargetStateBinding extends ItemDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivTargetStateContainer, vLeftLine and vLeftRight are found by id and land in slots 10, 11
     * and 12. The constructor passes them as the third, eleventh and twelfth base arguments.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTargetStateContainer, 10);
        sViewsWithIds.put(R.id.vLeftLine, 11);
        sViewsWithIds.put(R.id.vLeftRight, 12);
    }
    // views
    private final ConstraintLayout mboundView0;
    // one bit per variable; 0x200 requests a full rebind
    private long mDirtyFlags = -1L;

    public TargetStateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills thirteen slots from the tree under root, and slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TargetStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class argument order decides which inherited field each slot feeds. Changing
        // either the order or a slot index binds values to different views.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[11]
            , (View) bindings[12]
            );
        // Tags on the bound views are cleared once the views have been located. The three
        // id-mapped views are not touched.
        this.stateView.setTag(null);
        this.detailView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.footerView.setTag(null);
        this.extraView.setTag(null);
        // invalidateAll here makes the first pass write all nine values, even if no setter is ever
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough, because each mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a pending pass whenever any bit remains, and only reads the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes nine BR ids to the setters below. The names do not pair by meaning: BR.firstUnit
        // reaches setTitle and BR.startDate reaches setFooter. Unknown ids return false.
        boolean variableSet = true;
        if (BR.firstUnit == variableId) {
            setTitle((String) variable);
        }
        else if (BR.firstValue == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.thirdUnit == variableId) {
            setDescription((String) variable);
        }
        else if (BR.secondValue == variableId) {
            setSummary((String) variable);
        }
        else if (BR.levelIcon == variableId) {
            setColor((int) variable);
        }
        else if (BR.levelText == variableId) {
            setHint((String) variable);
        }
        else if (BR.secondUnit == variableId) {
            setLabel((String) variable);
        }
        else if (BR.thirdValue == variableId) {
            setNote((String) variable);
        }
        else if (BR.startDate == variableId) {
            setFooter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Fills titleText under bit 0x1. Every setter follows this order: store the value, set its bit
     * under the lock, notify its BR id, then request a rebind.
     */
    public void setTitle(String Title) {
        this.titleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstUnit);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.subtitleText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstValue);
        super.requestRebind();
    }
    public void setDescription(String Description) {
        this.captionText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.thirdUnit);
        super.requestRebind();
    }
    public void setSummary(String Summary) {
        this.detailText = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondValue);
        super.requestRebind();
    }
    /**
     * Stores the int into iconResId under bit 0x10, and executeBindings hands it to
     * ViewUtils.setImageOrClear for iconView.
     */
    public void setColor(int Color) {
        this.iconResId = Color;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.levelIcon);
        super.requestRebind();
    }
    /**
     * valueText feeds valueView under bit 0x20.
     */
    public void setHint(String Hint) {
        this.valueText = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.levelText);
        super.requestRebind();
    }
    /**
     * stateText feeds stateView under bit 0x40.
     */
    public void setLabel(String Label) {
        this.stateText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.secondUnit);
        super.requestRebind();
    }
    public void setNote(String Note) {
        this.footerText = Note;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.thirdValue);
        super.requestRebind();
    }
    /**
     * extraText feeds extraView under bit 0x100, the highest variable bit below the full-rebind
     * bit.
     */
    public void setFooter(String Footer) {
        this.extraText = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.startDate);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a setter racing with this pass
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.String captionText = this.captionText;
        java.lang.String detailText = this.detailText;
        int iconResId = this.iconResId;
        java.lang.String valueText = this.valueText;
        java.lang.String stateText = this.stateText;
        java.lang.String footerText = this.footerText;
        java.lang.String extraText = this.extraText;
        // Each mask joins one variable bit with 0x200. Example: after setNote alone, dirtyFlags is
        // 0x80; only 0x80 & 0x280 is nonzero, so footerView is the single view written.
        long dirtyFlagsAndtitleText = dirtyFlags & 0x201L;
        long dirtyFlagsAndsubtitleText = dirtyFlags & 0x202L;
        long dirtyFlagsAndcaptionText = dirtyFlags & 0x204L;
        long dirtyFlagsAnddetailText = dirtyFlags & 0x208L;
        long dirtyFlagsAndiconResId = dirtyFlags & 0x210L;
        long dirtyFlagsAndvalueText = dirtyFlags & 0x220L;
        long dirtyFlagsAndstateText = dirtyFlags & 0x240L;
        long dirtyFlagsAndfooterText = dirtyFlags & 0x280L;
        long dirtyFlagsAndextraText = dirtyFlags & 0x300L;
        if ((dirtyFlagsAndstateText) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, stateText);
        }
        if ((dirtyFlagsAnddetailText) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailText);
        }
        if ((dirtyFlagsAndvalueText) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((dirtyFlagsAndiconResId) != 0) {
            // iconView receives the int given to setColor.
            ViewUtils.setImageOrClear(this.iconView, iconResId);
        }
        if ((dirtyFlagsAndtitleText) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlagsAndsubtitleText) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlagsAndcaptionText) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, captionText);
        }
        if ((dirtyFlagsAndfooterText) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footerText);
        }
        if ((dirtyFlagsAndextraText) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.extraView, extraText);
        }
    }
}
