/*
 * Binds three strings onto three text views in a LinearLayout root. Each setter stores its string,
 * sets its own bit in mDirtyFlags under the object's lock, notifies with its BR id and requests a
 * rebind. executeBindings then takes and clears the flags and writes only the views whose bit, or
 * the full-rebind bit 0x8, is set. The constructor ends with invalidateAll so every view is
 * written once.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelmelix.mage.course.BR;

public class SimpleTextBindingImpl extends TextBaseBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds all slots from the layout's binding tags, with none found by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Holds -1 until invalidateAll sets 0x8. Bits 0x1, 0x2 and 0x4 belong to setThirdText,
     * setSecondText and setFirstText.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;

    public SimpleTextBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private SimpleTextBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots are not in view order: slot 1 becomes firstView, slot 3 secondView and slot 2
        // thirdView. A wrong view type throws ClassCastException.
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[1]
            , (TextView) _bindings[3]
            , (TextView) _bindings[2]
        );
        this.mRootLayout = (android.widget.LinearLayout) _bindings[0];
        this.mRootLayout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        setRootTag(_root);
        // Comes after every field is assigned, so the first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of all three masks in executeBindings, so this bit alone selects every
            // view.
            mDirtyFlags = 0x8L;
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
            setThirdText((String) variable);
        } else if (BR.value == variableId) {
            setSecondText((String) variable);
        } else if (BR.title == variableId) {
            setFirstText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock keeps a concurrently set bit for this pass
        // or the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thirdText = this.thirdText;
        java.lang.String secondText = this.secondText;
        java.lang.String firstText = this.firstText;
        // calculate flags: each variable has its own bit, 0x8 forces a full rebind
        long thirdTextDirty = dirtyFlags & 0x9L;
        long secondTextDirty = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstText);
        }
        if (thirdTextDirty != 0) {
            TextViewBindingAdapter.setText(this.secondView, thirdText);
        }
        if (secondTextDirty != 0) {
            TextViewBindingAdapter.setText(this.thirdView, secondText);
        }
    }

    /**
     * Sets bit 0x1, which selects secondView, before notifying and requesting a rebind.
     */
    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which selects thirdView.
     */
    public void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which selects firstView.
     */
    public void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
