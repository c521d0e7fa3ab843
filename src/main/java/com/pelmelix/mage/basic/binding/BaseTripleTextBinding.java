/*
 * Abstract ViewDataBinding base for a layout with title, subtitle and price TextViews as public
 * fields. It also holds protected CharSequence texts and styling values (colour, size, line
 * spacing, unit) for a subclass to bind.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BaseTripleTextBinding extends ViewDataBinding {

    public final TextView priceView;
    protected int textColor;
    protected float lineSpacing;
    public final TextView titleView;
    protected float textSize;
    protected CharSequence unit;
    protected CharSequence title;
    protected CharSequence subtitle;
    protected CharSequence price;
    public final TextView subtitleView;

    /**
     * The constructor takes the title, subtitle and price views in that order; all three share a
     * type, so a swapped argument still compiles.
     */
    protected BaseTripleTextBinding(DataBindingComponent f, View root, int localFieldCount, TextView titleView, TextView subtitleView,
                                    TextView priceView) {

        super(f, root, localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;

    }
}
