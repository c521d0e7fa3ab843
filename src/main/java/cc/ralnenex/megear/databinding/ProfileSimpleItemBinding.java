/*
 * Binds a two-line profile row, sending a title string and a subtitle string to two TextViews.
 * setTitle and setSubtitle set bits 0x01 and 0x02, notify and request a rebind, while setIndex
 * only stores its value. executeBindings takes the bits and rewrites each TextView whose mask
 * matches; invalidateAll's bit 0x08 is in both masks.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ProfileSimpleItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView title;
    public final TextView subtitle;

    private String mTitle;
    private String mSubtitle;
    private final LinearLayout root;
    private int mIndex;
    private long mDirtyFlags = -1L;

    public ProfileSimpleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 2 holds the title and slot 1 the subtitle, the reverse of the field order, with the
        // root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.title = ((TextView) bindings[2]);
        this.title.setTag(null);
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        this.subtitle = ((TextView) bindings[1]);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The title is reached by id 125 and the subtitle by 201. Unknown ids return false, and a
        // non-String text value throws ClassCastException.
        if (125 == variableId) {
                setTitle((String) variable);
        }
        else if (201 == variableId) {
                setSubtitle((String) variable);
        }
        else if (83 == variableId) {
                setIndex((int) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public static ProfileSimpleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_profile_simple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileSimpleItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int internalId, Object object,
                                        int fieldId) {
        return false;
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String title = null;
        java.lang.String subtitle = null;
        // Reading and clearing happen in one locked step, so a concurrent setter's bit is kept for
        // the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = this.mTitle;
        subtitle = this.mSubtitle;

        // Example: after setSubtitle alone the flags are 0x02, so 0x09 fails and 0x0a matches, and
        // only the subtitle is rewritten.
        if ((dirtyFlags & 0x09L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x0aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // A binding is pending from the moment any setter or invalidateAll sets a bit until
        // executeBindings zeroes the flags.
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
            // This overwrites pending bits, and nothing is lost because 0x08 selects both views.
            mDirtyFlags = 0x08L;
        }
        super.requestRebind();
    }
}
