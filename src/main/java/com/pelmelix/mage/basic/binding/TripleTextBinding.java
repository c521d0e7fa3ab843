/*
 * Binds three CharSequences, title, subtitle and price, into three TextViews under a LinearLayout
 * root. setTitle, setSubtitle and setPrice each store the value, set one dirty bit (subtitle 1,
 * price 4, title 8), notify listeners and request a rebind; invalidateAll sets bit 128.
 * executeBindings takes and clears the flags under the lock and writes each TextView whose own bit
 * or bit 128 is set. setVariable also routes line spacing, unit, text colour and text size, whose
 * setters only store the field.
 */
package com.pelmelix.mage.basic.binding;

import com.pelmelix.mage.basic.BR;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TripleTextBinding extends BaseTripleTextBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public TripleTextBinding(DataBindingComponent f, View root) {
        // Four mapped views: 0 root LinearLayout, 1 title, 2 price, 3 subtitle.
        this(f, root, mapBindings(f, root, 4, sIncludes, sViewsWithIds));
    }
    private TripleTextBinding(DataBindingComponent f, View root, Object[] os) {
        // The base takes title, subtitle, price, so indices 1, 3 and 2 are passed in that order.
        super(f, root, 0, ((TextView)os[1]), ((TextView)os[3]), ((TextView)os[2]));

        this.dirtyFlags = -1L;
        this.rootLayout = ((LinearLayout)os[0]);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        // Subtitle uses bit 1, tested by mask 129 in executeBindings.
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.subtitle);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // BR.text selects the title. A null for the Float or Integer ids throws
        // NullPointerException on unboxing.
        if (com.pelmelix.mage.basic.BR.subtitle == variableId) {
            this.setSubtitle ((CharSequence) variable);
        }else if (com.pelmelix.mage.basic.BR.lineSpacing == variableId) {
            this.setLineSpacing((Float) variable);
        }else if (com.pelmelix.mage.basic.BR.price == variableId) {
            this.setPrice((CharSequence) variable);
        }else if (com.pelmelix.mage.basic.BR.text == variableId) {
            this.setTitle((CharSequence) variable);
        }else if (com.pelmelix.mage.basic.BR.unit == variableId) {
            this.setUnit((CharSequence) variable);
        }else if (com.pelmelix.mage.basic.BR.textColor == variableId) {
            this.setTextColor((Integer) variable);
        }else if (com.pelmelix.mage.basic.BR.textSize == variableId) {
            this.setTextSize((Float) variable);
        }else {
            return false;
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setPrice(CharSequence price) {
        this.price = price;
        synchronized(this) {
            // Price uses bit 4, tested by mask 132.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.price);
        super.requestRebind();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        // Title uses bit 8, tested by mask 136, and is notified under BR.text to match
        // setVariable.
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(com.pelmelix.mage.basic.BR.text);
        super.requestRebind();
    }

    public void setUnit(CharSequence unit) {
        this.unit = unit;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CharSequence subtitle = this.subtitle;
        CharSequence price = this.price;
        CharSequence text = this.title;
        // Each mask is one setter bit plus 128. For example, after setPrice alone the flags are 4:
        // 4 & 132 = 4 writes the price, while 4 & 129 and 4 & 136 are 0, so the title and subtitle
        // stay as they are.
        long dirtyFlags1 = 129L & dirtyFlags;
        long dirtyFlags2 = 132L & dirtyFlags;
        long dirtyFlags3 = 136L & dirtyFlags;
        if (dirtyFlags3 != 0L)
            TextViewBindingAdapter.setText(this.titleView, text);
        if (dirtyFlags1 != 0L)
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        if (dirtyFlags2 != 0L)
            TextViewBindingAdapter.setText(this.priceView, price);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 128 is in all three masks, so a full rebind rewrites every TextView even if no
            // setter ran.
            this.dirtyFlags = 128L;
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
