/*
 * Abstract base for the scan screen binding. It holds the click handler and the device view model
 * and exposes six views set at construction. Setting either variable is left to the abstract
 * setters, so a subclass decides how each change is tracked and redrawn.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.calbenor.myblelibrary.ui.DeviceScanFragment;
import com.calbenor.myblelibrary.ui.DeviceViewModel;

public abstract class ScanFragmentBaseBinding extends ViewDataBinding  {

    // variables
    protected DeviceScanFragment.ScanToggler clickHandler;
    protected DeviceViewModel deviceModel;
    // views
    public final android.widget.TextView tipText;
    public final android.widget.ImageView deviceIcon;
    /**
     * The guideline and deviceList are mapped by view id in ScanFragmentBinding, and that class
     * binds no data to either of them.
     */
    public final android.support.constraint.Guideline guideline;
    public final android.support.v7.widget.RecyclerView deviceList;
    public final com.calbenor.myblelibrary.ui.view.RadarDiffuseView radarView;
    public final android.widget.Button scanButton;

    protected ScanFragmentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView tipText
        , android.widget.ImageView deviceIcon
        , android.support.constraint.Guideline guideline
        , android.support.v7.widget.RecyclerView deviceList
        , com.calbenor.myblelibrary.ui.view.RadarDiffuseView radarView
        , android.widget.Button scanButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tipText = tipText;
        this.deviceIcon = deviceIcon;
        this.guideline = guideline;
        this.deviceList = deviceList;
        this.radarView = radarView;
        this.scanButton = scanButton;
    }

    /**
     * ScanFragmentBinding's implementation of setDeviceModel also registers the model for change
     * callbacks.
     */
    public abstract void setClickHandler(DeviceScanFragment.ScanToggler clickHandler);
    public abstract void setDeviceModel(DeviceViewModel deviceModel);
}
