package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

public class HeartLevelItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String mText;
    private int mLevel;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final ImageView ivIcon;
    public final TextView tvTitle;

    public HeartLevelItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any dirty flags are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding as dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because each view's mask in executeBindings includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    // Sets a binding variable by its id; returns false for unknown ids.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 201 and 83 are the only ones accepted. A non-String for 201 or a non-Integer for 83
        // throws ClassCastException, and a null for 83 throws NullPointerException on unboxing.
        if (201 == variableId) {
            setText((String) variable);
        } else if (83 != variableId) {
            return false;
        } else {
            setLevel(((Integer) variable).intValue());
        }
        return true;
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    public void setLevel(int Level) {
        this.mLevel = Level;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Pushes the changed variables into the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a bit set by a setter after this point
            // is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String valueview = this.mText;
        int level = this.mLevel;
        // Mask 6 is 4|2. After setLevel(3) the flags are 2, so 2&5 is 0 and the title is left
        // alone, while 2&6 is 2 and the icon is redrawn.
        long levelDirty = dirtyFlags & 6;
        if ((dirtyFlags & 5) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, valueview);
        }
        if (levelDirty != 0) {
            ViewUtils.setImage(this.ivIcon, level);
        }
    }

    public static HeartLevelItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/item_heart_level_0".equals(view.getTag())) {
            return new HeartLevelItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
