/*
 * Binds a stat tile: the value string goes into titleText and the label string is handed to the
 * image loader for iconImage. The constructor sorts five views into slots, passes null as the
 * right divider and requests a first pass. setValue and setLabel each set their own dirty bit and
 * request a rebind. executeBindings uses masks to update only the views whose input or the
 * invalidate-all bit changed.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R;

public class StatUnitBinding extends StatItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * vBg goes to slot 3 and tvUnit to slot 4; slots 1 and 2 come from tags and slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vBg, 3);
        sViewsWithIds.put(R.id.tvUnit, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public StatUnitBinding(DataBindingComponent bindingComponent,  View root) {
        // 5 slots: the root, two tagged views and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatUnitBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // subtitleText comes from tvUnit (slot 4) and leftDivider from vBg (slot 3); rightDivider
        // is null, so code reading it must check for null.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , null
            );
        // Clears the tags on the icon, root and title once mapping has read them.
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Handles BR.g, BR.D and BR.Q; any other id returns false.
        boolean variableSet = true;
        if (BR.g == variableId) {
            setRootView((View) variable);
        }
        else if (BR.D == variableId) {
            setValue((String) variable);
        }
        else if (BR.Q == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view; no dirty bit, no rebind.
     */
    public void setRootView(View RootView) {
        this.rootView = (View) RootView;
    }

    /**
     * Sets bit 0x2 under the lock, notifies BR.D, then schedules a pass.
     */
    @Override
    public void setValue(String Value) {
        this.valueText = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.D);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4 under the lock, notifies BR.Q, then schedules a pass.
     */
    @Override
    public void setLabel(String Label) {
        this.labelText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.Q);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a value set in between appears now and its own bit
        // triggers one more pass.
        java.lang.String value = valueText;
        java.lang.String label = labelText;

        // 0xc is labelText 0x4 plus invalidate-all 0x8, so only a label change or a full pass runs
        // the loader.
        if ((dirtyFlags & 0xcL) != 0) {
            cc.ralnenex.sdk.glideview.GlideImageLoader.loadImage(this.iconImage, label, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
        // 0xa is valueText 0x2 plus invalidate-all 0x8. After both setters, dirtyFlags is 0x6,
        // which hits both branches; after only setLabel it is 0x4, so the text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, value);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): valueText
        flag 2 (0x4L): labelText
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
