/*
 * Binds a single avatar image to a URL string and loads it with a default avatar drawable.
 * setAvatarUrl, also reached through setVariable with BR.label, stores the URL, marks a bit and
 * requests a rebind. executeBindings then reloads the image. Nothing is observed, so updates come
 * only from that setter or from invalidateAll.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.R;

/**
 * Dirty bits are 0x1 for avatarUrl and 0x2 for a full invalidation.
 */
public class ItemAvatarBinding extends ItemAvatarBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped by tag, with index 0 for the root and index 1 for the avatar image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls within the 0x3 mask, so the first pass loads the image even before a URL
            // is set.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // The label variable id feeds avatarUrl, and any other id returns false.
        if (BR.label == variableId) {
            setAvatarUrl((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with BR.label, the same id that setVariable accepts for this value.
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so marks made by setters at the same
            // time are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = this.avatarUrl;

        if ((dirtyFlags & 0x3L) != 0) {

            android.graphics.drawable.Drawable avatarImageJavaLangObjectNullAvatarImageAndroidBaseViewAvatarImageAndroidDrawableDefaultAvatar = null;
            // The default_avatar drawable is resolved from resources on each pass and passed as
            // the last argument, next to a null drawable. If avatarUrl is still null on the first
            // pass, the loader receives a null URL.
            android.graphics.drawable.Drawable avatarImageJavaLangObjectNullAvatarImageAndroidBaseViewAvatarImageAndroidDrawableDefaultAvatar1 = getDrawableFromResource(this.avatarImage, R.drawable.default_avatar);
            cc.ralnenex.sdk.glideview.GlideImageLoader.loadImageWithDefault(this.avatarImage, avatarUrl, avatarImageJavaLangObjectNullAvatarImageAndroidBaseViewAvatarImageAndroidDrawableDefaultAvatar, avatarImageJavaLangObjectNullAvatarImageAndroidBaseViewAvatarImageAndroidDrawableDefaultAvatar1);
        }
    }

}
