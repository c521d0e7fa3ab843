/*
 * Data binding for a two-line device info row: setTitle, setSubtitle and setColor store their
 * values in the TwoTextBaseBinding fields, mark a dirty bit and request a rebind, and
 * executeBindings later copies only the dirty values to the views. The bits are 0x1 for color, 0x2
 * for title, 0x4 for subtitle and 0x8 for invalidateAll, and every access to them holds the
 * instance lock so that setters on other threads do not lose updates.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;

import com.pelmelix.mage.basic.util.ViewUtils;
import com.calbenor.myblelibrary.BR;

public class DeviceInfoBinding extends TwoTextBaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final android.util.SparseIntArray viewsWithIds = null;

    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8, which
     * every mask in executeBindings includes, so the first pass writes all three values.
     */
    private long dirtyFlags = -1L;

    public DeviceInfoBinding(DataBindingComponent bindingComponent,
                             View root) {
        // mapBindings collects three views: slot 0 is the root ConstraintLayout and slots 1 and 2
        // are the two TextViews, as the casts in the private constructor require.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includes, viewsWithIds));
    }

    private DeviceInfoBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        // Clears the binding tags that the views carried for mapBindings.
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.color == variableId) {
            setColor((Integer) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        super.primaryText = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSubtitle(String secondaryText) {
        super.secondaryText = secondaryText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    public void setColor(int level) {
        super.level = level;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int _absoluteTimeLevelVSecondaryVisible = level;
        final String _rideRecorderModelLabelAbsoluteDaoTimeLabel = primaryText;
        final String _rideRecorderModelDescAbsoluteDaoTimeDesc = secondaryText;
        boolean androidDatabindingVariableTimeLabelabsoluteDaoNull = false;
        final long _flags_24 = dirtyFlags & 0x9L;
        final long _flags_26 = dirtyFlags & 0xaL;
        final long _flags_28 = dirtyFlags & 0xcL;

        if (_flags_28 != 0) {
            androidDatabindingVariableTimeLabelabsoluteDaoNull = !TextUtils.isEmpty(_rideRecorderModelDescAbsoluteDaoTimeDesc);
        }
        if (_flags_26 != 0) {
            TextViewBindingAdapter.setText(this.primaryView, _rideRecorderModelLabelAbsoluteDaoTimeLabel);
        }
        if (_flags_28 != 0) {
            // the secondary text is only shown when it is not empty
            ViewUtils.setVisible(this.secondaryView, androidDatabindingVariableTimeLabelabsoluteDaoNull);
            TextViewBindingAdapter.setText(this.secondaryView, _rideRecorderModelDescAbsoluteDaoTimeDesc);
        }
        if (_flags_24 != 0) {
            this.secondaryView.setTextColor(_absoluteTimeLevelVSecondaryVisible);
        }
    }
}
