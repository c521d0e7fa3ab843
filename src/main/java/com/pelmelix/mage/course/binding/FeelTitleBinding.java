/*
 * Binds six values to the views of a feel title row: two image ids, an expanded flag, a name, a
 * subtitle and a level. Each setter stores its value in a FeelBaseBinding field, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bit, or the full-rebind bit, is set. setVariable reaches the same setters
 * by BR id.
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
import com.pelmelix.mage.course.view.FeelAnimBar;

public class FeelTitleBinding extends FeelBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. clHead lands in slot 8 and
     * feel_title in slot 9, and the constructor passes these as headerContainer and valueView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHead, 8);
        sViewsWithIds.put(R.id.feel_title, 9);
    }
    // one bit per variable; 0x40 requests a full rebind
    private long mDirtyFlags = -1L;

    public FeelTitleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree under root and returns a ten-slot array of the views
        // it finds. The private constructor then casts those slots into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeelTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No button is bound here, so actionButton stays null in this class and nothing below may
        // call it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , null
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (FeelAnimBar) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views. headerContainer, valueView
        // and the null button are skipped.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.detailContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        // setRootTag links this binding to root. invalidateAll then marks every value dirty, so
        // the first executeBindings fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the full-rebind bit rather than ORing it in; every mask in
        // executeBindings includes that bit.
        synchronized(this) {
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
        // Dispatches by BR id to the matching setter, and an unlisted id returns false. The casts
        // unbox, so a null or wrongly typed value throws instead of being ignored.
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
     * Stores into color, the value executeBindings applies to iconView. Every setter here follows
     * the same order: store the value, set its bit under the lock, notify listeners for its BR id,
     * then request a rebind.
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
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = this.color;
        boolean showDetail = this.expanded;
        int progress = this.progress;
        java.lang.String name = this.name;
        java.lang.String subtitle = this.subtitle;
        int iconResId = this.iconResId;
        // Each mask pairs one variable bit with 0x40. Example: after only setName, dirtyFlags is
        // 0x8, so 0x8 & 0x48 updates the name texts, while 0x8 & 0x42 is 0 and visibility is left
        // alone.
        long dirtyFlagsAndshowDetail = dirtyFlags & 0x42L;
        int ifTrueShowErrColor = 0;
        int ifTrueShowErrColor1 = 0;
        long dirtyFlagsAndname = dirtyFlags & 0x48L;
        long dirtyFlagsAndsubtitle = dirtyFlags & 0x50L;
        long dirtyFlagsAndiconRes = dirtyFlags & 0x60L;
        long dirtyFlagsAndcolor = dirtyFlags & 0x44L;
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
            // 0 and 8 are View.VISIBLE and View.GONE. When expanded, iconView and titleView show
            // and detailContainer hides; when collapsed, the reverse holds.
            ifTrueShowErrColor = ((showDetail) ? (0) : (8));
            ifTrueShowErrColor1 = ((showDetail) ? (8) : (0));
        }
        if ((dirtyFlagsAndcolor) != 0) {
                ViewUtils.setImageOrClear(this.icon, progress);
        }
        if ((dirtyFlagsAndshowDetail) != 0) {
                this.detailContainer.setVisibility(ifTrueShowErrColor1);
                this.iconView.setVisibility(ifTrueShowErrColor);
                this.titleView.setVisibility(ifTrueShowErrColor);
        }
        if ((dirtyFlagsAndsubtitle) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlagsAndname) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
        if ((dirtyFlagsAndiconResId) != 0) {
                ViewUtils.setImageOrClear(this.iconView, color);
        }
        if ((dirtyFlagsAndiconRes) != 0) {
                // The level stored by setProgress in iconResId goes to FeelAnimBar.selectLevel for
                // progressBar.
                com.pelmelix.mage.course.view.FeelAnimBar.selectLevel(this.progressBar, iconResId);
        }
    }
}
