/*
 * Binds a profile row with a name TextView and an avatar ImageView. setName and setAvatarUrl each
 * set a dirty bit (0x01 and 0x04), notify and request a rebind, while setIndex only stores its
 * value. executeBindings takes the flags and, for the avatar, calls ViewUtils.loadImage with the
 * URL, a null drawable and the default_avatar drawable. The name goes through
 * TextViewBindingAdapter. invalidateAll sets 0x08, which both masks include.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmelix.mage.R;

import cc.ralnenex.megear.util.ViewUtils;

public class ProfileAvatarItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView avatar;
    public final TextView name;

    private String mName;
    private String mAvatarUrl;
    private final LinearLayout root;
    private int mIndex;
    private long mDirtyFlags = -1L;

    public ProfileAvatarItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the LinearLayout root, slot 1 is the name and slot 2 is the avatar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatar = ((ImageView) bindings[2]);
        this.avatar.setTag(null);
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        this.name = ((TextView) bindings[1]);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 201 sets the name, 83 the index and 7 the avatar URL; any other id returns false. A
        // null or non-Integer value for 83 fails the int cast.
        if (201 == variableId) {
                setName((String) variable);
        }
        else if (83 == variableId) {
                setIndex((int) variable);
        }
        else if (7 == variableId) {
                setAvatarUrl((String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setName(String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public static ProfileAvatarItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_profile_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileAvatarItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int internalId, Object object,
                                        int fieldId) {
        return false;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String name = null;
        java.lang.String avatarUrl = null;
        // The flags are read and zeroed together under the lock, so a setter called during the
        // view updates is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        name = this.mName;
        avatarUrl = this.mAvatarUrl;

        // 0x0c is the URL bit 0x04 plus the invalidate bit 0x08. For example, flags of 0x01 from
        // setName alone skip the image load and only rewrite the name.
        if ((dirtyFlags & 0x0cL) != 0) {
            ViewUtils.loadImage(this.avatar, avatarUrl, (Drawable) null, getDrawableFromResource(this.avatar, R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x09L) != 0) {
            TextViewBindingAdapter.setText(this.name, name);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x08 overwrites any pending bits. Both masks include it, so the next pass reloads
            // the avatar and rewrites the name.
            mDirtyFlags = 0x08L;
        }
        super.requestRebind();
    }
}
