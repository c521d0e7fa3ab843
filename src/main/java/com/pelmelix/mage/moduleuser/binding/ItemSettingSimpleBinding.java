/*
 * Binds a title and a detail string onto two TextViews in a ConstraintLayout item. The setters
 * store the value, set a dirty bit and request a rebind. executeBindings later copies and clears
 * the bits under the lock and updates only the views whose inputs changed. An empty or null title
 * also hides the title view.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.moduleuser.BR;

public class ItemSettingSimpleBinding extends SimpleSettingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no views looked up by id alone; all three views are found
     * through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: title changed, 0x2: detail changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    public ItemSettingSimpleBinding(DataBindingComponent bindingComponent,  final View root) {
        // Three slots: the root at 0, the detail view at 1 and the title view at 2, so bindings[2]
        // is passed as the title view below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));}
    private ItemSettingSimpleBinding(DataBindingComponent bindingComponent, final View root
                                    , final Object[] bindings){
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[1]
        );
        // Tags on the bound views are cleared once they are mapped.
        this.titleView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means "everything", and both masks in executeBindings include it, so the
                // first rebind after construction sets title, visibility and detail together.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Unknown variable ids leave the state unchanged and return false; matching ids cast
            // the value to String, so a non-String throws ClassCastException.
            if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else if (BR.detail == variableId) {
                setDetail((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.titleText = title;
        synchronized(this) {
            // The lock guards mDirtyFlags; the flag is OR-ed in so a pending detail or full-rebind
            // bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDetail(String detail) {
        this.detailText = detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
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
        // Local copies are used, so every view in this pass sees the same snapshot of both fields.
        java.lang.String titleText = this.titleText;
        java.lang.String detailText = this.detailText;
        // The title view defaults to 0, which is View.VISIBLE, whenever the title is not empty.
        int titleViewVisibility = 0;

        // 0x5 combines the title bit with the full-rebind bit. For example, flags 0x2 (detail
        // only) fail this test and leave the title view and its visibility untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean titleTextEmpty = TextUtils.isEmpty(titleText);
            if((dirtyFlags & 0x5L) != 0) {
                if(titleTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // an empty title hides its view
            if (titleTextEmpty) {
                titleViewVisibility = View.GONE;
            }
        }
        // Text and visibility are applied together, so a title changed from "" to "Sound" both
        // sets the text and makes the view visible again.
        if ((dirtyFlags & 0x5L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
                this.titleView.setVisibility(titleViewVisibility);
        }
        // 0x6 combines the detail bit with the full-rebind bit. After setTitle alone (0x1) the
        // detail view is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailText);
        }
    }

}
