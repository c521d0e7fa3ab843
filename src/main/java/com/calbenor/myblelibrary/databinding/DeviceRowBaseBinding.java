/*
 * Abstract base for a device list row. It holds the five values a subclass binds (address, name,
 * connection flag, signal level and state) and exposes four row views that are set at construction
 * and never reassigned.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class DeviceRowBaseBinding extends ViewDataBinding  {

    // variables
    protected String deviceAddress;
    protected String deviceName;
    /**
     * Boxed, so it can be null; DeviceRowBinding unboxes it with safeUnbox, which turns null into
     * false.
     */
    protected Boolean connected;
    protected int signalLevel;
    protected int deviceState;
    // views
    public final android.widget.ImageView signalIcon;
    public final android.widget.TextView nameText;
    public final android.widget.TextView addressText;
    public final android.widget.ImageView arrowIcon;

    protected DeviceRowBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView signalIcon
        , android.widget.TextView nameText
        , android.widget.TextView addressText
        , android.widget.ImageView arrowIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.signalIcon = signalIcon;
        this.nameText = nameText;
        this.addressText = addressText;
        this.arrowIcon = arrowIcon;
    }
}
