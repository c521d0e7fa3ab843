/*
 * Binds a ride-info row: it shows the title in noteText and loads the image URL into photoImage.
 * The constructor sorts eight views into slots, hands seven to RideInfoBinding, clears the tags of
 * the three tagged views and requests a first pass. setVariable routes BR.g, BR.b and BR.m to
 * setters. The title and URL setters each set a dirty bit and request a rebind, and
 * executeBindings checks those bits to update only the views that changed.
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

public class RideInfoItemAltBinding extends RideInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 3 to 7; slots 1 and 2 are filled from view tags and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vBackground, 3);
        sViewsWithIds.put(R.id.tvTextNote, 4);
        sViewsWithIds.put(R.id.tvNote, 5);
        sViewsWithIds.put(R.id.clUserInfo, 6);
        sViewsWithIds.put(R.id.tvDistance, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public RideInfoItemAltBinding(DataBindingComponent bindingComponent,  View root) {
        // 8 slots: the root, two tagged views and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RideInfoItemAltBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // Slot 6 (clUserInfo) becomes infoLayout, 1 photoImage, 7 distanceText, 5 timeText, 4
        // speedText, 2 noteText and 3 (vBackground) iconImage.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        // The tagged views (root and slots 1, 2) get their tags cleared once mapping has read
        // them.
        this.photoImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText.setTag(null);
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

    /**
     * Returns false for any id other than the three handled, so unmatched variables are reported
     * as not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.g == variableId) {
            setBackgroundView((View) variable);
        }
        else if (BR.b == variableId) {
            setTitle((String) variable);
        }
        else if (BR.m == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view; no dirty bit is set and no rebind follows.
     */
    public void setBackgroundView(View BackgroundView) {
        this.backgroundView = (View) BackgroundView;
    }

    /**
     * Sets 0x2 under the lock, notifies listeners of BR.b, then schedules executeBindings; several
     * setter calls before that pass run merge into one update.
     */
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x4 and BR.m.
     */
    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.m);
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
        // Fields are read after the lock is released, so a value set in between shows now, and its
        // fresh dirty bit causes one more pass.
        String titleJavaLangStringIRideInfoBindingTitle = title;
        java.lang.String imageUrlJavaLangStringIRideInfoBindingImageUrl = imageUrl;

        // 0xc is imageUrl 0x4 plus invalidate-all 0x8. After only setTitle, dirtyFlags is 0x2 and
        // 0x2 & 0xc is 0, so the image is not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the current URL, which is null if never set, with two null Drawable
            // arguments.
            cc.ralnenex.sdk.glideview.GlideImageLoader.loadImage(this.photoImage, imageUrlJavaLangStringIRideInfoBindingImageUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
        // 0xa is title 0x2 plus invalidate-all 0x8; the first pass after construction carries 0x8,
        // so the text is written even before any setTitle call.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, titleJavaLangStringIRideInfoBindingTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): title
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
