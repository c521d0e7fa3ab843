/*
 * Binds eight values onto an icon and seven text views inside a ConstraintLayout root. Each setter
 * stores its value in an inherited field, sets its own bit in mDirtyFlags under the object's lock,
 * sends a property-change notification and requests a rebind. executeBindings then swaps the flags
 * for zero in one locked step and writes only the views whose bit, or the full-rebind bit 0x100,
 * is set. invalidateAll at the end of the constructor makes sure the first pass covers every view.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.basic.util.ViewUtils;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.R;

public class CourseSummaryBindingImpl extends StageSummaryBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 8 of the bindings array is found by the id total_calorie_unit. mapBindings fills slots
     * 0 to 7 from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.total_calorie_unit, 8);
    }

    /**
     * Holds -1 (all bits set) only until the constructor calls invalidateAll, which sets it to
     * 0x100. Single changes use 0x1, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80.
     */
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout mRootLayout;

    public CourseSummaryBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // One mapBindings pass fills nine slots, the root and eight views, for the private
        // constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    private CourseSummaryBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // If a slot holds another view type, the cast throws ClassCastException. Slot 0, the root,
        // is stored separately after this call.
        super(_bindingComponent, _root, 0
                , (ImageView) _bindings[1]
                , (TextView) _bindings[2]
                , (TextView) _bindings[5]
                , (TextView) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[8]
                , (TextView) _bindings[6]
                , (TextView) _bindings[7]
        );
        // The lookup tags are cleared now that each view is kept in a field.
        this.icon.setTag(null);
        this.caloriesView.setTag(null);
        this.mRootLayout = (android.support.constraint.ConstraintLayout) _bindings[0];
        this.mRootLayout.setTag(null);
        this.dateView.setTag(null);
        this.distanceView.setTag(null);
        this.durationView.setTag(null);
        this.speedView.setTag(null);
        this.timeView.setTag(null);
        // setRootTag ties the binding to the root view. invalidateAll must run after every field
        // is set, so the first pass fills all views.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces earlier bits. Every mask in executeBindings includes 0x100,
            // so this one bit selects every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The starting value -1 also counts as pending, so a new binding reports work until
            // its first pass.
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
            setTitle((String) variable);
        } else if (BR.summary == variableId) {
            setSummary((String) variable);
        } else if (BR.duration == variableId) {
            setDuration((String) variable);
        } else if (BR.title == variableId) {
            setCalories((String) variable);
        } else if (BR.typeIcon == variableId) {
            setProgress((Integer) variable);
        } else if (BR.date == variableId) {
            setLabel((String) variable);
        } else if (BR.distance == variableId) {
            setUnitText((CharSequence) variable);
        } else if (BR.calorie == variableId) {
            setSubtitleText((CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a bit set by a concurrent setter is either
        // handled now or stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.label;
        java.lang.String date = this.caption;
        java.lang.String calories = this.secondText;
        int progress = this.count;
        java.lang.String time = this.firstText;
        java.lang.CharSequence speed = this.firstSequence;
        java.lang.CharSequence duration = this.secondSequence;
        // calculate flags: each variable has its own bit, 0x100 forces a full rebind
        long titleDirty = dirtyFlags & 0x101L;
        // Example: after only setDuration, dirtyFlags is 0x4, so dateDirty is 0x4 and only
        // dateView is written. After invalidateAll, 0x100 makes every mask non-zero.
        long dateDirty = dirtyFlags & 0x104L;
        long caloriesDirty = dirtyFlags & 0x108L;
        long timeDirty = dirtyFlags & 0x120L;
        long speedDirty = dirtyFlags & 0x140L;
        long durationDirty = dirtyFlags & 0x180L;
        // The icon update is selected by setProgress's bit 0x10 or by the full-rebind bit.
        if ((dirtyFlags & 0x110L) != 0) {
            ViewUtils.setImageOrClear(this.icon, progress);
        }
        if (caloriesDirty != 0) {
            TextViewBindingAdapter.setText(this.caloriesView, calories);
        }
        if (dateDirty != 0) {
            TextViewBindingAdapter.setText(this.dateView, date);
        }
        // distanceView receives firstText from setLabel, and timeView receives label from
        // setTitle. The local names match the masks, not the views.
        if (timeDirty != 0) {
            TextViewBindingAdapter.setText(this.distanceView, time);
        }
        if (durationDirty != 0) {
            TextViewBindingAdapter.setText(this.durationView, duration);
        }
        if (speedDirty != 0) {
            TextViewBindingAdapter.setText(this.speedView, speed);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.timeView, title);
        }
    }

    /**
     * Stores into secondSequence, which is written to durationView under bit 0x80.
     */
    public void setSubtitleText(CharSequence subtitleText) {
        this.secondSequence = subtitleText;
        // The bit is raised before notifyPropertyChanged and requestRebind, so the rebind already
        // finds it.
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.calorie);
        super.requestRebind();
    }

    /**
     * Stores into firstSequence, which is written to speedView under bit 0x40.
     */
    public void setUnitText(CharSequence unitText) {
        this.firstSequence = unitText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.distance);
        super.requestRebind();
    }

    /**
     * Stores into caption, which is written to dateView under bit 0x4.
     */
    public void setDuration(String duration) {
        this.caption = duration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    /**
     * Stores into label, which is written to timeView under bit 0x1.
     */
    public void setTitle(String title) {
        this.label = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    /**
     * Stores into firstText, which is written to distanceView under bit 0x20.
     */
    public void setLabel(String label) {
        this.firstText = label;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    public void setSummary(String summary) {
        this.thirdText = summary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores into count, which ViewUtils.setImageOrClear applies to icon under bit 0x10.
     */
    public void setProgress(int progress) {
        this.count = progress;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.typeIcon);
        super.requestRebind();
    }

    /**
     * Stores into secondText, which is written to caloriesView under bit 0x8.
     */
    public void setCalories(String calories) {
        this.secondText = calories;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
}
