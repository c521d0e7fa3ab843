/*
 * Abstract ViewDataBinding base for a row with title, subtitle and hint TextViews and a
 * SwitchButton, kept as public final fields. It also holds the protected state a subclass copies
 * into those views when bindings run: texts, icon, text colour, checked state and two visibility
 * switches.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

public abstract class BaseSwitchRowBinding  extends ViewDataBinding  {

    protected String hint;
    protected Drawable icon;
    protected String subtitle;
    public final SwitchButton switchButton;
    protected String title;
    public final TextView hintView;
    protected int textColor;
    protected boolean switchVisible;
    protected boolean showArrow;
    public final TextView subtitleView;
    protected boolean checked;
    public final TextView titleView;

    /**
     * The views come in the order hint, subtitle, switch, title, and three of them are TextViews,
     * so a swapped argument still compiles but binds text into the wrong view.
     */
    protected BaseSwitchRowBinding(DataBindingComponent f, View root, int localFieldCount, TextView hintView, TextView subtitleView,
                                   SwitchButton switchButton, TextView titleView) {

        super(f, root, localFieldCount);

        this.hintView = hintView;
        this.subtitleView = subtitleView;
        this.switchButton = switchButton;
        this.titleView = titleView;
    }
}
