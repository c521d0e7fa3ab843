/*
 * Binds a menu header to a name, an avatar URL and a ProfileClickHandler. The setters mark bits
 * 0x1 for the listener, 0x2 for the name and 0x4 for the avatar. executeBindings sets the name
 * text, loads the avatar through ViewUtils.loadCircleImage with the default_avatar drawable as its
 * last argument, and on a full refresh (0x8) attaches one click wrapper to the whole root. A click
 * reaches _internalCallbackOnClick, which calls onProfileClick on whatever listener is stored at
 * that moment, so the listener's bit is tested by no mask.
 */
package cc.ralnenex.megear.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.ui.home.MenuFragment;
import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class ViewMenuHeaderBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView avatarView;
    private final TextView nameView;
    public final LinearLayout rootLayout;
    // variables
    private MenuFragment.ProfileClickHandler listener;
    private String name;
    private String avatarUrl;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener clickListener;

    public ViewMenuHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged slots: the root at 0, the name text at 1 and the avatar at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ViewMenuHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_menu_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMenuHeaderBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int _id, android.view.View view) {
        // Copied to a local so the null test and the call use the same reference; with no listener
        // the tap is dropped.
        cc.ralnenex.megear.ui.home.MenuFragment.ProfileClickHandler listener = this.listener;

        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onProfileClick();
        }
    }

    public void setListener(MenuFragment.ProfileClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 132, the id setVariable sends to setListener.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 132, 201 and 7 return false; a non-String for 201 or 7, or another
        // handler type for 132, throws ClassCastException at the cast.
        switch (variableId) {
            case 132 :
                setListener((MenuFragment.ProfileClickHandler) variable);
                return true;
            case 201 :
                setName((String) variable);
                return true;
            case 7 :
                setAvatarUrl((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.ralnenex.megear.ui.home.MenuFragment.ProfileClickHandler listener = this.listener;
        java.lang.String name = this.name;
        java.lang.String avatarUrl = this.avatarUrl;

        // Mask 0xc is the avatar's 0x4 plus 0x8, so a name-only change (0x2) does not reload the
        // image.
        if ((dirtyFlags & 0xcL) != 0) {
            // the default avatar drawable is used as the fallback image
            ViewUtils.loadCircleImage(this.avatarView, avatarUrl, (Drawable) null, getDrawableFromResource(this.avatarView, R.drawable.default_avatar));
        }
        // Mask 0xa is the name's 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh; the constructor's invalidateAll sets 0x8, so the
            // header is clickable after the first pass.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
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

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks, so this redoes the text, the image and the click wiring.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
