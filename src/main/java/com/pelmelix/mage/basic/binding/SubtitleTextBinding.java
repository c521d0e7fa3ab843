/*
 * Binds one String, text, into a TextView inside a RelativeLayout root. setText, or setVariable
 * with BR.text, stores the string, sets dirty bit 1, notifies listeners and requests a rebind;
 * invalidateAll sets bit 2 instead. executeBindings takes and clears the flags under the lock and
 * writes the text whenever either bit is set.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SubtitleTextBinding extends BaseStringBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout container;
    private final TextView textView;
    private long dirtyFlags;

    public SubtitleTextBinding(DataBindingComponent f, View root) {
        // Two mapped views: index 0 is the RelativeLayout root and index 1 the TextView.
        this(f, root, mapBindings(f, root, 2, sIncludes, sViewsWithIds));
    }
    private SubtitleTextBinding(DataBindingComponent f, View root, Object[] os) {
        super(f, root, 0);
        this.dirtyFlags = -1L;
        this.container = ((RelativeLayout)os[0]);
        this.container.setTag(null);
        this.textView = ((TextView)os[1]);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setText(String text) {
        this.text = text;
        // The flag is set under the same lock executeBindings uses to take and clear the flags, so
        // a change made during a rebind stays pending for the next pass.
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.text);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (com.pelmelix.mage.basic.BR.text == variableId) {
            // A value that is not a String throws ClassCastException; null passes through as null
            // text.
            this.setText ((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll. For example, after
        // construction the flags are 2, and 2 & 3 = 2, so the text is written even if setText was
        // never called.
        long dirtyFlags1 = 3L & dirtyFlags;
        if (dirtyFlags1 != 0L)
            TextViewBindingAdapter.setText(this.textView, text);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 drops bit 1, which loses nothing because mask 3 also covers bit 2.
            this.dirtyFlags = 2L;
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
