/*
 * Concrete binding for the item detail layout, which pushes nine values into their views through a
 * dirty-bit scheme. Each setter stores its value, sets its own bit under the object lock, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the bits atomically and
 * updates only the views whose bit, or the shared "all" bit 0x200, is set. The constructor
 * resolves the views from the inflated root, clears their lookup tags and calls invalidateAll, so
 * the first pass fills every view.
 */
package com.pelmelix.mage.course.binding;

import android.view.View;
import com.pelmelix.mage.course.BR;

public class ItemDetailBindingImpl extends ItemDetailBinding  {

    /**
     * No included layouts; the single id entry lets mapBindings place the target-state image,
     * which has no binding expression, into slot 10 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmelix.mage.course.ResourceIds.ViewIds.ivTargetStateContainer, 10);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ItemDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns an 11-slot array, where slot 0 is the root layout
        // and slots 1 to 10 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // below always returns false; the two trailing nulls leave both dividers unset.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , null
            , null
            );
        // Tags set on the views for binding lookup are cleared once the views have been resolved
        // into fields.
        this.stateView.setTag(null);
        this.detailView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.footerView.setTag(null);
        this.extraView.setTag(null);
        setRootTag(root);
        // Must follow field assignment, because the rebind it schedules reads every view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x200 is contained in every mask in
                // executeBindings, so all nine views refresh, e.g. 0x200 & 0x240 is nonzero for
                // stateView.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.firstUnit == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.firstValue == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (BR.thirdUnit == variableId) {
            setCaptionText((java.lang.String) variable);
        }
        else if (BR.secondValue == variableId) {
            setDetailText((java.lang.String) variable);
        }
        else if (BR.levelIcon == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else if (BR.levelText == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (BR.secondUnit == variableId) {
            setStateText((java.lang.String) variable);
        }
        else if (BR.thirdValue == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (BR.startDate == variableId) {
            setExtraText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same sequence: store the field, set its bit under the lock so a
     * concurrent executeBindings cannot drop it, notify by BR id, then schedule a rebind.
     */
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstUnit);
        super.requestRebind();
    }
    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstValue);
        super.requestRebind();
    }
    public void setCaptionText(String CaptionText) {
        this.captionText = CaptionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.thirdUnit);
        super.requestRebind();
    }
    public void setDetailText(String DetailText) {
        this.detailText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondValue);
        super.requestRebind();
    }
    /**
     * The bit 0x10 selects only the icon update, e.g. a dirty value of 0x10 passes the 0x210 mask
     * and skips every text view.
     */
    public void setIconResId(int IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.levelIcon);
        super.requestRebind();
    }
    public void setValueText(String ValueText) {
        this.valueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.levelText);
        super.requestRebind();
    }
    public void setStateText(String StateText) {
        this.stateText = StateText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.secondUnit);
        super.requestRebind();
    }
    public void setFooterText(String FooterText) {
        this.footerText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.thirdValue);
        super.requestRebind();
    }
    public void setExtraText(String ExtraText) {
        this.extraText = ExtraText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.startDate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter running during binding sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot the fields once, so every view in this pass sees a consistent set of
        // values.
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.String captionText = this.captionText;
        java.lang.String detailText = this.detailText;
        int iconResId = this.iconResId;
        java.lang.String valueText = this.valueText;
        java.lang.String stateText = this.stateText;
        java.lang.String footerText = this.footerText;
        java.lang.String extraText = this.extraText;

        // Each mask is the view's own bit plus 0x200, e.g. after only setStateText the flags are
        // 0x40, so only stateView is written.
        if ((dirtyFlags & 0x240L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, stateText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The icon goes through a project helper with the raw resource id, not through the
            // TextView adapter.
            com.pelmelix.mage.basic.util.ViewUtils.setImageOrClear(this.iconView, iconResId);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, captionText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footerText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraView, extraText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): subtitleText
        flag 2 (0x4L): captionText
        flag 3 (0x8L): detailText
        flag 4 (0x10L): iconResId
        flag 5 (0x20L): valueText
        flag 6 (0x40L): stateText
        flag 7 (0x80L): footerText
        flag 8 (0x100L): extraText
        flag 9 (0x200L): null
    flag mapping end*/
}
