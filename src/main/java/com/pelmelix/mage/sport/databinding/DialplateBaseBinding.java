/*
 * Holds the seven views of the dial plate layout as public final fields, each assigned once by the
 * subclass constructor from its mapped bindings array. localFieldCount goes straight to
 * ViewDataBinding, which sizes its observer slots from it; DialplateBinding passes 0.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.sport.ui.demo.dialplate.view.RotateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialplateBaseBinding extends ViewDataBinding {

    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

    public final com.pelmelix.mage.sport.ui.demo.dialplate.view.RotateView rotateView;

    public final android.widget.TextView tvGear;

    public final android.widget.TextView tvTorque;

    public final android.widget.TextView tvUnit;

    public final android.widget.RelativeLayout vgGear;

    public final android.widget.LinearLayout vgTorque;

    /**
     * The subclass casts its slots in this parameter order, not in slot order, so any change here
     * must be matched there.
     */
    protected DialplateBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, MagicIndicator indicator, RotateView rotateView, TextView tvGear, TextView tvTorque, TextView tvUnit, RelativeLayout vgGear, LinearLayout vgTorque) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.rotateView = rotateView;
        this.tvGear = tvGear;
        this.tvTorque = tvTorque;
        this.tvUnit = tvUnit;
        this.vgGear = vgGear;
        this.vgTorque = vgTorque;
    }
}
