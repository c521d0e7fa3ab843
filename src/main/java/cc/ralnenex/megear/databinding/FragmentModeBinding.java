/*
 * Binds one sport-mode card to a SportModePresenter item. setItem observes the item and marks it
 * dirty, and onChangeItem turns property ids reported by the item into finer bits. executeBindings
 * calls only the getters whose bits are set, writing the mode description into title and the mode
 * title into subtitle. logo is mapped into a field but not bound.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.home.SportModePresenter;

import com.pelmelix.mage.R;

public class FragmentModeBinding extends ViewDataBinding {

    
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final ImageView logo;
    public final TextView subtitle;
    public final TextView title;
    private SportModePresenter item;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public FragmentModeBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Indices: 0 root, 1 subtitle, 2 title, 3 logo (id-only, from viewsWithIds).
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.logo = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle = (TextView) bindings[1];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentModeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_mode_0".equals(view.getTag())) {
            return new FragmentModeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Bit mapping: id 0 (whole object) to 1, 201 to 2, 46 to 4; other ids return false, so no
     * rebind is triggered.
     */
    private boolean onChangeItem(SportModePresenter sportModePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 201) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId != 46) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    /**
     * Re-registers slot 0 on the new item, marks it dirty, notifies variable 218 and schedules a
     * rebind.
     */
    public void setItem(SportModePresenter item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Only id 218 is accepted; anything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (218 != variableId) {
            return false;
        }
        setItem((SportModePresenter) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SportModePresenter) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemModeTitle = null;
        String itemModeDescription = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SportModePresenter item = this.item;
        // 15 covers all four bits; 11 is 8+2+1 and 13 is 8+4+1. A change of property 46 sets bit
        // 4, which only 13 matches, so only getModeDescription runs and only title is rewritten
        // while subtitle keeps its text.
        if ((15 & dirtyFlags) != 0) {
            // A null item leaves both strings null, which clears both texts.
            if ((11 & dirtyFlags) != 0 && item != null) {
                itemModeTitle = item.getModeTitle();
            }
            if ((13 & dirtyFlags) != 0 && item != null) {
                itemModeDescription = item.getModeDescription();
            }
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title, itemModeDescription);
        }
        if ((11 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, itemModeTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 is the full-refresh bit and is part of both masks, so both texts are recomputed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.logo, 3);
    }
}
