/*
 * Binds a String into a TextView and an int into the container through ViewUtils.setHeight. Each
 * setter stores its value, sets one dirty bit (value 1, text 2), notifies listeners and requests a
 * rebind, and invalidateAll sets bit 4. executeBindings takes and clears the flags under the lock
 * and updates only the parts whose bit, or bit 4, is set. The text is reached through BR.title,
 * both in setVariable and in its change notification.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.basic.util.ViewUtils;

public class TextRowBinding extends BaseTextRowBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long dirtyFlags;

    public TextRowBinding(DataBindingComponent f, View root) {
        // Two mapped views: index 0 is the container and index 1 the text view, matching the casts
        // in the next constructor.
        this(f, root, mapBindings(f, root, 2, sIncludes, sViewsWithIds));
    }

    private TextRowBinding(DataBindingComponent f, View root, Object[] os) {
        // The base takes the text view first, so index 1 comes before index 0 here.
        super(f, root, 0, ((TextView)os[1]), ((RelativeLayout)os[0]));

        this.dirtyFlags = -1L;

        this.textView.setTag(null);
        this.container.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies under BR.title, the same id setVariable uses to route to this setter.
        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.title);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.pelmelix.mage.basic.BR.value == variableId) {
            // Unboxing a null Integer here throws NullPointerException, and any other non-Integer
            // value throws ClassCastException.
            this.setValue((Integer) variable);
        }else if (com.pelmelix.mage.basic.BR.title == variableId) {
            this.setText((String) variable);
        }else {
            return false;
        }
        return true;
    }

    public void setValue(int value) {
        this.value = value;

        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int value = this.value;
        String text = this.text;
        // Mask 5 is value bit 1 plus full-rebind bit 4, and mask 6 is text bit 2 plus bit 4. For
        // example, after only setValue the flags are 1: 1 & 5 = 1 updates the container, while 1 &
        // 6 = 0 leaves the text alone.
        long dirtyFlags1 = 5L & dirtyFlags;
        long dirtyFlags2 = 6L & dirtyFlags;
        if (dirtyFlags2 != 0L)
            TextViewBindingAdapter.setText(this.textView, text);
        if (dirtyFlags1 != 0L)
            ViewUtils.setHeight(this.container, value);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops any setter bits, but bit 4 is in both masks, so the next pass still
            // rewrites the text and the container.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L)
                return true;
        }

        return false;
    }
}
