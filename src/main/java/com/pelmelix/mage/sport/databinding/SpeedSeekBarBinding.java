/*
 * Binds a ConstraintLayout holding a SeekBar and a TextView, and shows the unit string in that
 * TextView. CourseProgressBinding receives the SeekBar from slot 2, found by id, and the TextView
 * from slot 1, found by tag. setVariable sends BR.G to setUnit, which sets dirty bit 0x1 and
 * schedules a rebind. executeBindings writes the unit whenever bit 0x1 or the invalidate-all bit
 * 0x2 is set.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R;

public class SpeedSeekBarBinding extends CourseProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sbSpeed, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public SpeedSeekBarBinding(DataBindingComponent bindingComponent,  View root) {
        // 3 slots: the root, the tagged TextView and the SeekBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpeedSeekBarBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (SeekBar) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the root and the TextView once mapping has used them.
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.G returns false.
        boolean variableSet = true;
        if (BR.G == variableId) {
            setUnit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets the bit under the lock, so the pass that follows reads the new
     * value.
     */
    @Override
    public void setUnit(String Unit) {
        this.unit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.G);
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
        // Read after the flags are taken; a unit set meanwhile is shown now and still leaves its
        // own bit for a later pass.
        String unitJavaLangStringSeekBarSpeedUnit = unit;

        // 0x3 is unit 0x1 plus invalidate-all 0x2. The first pass carries 0x2, so the text is
        // written even if setUnit was never called, with unit then null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, unitJavaLangStringSeekBarSpeedUnit);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
