/*
 * Connects an avatar URL to a circular ImageView. setAvatarUrl sets bit 0 and requests a rebind.
 * executeBindings reloads the image through ViewUtils.loadCircleImage when that bit or the
 * full-rebind bit 1 is set, passing the default_avatar drawable as the last argument.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class ItemAvatarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;
    private String mAvatarUrl;
    public final ImageView ivAvatar;

    public ItemAvatarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Replaced by 2 when the constructor calls invalidateAll.
        this.mDirtyFlags = -1L;
        // Two slots: the root at 0 and the avatar image at 1.
        Object[] bindings = this.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView)bindings[1];
        this.ivAvatar.setTag((Object)null);
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemAvatarBinding bind(View root, DataBindingComponent bindingComponent) {
        if(!"layout/item_avatar_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        } else {
            return new ItemAvatarBinding(bindingComponent, root);
        }
    }

    public void setAvatarUrl(String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 7 is the id that setVariable routes to this setter.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 7:
                this.setAvatarUrl((String)variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String avatarUrl = this.mAvatarUrl;
        // 3 = 2|1. For example, after the first pass a call to setAvatarUrl leaves flags at 1, and
        // 1 & 3 ≠ 0, so the image reloads.
        if((dirtyFlags & 3L) != 0L) {
            // The URL goes through unchanged, null included, with null as the third argument and
            // default_avatar resolved against ivAvatar as the fourth.
            ViewUtils.loadCircleImage(this.ivAvatar, avatarUrl, (Drawable)null, getDrawableFromResource(this.ivAvatar, R.drawable.default_avatar));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-rebind bit that forces a load on the next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
