/*
 * Shows a stat unit whose icon and title text come from two string variables, label and value.
 * Each setter stores its string, sets a dirty bit and queues a rebind. executeBindings then
 * reloads the icon when the label bit is set and rewrites the title when the value bit is set. A
 * full rebind, which the constructor queues, sets both. No observable fields are tracked, so
 * onFieldChange always returns false.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelmelix.mage.sport.BR;

public class SportUnitAltBinding extends StatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views matched by id take indexes 3 and 4. Indexes 0 to 2 are the tagged root layout,
        // icon and title, which gives five slots.
        sViewsWithIds.put(com.pelmelix.mage.sport.R.id.vBg, 3);
        sViewsWithIds.put(com.pelmelix.mage.sport.R.id.tvUnit, 4);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    // dirty bits: 0x2 value, 0x4 label, 0x8 rebind everything
    private long mDirtyFlags = -1L;

    public SportUnitAltBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SportUnitAltBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tvUnit) is passed to the parent before slot 3 (vBg), following the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[3]
        );
        // The icon, root and title were found through binding tags, which are cleared now that the
        // views are resolved.
        this.iconImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        // Sets bit 0x4, which only the icon mask 0xc contains, so the title is left as it is.
        this.labelText = Label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The bgView id is accepted here, but it goes through setBgView, which queues no rebind.
        if (BR.bgView == variableId) {
            setBgView((android.view.View) variable);
        } else if (BR.value == variableId) {
            setValue((String) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setValue(@Nullable String Value) {
        // Sets bit 0x2, which only the title mask 0xa contains.
        this.valueText = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    /**
     * Only stores the view in rootView. It sets no dirty bit and requests no rebind, so nothing in
     * executeBindings reacts to it.
     */
    public void setBgView(@Nullable android.view.View BgView) {
        this.rootView = BgView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings are read into locals after the flags are reset, so a concurrent setter sets
        // a fresh bit for a later pass.
        java.lang.String valueText = this.valueText;
        java.lang.String labelText = this.labelText;
        // 0xc is label (0x4) or full rebind (0x8). The image loader receives the icon view and the
        // label string, with null for both drawable arguments.
        if ((dirtyFlags & 0xcL) != 0) {
            cc.ralnenex.sdk.glideview.GlideImageLoader.loadImage(this.iconImage, labelText, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
        // 0xa is value (0x2) or full rebind (0x8). For example, setValue alone leaves 0x2, so 0x2
        // & 0xc = 0: the title is rewritten and the icon is not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, valueText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks above, so the next pass sets the title and loads the icon.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
