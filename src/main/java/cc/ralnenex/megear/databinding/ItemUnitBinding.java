/*
 * Binds a list row of four views to three values: a title, a subtitle and whether the icon is
 * shown. Each setter stores its value, sets its own bit in mDirtyFlags under the object lock,
 * notifies its property id and asks for a rebind. executeBindings then takes and clears all bits
 * in one locked step and writes only the views whose masks match. invalidateAll sets a bit that
 * every view's mask contains, so the first pass after construction fills all three views.
 */
package cc.ralnenex.megear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemUnitBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so every view is found by its binding tag; mapBindings gets four slots, the root at 0
     * and the icon at 3.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView subtitleView;
    private final RelativeLayout container;
    private final ImageView iconView;
    public final TextView titleView;
    // variables
    private boolean iconVisible;
    /**
     * Each variable owns one dirty bit: iconVisible 0x1, title 0x2 and subtitle 0x4, with 0x8
     * standing for a full refresh.
     */
    private String title;
    private String subtitle;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemUnitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.subtitleView = (TextView) bindings[2];
        // The tags were only markers for mapBindings, so they are cleared once each view is held
        // in a field.
        this.subtitleView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-refresh bit 0x8 and schedules
        // the first pass.
        invalidateAll();
    }

    public static ItemUnitBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view, including one with a null
        // tag, makes bind throw.
        if (!"layout/item_unit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUnitBinding(bindingComponent, view);
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and zero the
            // flags, so a bit set during a pass is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 201, the id setVariable sends to setTitle.
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter and returns false for any id this layout does not
        // declare; a value of the wrong type fails at the cast, and a null for 155 fails unboxing
        // with NullPointerException.
        switch (variableId) {
            case 155 :
                setIconVisible((boolean) variable);
                return true;
            case 201 :
                setTitle((String) variable);
                return true;
            case 46 :
                setSubtitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed fields, so no field change can reach this
        // binding.
        return false;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs during the pass
            // marks a fresh bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean iconVisible = this.iconVisible;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        int viewIconViewVISIBLEViewIconViewGONE = 0;
        // Mask 0x9 is iconVisible's 0x1 plus 0x8; for example after invalidateAll the flags are
        // 0x8, 0x8 & 0x9 is 8, and an iconVisible still false gives View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (iconVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            viewIconViewVISIBLEViewIconViewGONE = ((iconVisible) ? (android.view.View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc is subtitle's 0x4 plus 0x8, so a title-only change (0x2) skips this write.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setVisibility(viewIconViewVISIBLEViewIconViewGONE);
        }
        // Mask 0xa is title's 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
