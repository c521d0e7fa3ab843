/*
 * Binds a feel title row that also carries an action button; icon ids, an expanded flag, a name, a
 * subtitle and a level reach their views through FeelBaseBinding fields. Setters record one dirty
 * bit per value and request a rebind. executeBindings reads and clears those bits, then updates
 * only the affected views. The level also decides whether actionButton is enabled.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.basic.util.ViewUtils;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.R;
import com.pelmelix.mage.course.view.FeelAnimBar;

public class FeelTitleButtonBinding extends FeelBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * clHead goes to slot 9 and feel_title to slot 10 of the eleven-slot array, while the button
     * sits in slot 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHead, 9);
        sViewsWithIds.put(R.id.feel_title, 10);
    }
    // one bit per variable; 0x40 requests a full rebind
    private long mDirtyFlags = -1L;

    public FeelTitleButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eleven slots from the tree under root before the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeelTitleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (FeelAnimBar) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags used to locate these views, including the button's. The two views found
        // by id are not touched.
        this.icon.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.detailContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        // With the root tagged and all bits marked, the first pending pass fills every view,
        // including the button state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x40 leaves only the full-rebind bit, which every mask in
                // executeBindings contains.
                mDirtyFlags = 0x40L;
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
        // BR ids map one-to-one onto the six setters; any other id returns false and changes
        // nothing. Unboxing a null Integer or Boolean throws NullPointerException.
        boolean variableSet = true;
        if (BR.starIcon == variableId) {
            setIconResId((int) variable);
        }
        else if (BR.expanded == variableId) {
            setShowDetail((boolean) variable);
        }
        else if (BR.arrowIcon == variableId) {
            setColor((int) variable);
        }
        else if (BR.title == variableId) {
            setName((String) variable);
        }
        else if (BR.desc == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.level == variableId) {
            setProgress((int) variable);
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
     * Writes the color field, which executeBindings shows in iconView. Each setter here stores its
     * value, marks its bit under the lock, notifies listeners for its BR id, then requests a
     * rebind.
     */
    public void setIconResId(int IconResId) {
        this.color = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.starIcon);
        super.requestRebind();
    }
    public void setShowDetail(boolean ShowDetail) {
        this.expanded = ShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    /**
     * Writes progress, the image id that executeBindings passes for icon.
     */
    public void setColor(int Color) {
        this.progress = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.arrowIcon);
        super.requestRebind();
    }
    public void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    /**
     * Writes iconResId, which drives both the level bar and whether the button is enabled.
     */
    public void setProgress(int Progress) {
        this.iconResId = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock means changes made while views are
            // being updated are not lost; they are bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = this.color;
        boolean showDetail = this.expanded;
        int progress = this.progress;
        java.lang.String name = this.name;
        java.lang.String subtitle = this.subtitle;
        int iconResId = this.iconResId;
        long dirtyFlagsAndshowDetail = dirtyFlags & 0x42L;
        boolean actionEnabled = false;
        int ifTrueShowErrColor = 0;
        int ifFalseShowErrColor = 0;
        long dirtyFlagsAndname = dirtyFlags & 0x48L;
        long dirtyFlagsAndsubtitle = dirtyFlags & 0x50L;
        long dirtyFlagsAndiconRes = dirtyFlags & 0x60L;
        long dirtyFlagsAndcolor = dirtyFlags & 0x44L;
        // Masks: 0x41 covers iconView, 0x42 visibility, 0x44 icon, 0x48 names, 0x50 subtitle, and
        // 0x60 the level and button.
        long dirtyFlagsAndiconResId = dirtyFlags & 0x41L;
        if ((dirtyFlagsAndshowDetail) != 0) {
                if ((dirtyFlagsAndshowDetail) != 0) {
                        if (showDetail) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                }
            // Visibility codes are 0 (View.VISIBLE) and 8 (View.GONE). Expanded shows iconView and
            // titleView and hides detailContainer; collapsed does the opposite.
            ifTrueShowErrColor = ((showDetail) ? (0) : (8));
            ifFalseShowErrColor = ((showDetail) ? (8) : (0));
        }
        if ((dirtyFlagsAndiconRes) != 0) {
            // Enabled only for a positive level: setProgress(3) gives true, while setProgress(0)
            // or a negative value gives false.
            actionEnabled = iconResId > 0;
        }
        if ((dirtyFlagsAndcolor) != 0) {
                ViewUtils.setImageOrClear(this.icon, progress);
        }
        if ((dirtyFlagsAndiconRes) != 0) {
                // The button state and the level bar are updated together because both depend on
                // the same bit, 0x20, or on the full-rebind bit.
                this.actionButton.setEnabled(actionEnabled);
            com.pelmelix.mage.course.view.FeelAnimBar.selectLevel(this.progressBar, iconResId);
        }
        if ((dirtyFlagsAndshowDetail) != 0) {
                this.detailContainer.setVisibility(ifFalseShowErrColor);
                this.iconView.setVisibility(ifTrueShowErrColor);
                this.titleView.setVisibility(ifTrueShowErrColor);
        }
        if ((dirtyFlagsAndsubtitle) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlagsAndname) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
                // titleView receives the name text as well as nameView.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
        if ((dirtyFlagsAndiconResId) != 0) {
                ViewUtils.setImageOrClear(this.iconView, color);
        }
    }
}
