/*
 * Binds two strings onto the two text views of a LinearLayout root that also holds a BarZoneView.
 * Each of setFirstText and setSecondText stores its value, raises its bit in mDirtyFlags under the
 * object's lock, notifies and requests a rebind. executeBindings swaps the flags for zero in one
 * locked step and writes the views whose bit, or 0x100, is set. A full rebind is forced by
 * invalidateAll, which the constructor calls last.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.R;
import com.pelmelix.mage.course.view.BarZoneView;

public class HistoryDetailBindingImpl extends HistoryBaseBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 of the bindings array is filled by the id history_chart. The other slots come
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.history_chart, 3);
    }

    /**
     * Starts at -1, so the binding counts as pending, until invalidateAll sets 0x100. The setters
     * use only bits 0x1 and 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;

    public HistoryDetailBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private HistoryDetailBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot.
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[1]
                , (TextView) _bindings[2]
                , (BarZoneView) _bindings[3]
        );
        // The binding tags are cleared on the two text views and the root. zoneView was found by
        // id and keeps its tag.
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) _bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(_root);
        // Runs after all fields are assigned, so the first pass writes both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces earlier bits. 0x100 appears in both masks, so the next pass rewrites
            // both views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.unit == variableId) {
            setSecondText((String) variable);
        } else if (BR.seventhText == variableId) {
            setSeventhText((String) variable);
        } else if (BR.thirdText == variableId) {
            setThirdText((String) variable);
        } else if (BR.title == variableId) {
            setFirstText((String) variable);
        } else if (BR.sixthText == variableId) {
            setSixthText((String) variable);
        } else if (BR.fourthText == variableId) {
            setFourthText((String) variable);
        } else if (BR.fifthText == variableId) {
            setFifthText((String) variable);
        } else if (BR.eighthText == variableId) {
            setEighthText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together under the lock, so a concurrent setter's bit is never
        // dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondText = this.secondText;
        java.lang.String firstText = this.firstText;
        // calculate flags: each bound variable has its own bit, 0x100 forces a full rebind
        long secondTextDirty = dirtyFlags & 0x101L;
        // Example: after invalidateAll, dirtyFlags is 0x100. 0x100 & 0x108 and 0x100 & 0x101 are
        // both non-zero, so both views are written.
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstText);
        }
        if (secondTextDirty != 0) {
            TextViewBindingAdapter.setText(this.secondView, secondText);
        }
    }

    /**
     * Raises bit 0x1 before notifyPropertyChanged(BR.unit) and requestRebind, so the coming pass
     * writes secondView.
     */
    public void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    public void setSeventhText(String seventhText) {
        this.seventhText = seventhText;
    }

    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Raises bit 0x8, which selects firstView in executeBindings, then notifies with BR.title.
     */
    public void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setSixthText(String sixthText) {
        this.sixthText = sixthText;
    }

    public void setFourthText(String fourthText) {
        this.fourthText = fourthText;
    }

    public void setFifthText(String fifthText) {
        this.fifthText = fifthText;
    }

    public void setEighthText(String eighthText) {
        this.eighthText = eighthText;
    }
}
