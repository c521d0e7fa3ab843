/*
 * Binds one device row. Each setter stores its value, sets its own bit in dirtyFlags under the
 * instance lock and requests a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. Connection decides whether the signal icon or the
 * address is shown, a signal level of -1 hides the arrow, and the state value becomes the text
 * color of both labels.
 */
package com.calbenor.myblelibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelmelix.mage.basic.util.ViewUtils;
import com.calbenor.myblelibrary.BR;

public class DeviceRowBinding extends DeviceRowBaseBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Pending-change bits: 0x1 state, 0x2 name, 0x4 signal level, 0x8 address, 0x10 connected and
     * 0x20 full refresh. The starting value -1 marks every bit until the first executeBindings
     * clears them.
     */
    private long dirtyFlags = -1L;

    public DeviceRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the root: 0 the RelativeLayout root, 1 arrowIcon, 2
        // nameText, 3 addressText and 4 signalIcon. The private constructor casts them in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private DeviceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.signalIcon.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Routes a variable id to its setter, and the title id feeds the device name. The int casts
     * unbox, so a null or non-Integer value throws instead of being ignored; unknown ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.deviceState == variableId) {
            setDeviceState((int) variable);
        }
        else if (BR.title == variableId) {
            setDeviceName((java.lang.String) variable);
        }
        else if (BR.signalLevel == variableId) {
            setSignalLevel((int) variable);
        }
        else if (BR.deviceAddress == variableId) {
            setDeviceAddress((java.lang.String) variable);
        }
        else if (BR.connected == variableId) {
            setConnected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceState);
        super.requestRebind();
    }
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signalLevel);
        super.requestRebind();
    }
    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.deviceAddress);
        super.requestRebind();
    }
    public void setConnected(Boolean connected) {
        this.connected = connected;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.connected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending data binding and update the UI
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass. Each variable is then read once into a local.
        long dirtyFlags = 0;
        synchronized(this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // variables
        int deviceStateLocal = this.deviceState;
        java.lang.String deviceNameLocal = this.deviceName;
        int signalLevelLocal = this.signalLevel;
        java.lang.String deviceAddressLocal = this.deviceAddress;
        java.lang.Boolean connectedLocal = this.connected;
        // values
        boolean shouldHideArrowSignalLevelLocal = false;
        boolean connectedUnboxed = false;
        int arrowIconVisibility = 0;
        int signalIconVisibility = 0;
        int addressTextVisibility = 0;

        // Mask 0x24 means signal level or full refresh. Example: setSignalLevel(-1) sets 0x4, so
        // the arrow becomes GONE; any other level, such as 3, leaves it VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read signalLevel == -1
                shouldHideArrowSignalLevelLocal = (signalLevelLocal) == (-1);
            if((dirtyFlags & 0x24L) != 0) {
                if(shouldHideArrowSignalLevelLocal) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read shouldHideArrow ? View.GONE : View.VISIBLE
                arrowIconVisibility = ((shouldHideArrowSignalLevelLocal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x30 means connected or full refresh; safeUnbox makes a null connected act as
        // false.
        if ((dirtyFlags & 0x30L) != 0) {

                // read ViewDataBinding.a(connected)
                connectedUnboxed = ViewDataBinding.safeUnbox(connectedLocal);
            if((dirtyFlags & 0x30L) != 0) {
                if(connectedUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read connected ? View.GONE : View.VISIBLE
                addressTextVisibility = ((connectedUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read connected ? View.VISIBLE : View.GONE
                signalIconVisibility = ((connectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views change only after all values are computed. The signal level is also passed to
        // ViewUtils.setImageOrClear for the arrow icon.
        if ((dirtyFlags & 0x24L) != 0) {

            this.arrowIcon.setVisibility(arrowIconVisibility);
            ViewUtils.setImageOrClear(this.arrowIcon, signalLevelLocal);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, deviceAddressLocal);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, deviceNameLocal);
        }
        // Mask 0x21: the state value is passed straight to setTextColor, so it is read as a color
        // int and not as a resource id.
        if ((dirtyFlags & 0x21L) != 0) {

            this.nameText.setTextColor(deviceStateLocal);
            this.addressText.setTextColor(deviceStateLocal);
        }
        // Example: setConnected(true) sets 0x10, which shows the signal icon and hides the
        // address; false or null does the reverse. Other views keep their state because their
        // masks do not include 0x10.
        if ((dirtyFlags & 0x30L) != 0) {

            this.signalIcon.setVisibility(signalIconVisibility);
            this.addressText.setVisibility(addressTextVisibility);
        }
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll(){
        // Sets only the full-refresh bit, which every mask in executeBindings contains, and drops
        // any single-variable bits because the full pass covers them.
        synchronized(this){
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Whether GUI has pending data binding
     * @return Whether GUI has pending data binding
     */
    @Override
    public boolean hasPendingBindings() {
        // True right after construction and after any setter or invalidateAll, until the next
        // pass.
        synchronized(this){
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
