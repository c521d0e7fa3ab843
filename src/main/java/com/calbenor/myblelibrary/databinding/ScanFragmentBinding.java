/*
 * Binds the device scan screen to a DeviceViewModel and a ScanToggler. The model is registered as
 * observable slot 0, so each of its property changes arrives in onDeviceModelChanged, which sets
 * one bit in dirtyFlags; the setters and invalidateAll also set bits, and every one of them leads
 * to a rebind. executeBindings then takes the bits, reads from the model only the properties whose
 * masks match, and derives the button look, tip visibility, and the icon size, alpha and image. It
 * updates just those views. The scan button gets a listener built with this binding as its
 * ItemClickCallback.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.calbenor.myblelibrary.BR;
import com.pelmelix.mage.basic.util.ViewUtils;

public class ScanFragmentBinding extends ScanFragmentBaseBinding implements com.calbenor.myblelibrary.binding.callback.IndexedClickListener.ItemClickCallback {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps layout ids to binding slots: the guideline goes to slot 5 and the recycler view to
        // slot 6 of the seven that mapBindings fills.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.calbenor.myblelibrary.AppResources.Id.guideline, 5);
        viewsWithIds.put(com.calbenor.myblelibrary.AppResources.Id.recyclerview, 6);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener scanButtonListener;

    /**
     * Bits: 0x1 model replaced or all its properties changed, 0x2 click handler, 0x4 connected,
     * 0x8 idle, 0x10 connectedState, 0x20 iconRes, 0x40 deviceLabel, 0x80 busy, 0x100 statusText,
     * 0x200 bluetoothEnabled and 0x400 full refresh. Higher bits are set only on the local copy
     * inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public ScanFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 radarView, 2 deviceIcon, 3 tipText, 4 scanButton, 5 guideline and
        // 6 deviceList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ScanFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, which setDeviceModel uses through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.support.constraint.Guideline) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.calbenor.myblelibrary.ui.view.RadarDiffuseView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        // The guideline and the list, mapped through viewsWithIds, are not touched here.
        this.tipText.setTag(null);
        this.deviceIcon.setTag(null);
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.radarView.setTag(null);
        this.scanButton.setTag(null);

        // Created once, and attached to scanButton only in a full-refresh pass (bit 0x400). It is
        // built with index 1, and onItemClick ignores the index.
        this.scanButtonListener = new com.calbenor.myblelibrary.binding.callback.IndexedClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for any id other than the two variables; a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.calbenor.myblelibrary.ui.DeviceScanFragment.ScanToggler) variable);
        }
        else if (BR.deviceModel == variableId) {
            setDeviceModel((com.calbenor.myblelibrary.ui.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in no executeBindings mask. The handler is read only when a click happens, so
     * changing it needs no view update.
     */
    @Override
    public void setClickHandler(com.calbenor.myblelibrary.ui.DeviceScanFragment.ScanToggler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the change listener from the previous model to this one, or removes
     * it for null, before the field and bit 0x1 are set. Bit 0x1 makes every model property be
     * read again on the next pass.
     */
    @Override
    public void setDeviceModel(com.calbenor.myblelibrary.ui.DeviceViewModel deviceModel) {
        updateRegistration(0, deviceModel);
        this.deviceModel = deviceModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceModel);
        super.requestRebind();
    }

    /**
     * Copies the handler to a local so the null check and the call use the same reference.
     * Position and view are not used, and with no handler the click does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        com.calbenor.myblelibrary.ui.DeviceScanFragment.ScanToggler clickHandler = this.clickHandler;
        boolean callback0 = (clickHandler) != (null);
        if (callback0) {
            clickHandler.onToggle();
        }
    }

    /**
     * Only slot 0, the device model, is registered. Returning true makes ViewDataBinding request a
     * rebind; false leaves the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onDeviceModelChanged((com.calbenor.myblelibrary.ui.DeviceViewModel) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Maps each model property id to one dirty bit. BR._all, sent when the whole model reports a
     * change, sets bit 0x1, which every model mask includes. Unknown ids return false, so no
     * rebind follows.
     */
    private boolean onDeviceModelChanged(com.calbenor.myblelibrary.ui.DeviceViewModel deviceModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deviceConnected) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.idle) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.connectedState) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.iconRes) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.deviceLabel) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.busy) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.statusText) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bluetoothEnabled) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending data binding and update the UI
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass is kept
        // for the next pass, and the handler and model are read into locals once. With a null
        // model every property keeps its default below: false, 0 or null.
        long dirtyFlags = 0;
        synchronized(this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // variables
        com.calbenor.myblelibrary.ui.DeviceScanFragment.ScanToggler clickHandler = this.clickHandler;
        com.calbenor.myblelibrary.ui.DeviceViewModel deviceModel = this.deviceModel;
        // values
        java.lang.String deviceLabelDeviceModel = null;
        boolean isIdleDeviceModel = false;
        int deviceIconWidth = 0;
        int deviceIconHeight = 0;
        java.lang.String statusTextDeviceModel = null;
        boolean isBusyDeviceModel = false;
        int iconResDeviceModel = 0;
        int tipTextVisibility = 0;
        boolean isConnectedDeviceModel = false;
        android.graphics.drawable.Drawable scanButtonBackground = null;
        int scanButtonTextColor = 0;
        boolean connectedOrBusy = false;
        boolean notBusyWhileDisconnected = false;
        boolean hideTipText = true;
        boolean isEnabledDeviceModel = false;
        boolean isConnectedStateDeviceModel = false;
        float deviceIconAlpha = 0.0f;

        // 0x7fd covers every bit except the handler bit 0x2, so a handler change alone skips all
        // model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {
            // Mask means idle, model or full refresh. Idle collapses the icon to dimen_0 in both
            // directions; otherwise it gets scan_device_width and scan_device_height, with
            // getDimension's float truncated to int.
            if ((dirtyFlags & 0x409L) != 0) {

                    if(deviceModel != null) {
                        // read deviceModel.idle
                        isIdleDeviceModel = deviceModel.isIdle();
                    }
                if((dirtyFlags & 0x409L) != 0) {
                    if(isIdleDeviceModel) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read deviceModel.idle ? @dimen/dimen_0 : @dimen/scan_device_width
                    deviceIconWidth = (int) ((isIdleDeviceModel) ? (deviceIcon.getResources().getDimension(com.calbenor.myblelibrary.AppResources.Dimen.dimen_0)) : (deviceIcon.getResources().getDimension(com.calbenor.myblelibrary.AppResources.Dimen.scan_device_width)));
                    // read deviceModel.idle ? @dimen/dimen_0 : @dimen/scan_device_height
                    deviceIconHeight = (int) ((isIdleDeviceModel) ? (deviceIcon.getResources().getDimension(com.calbenor.myblelibrary.AppResources.Dimen.dimen_0)) : (deviceIcon.getResources().getDimension(com.calbenor.myblelibrary.AppResources.Dimen.scan_device_height)));
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if(deviceModel != null) {
                        // read deviceModel.deviceLabel
                        deviceLabelDeviceModel = deviceModel.getDeviceLabel();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if(deviceModel != null) {
                        // read deviceModel.bluetoothEnabled
                        isEnabledDeviceModel = deviceModel.isBluetoothEnabled();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if(deviceModel != null) {
                        // read deviceModel.iconRes
                        iconResDeviceModel = deviceModel.getIconRes();
                    }
            }
            // 0x485 means connected, busy, model or full refresh. Connected sets 0x400000 and
            // 0x1000000, and disconnected sets 0x200000 and 0x800000; only the disconnected pair
            // opens the busy read below.
            if ((dirtyFlags & 0x485L) != 0) {

                    if(deviceModel != null) {
                        // read deviceModel.connected
                        isConnectedDeviceModel = deviceModel.isConnected();
                    }
                if((dirtyFlags & 0x485L) != 0) {
                    if(isConnectedDeviceModel) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Example: connectedState true gives alpha 1, while false or a null model gives 0.5.
            if ((dirtyFlags & 0x411L) != 0) {

                    if(deviceModel != null) {
                        // read deviceModel.connectedState
                        isConnectedStateDeviceModel = deviceModel.isConnectedState();
                    }
                    // read connectedState ? 1 : 0.5
                    deviceIconAlpha = ((isConnectedStateDeviceModel) ? (1f) : (0.5f));
                if((dirtyFlags & 0x411L) != 0) {
                    if(isConnectedStateDeviceModel) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if(deviceModel != null) {
                        // read deviceModel.statusText
                        statusTextDeviceModel = deviceModel.getStatusText();
                    }
            }
        }
        // busy is only read while the device is not connected
        if ((dirtyFlags & 0xa00000L) != 0) {

                if(deviceModel != null) {
                    // read deviceModel.busy
                    isBusyDeviceModel = deviceModel.isBusy();
                }
                // Bit 0x800000 is set only on the disconnected branch, so this is true exactly
                // when the device is disconnected and not busy.
                notBusyWhileDisconnected = ((dirtyFlags & 0x800000L) != 0) && !isBusyDeviceModel;
        }
        // Worked cases: when connected, connectedOrBusy and hideTipText are both true. When
        // disconnected and busy, connectedOrBusy is true but the tip is shown. When disconnected
        // and not busy, the tip is hidden and the button uses slt_bg_btn with btn_txt_normal. The
        // tip is therefore visible only while the device is disconnected and busy.
        if ((dirtyFlags & 0x485L) != 0) {

                connectedOrBusy = (isConnectedDeviceModel) ? (true) : (isBusyDeviceModel);
                hideTipText = (isConnectedDeviceModel) ? (true) : (notBusyWhileDisconnected);
            if((dirtyFlags & 0x485L) != 0) {
                if(connectedOrBusy) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x485L) != 0) {
                if(hideTipText) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read connectedOrBusy ? @drawable/bg_btn_normal_stroke : @drawable/slt_bg_btn
                scanButtonBackground = getDrawableFromResource(scanButton, (connectedOrBusy) ? (com.calbenor.myblelibrary.AppResources.DrawableRes.bg_btn_normal_stroke) : (com.calbenor.myblelibrary.AppResources.DrawableRes.slt_bg_btn));
                // read connectedOrBusy ? @color/base_color_3 : @color/btn_txt_normal
                scanButtonTextColor = getColorFromResource(scanButton, (connectedOrBusy) ? (com.calbenor.myblelibrary.AppResources.ColorRes.base_color_3) : (com.calbenor.myblelibrary.AppResources.ColorRes.btn_txt_normal));
                tipTextVisibility = ((hideTipText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, deviceLabelDeviceModel);
        }
        if ((dirtyFlags & 0x485L) != 0) {

            this.tipText.setVisibility(tipTextVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.scanButton, scanButtonBackground);
            this.scanButton.setTextColor(scanButtonTextColor);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            ViewUtils.setWidth(this.deviceIcon, deviceIconWidth);
            ViewUtils.setHeight(this.deviceIcon, deviceIconHeight);
        }
        // setAlpha needs API 11
        if ((dirtyFlags & 0x411L) != 0 && getBuildSdkInt() >= 11) {
            this.deviceIcon.setAlpha(deviceIconAlpha);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            ViewUtils.setImageOrClear(this.deviceIcon, iconResDeviceModel);
        }
        // Radar visibility follows isConnected; mask 0x405 leaves out the busy bit because busy
        // does not affect it.
        if ((dirtyFlags & 0x405L) != 0) {

            ViewUtils.setVisible(this.radarView, isConnectedDeviceModel);
        }
        // Attaches the listener only in a full-refresh pass: the first pass after construction,
        // and after any later invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.scanButton.setOnClickListener(this.scanButtonListener);
        }
        // The status text becomes the scan button's label. The 0x601 block below enables the
        // button only while bluetoothEnabled is true, and a null model leaves it disabled.
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.scanButton, statusTextDeviceModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.scanButton.setEnabled(isEnabledDeviceModel);
        }
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll(){
        // Sets only 0x400, which every mask in executeBindings includes, so one pass refreshes all
        // views and attaches the click listener.
        synchronized(this){
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Whether GUI has pending data binding
     * @return Whether GUI has pending data binding
     */
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including right after construction.
        synchronized(this){
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
