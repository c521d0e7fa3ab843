/*
 * Abstract ViewDataBinding base with a public TextView and RelativeLayout container, plus
 * protected text and int value fields. A subclass fills those fields and applies them to the two
 * views.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BaseTextValueBinding extends ViewDataBinding {

    protected String text;
    public final RelativeLayout container;
    protected int value;
    public final TextView textView;

    /**
     * The text view comes first and the container second; both are stored unchanged.
     */
    protected BaseTextValueBinding(DataBindingComponent f, View root, int localFieldCount, TextView textView, RelativeLayout container) {
        super(f, root, localFieldCount);

        this.textView = textView;
        this.container = container;

    }
}
