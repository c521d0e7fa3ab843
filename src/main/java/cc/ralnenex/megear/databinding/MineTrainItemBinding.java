/*
 * Binds a training-record row: title, subtitle, distance, duration and unit texts go to five
 * TextViews, and an icon resource value goes to the ImageView through ViewUtils.setImage. Each of
 * the six setters stores its value, ORs in its own dirty bit, notifies its property id and
 * requests a rebind. executeBindings takes and clears the bits, then tests each view's mask, which
 * combines that view's own bit with the invalidate-all bit 0x40. A pass therefore touches only
 * views whose inputs changed since the last one, except after invalidateAll, which touches all
 * six.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

public class MineTrainItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView icon;
    public final TextView distance;
    public final TextView subtitle;
    public final TextView duration;
    public final TextView title;
    public final TextView unit;

    private String mTitle;
    private String mSubtitle;
    private String mDistance;
    private int mIconRes;
    private String mDuration;
    private final RelativeLayout root;
    private CharSequence mUnit;
    /**
     * Bit layout: title 0x01, subtitle 0x02, distance 0x04, iconRes 0x08, duration 0x10, unit
     * 0x20, and 0x40 for everything.
     */
    private long mDirtyFlags = -1L;

    public MineTrainItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seven slots, and their order does not follow the field order: slot 6 is
        // subtitle and slot 5 is title. Each cast must match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.icon = ((ImageView) bindings[1]);
        this.icon.setTag(null);
        this.distance = ((TextView) bindings[2]);
        this.distance.setTag(null);
        this.root = ((RelativeLayout) bindings[0]);
        this.root.setTag(null);
        this.subtitle = ((TextView) bindings[6]);
        this.subtitle.setTag(null);
        this.duration = ((TextView) bindings[3]);
        this.duration.setTag(null);
        this.title = ((TextView) bindings[5]);
        this.title.setTag(null);
        this.unit = ((TextView) bindings[4]);
        this.unit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id goes to exactly one setter; here variable id 201 feeds distance. An unknown id
        // returns false and changes nothing. A null or non-Integer value for 83 fails when it is
        // unboxed to int.
        if (176 == variableId) {
                setTitle((String) variable);
        }
        else if (169 == variableId) {
                setSubtitle((String) variable);
        }
        else if (201 == variableId) {
                setDistance((String) variable);
        }
        else if (83 == variableId) {
                setIconRes((int) variable);
        }
        else if (172 == variableId) {
                setDuration((String) variable);
        }
        else if (49 == variableId) {
                setUnit((CharSequence) variable);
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
        notifyPropertyChanged(176);
        super.requestRebind();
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
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    public void setDistance(String distance) {
        this.mDistance = distance;
        synchronized(this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String title = null;
        java.lang.String subtitle = null;
        java.lang.String distance = null;
        int iconRes = 0;
        java.lang.String duration = null;
        java.lang.CharSequence unit = null;
        // The read happens under the lock, so a flag that a concurrent setter sets after this
        // point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = this.mTitle;
        subtitle = this.mSubtitle;
        distance = this.mDistance;
        iconRes = this.mIconRes;
        duration = this.mDuration;
        unit = this.mUnit;

        // Worked example: setDuration followed by setUnit leaves the flags at 0x30. Against the
        // masks, 0x50 and 0x60 match while 0x48, 0x44, 0x42 and 0x41 do not, so only duration and
        // unit are rewritten.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewUtils.setImage(this.icon, iconRes);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.distance, distance);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.duration, duration);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.unit, unit);
        }
    }

    public void setDuration(String duration) {
        this.mDuration = duration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment any setter or invalidateAll sets a bit until
        // executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setIconRes(int iconRes) {
        this.mIconRes = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public static MineTrainItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must be "layout/item_mine_train_0"; otherwise construction is
        // refused with a RuntimeException.
        if (!"layout/item_mine_train_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTrainItemBinding(bindingComponent, view);
    }

    public void setUnit(CharSequence unit) {
        this.mUnit = unit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so bits left by earlier setters
            // are dropped. Nothing is lost, because 0x40 already selects every view.
            mDirtyFlags = 0x40L;
        }
        super.requestRebind();
    }
}
