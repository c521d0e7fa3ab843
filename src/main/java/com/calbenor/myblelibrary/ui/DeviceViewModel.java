/*
 * Data-binding view model for one BLE device. Each setter stores its value and fires
 * notifyPropertyChanged for the BR ids that depend on it, so bound views re-read computed getters
 * such as getIconRes and getStatusText. Connection is tracked by two separate inputs: the boolean
 * connected, set through setConnected or updateConnected, and the integer connectState, set
 * through setConnectState. The getters combine the two. The context is used to resolve status
 * strings.
 */
package com.calbenor.myblelibrary.ui;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ViewDataBinding;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;

import com.calbenor.myblelibrary.AppResources;
import com.calbenor.myblelibrary.BR;
import com.calbenor.myblelibrary.R;
import com.calbenor.myblelibrary.bluetooth.BluetoothUtils;

public class DeviceViewModel extends BaseObservable
{
    private String deviceName;
    private int deviceType;
    private String deviceLabel;
    private boolean connected;
    // 1 = connecting, 2 = connected
    private int connectState = 0;
    private Context context;

    /**
     * Counts the updateConnected calls that passed true, repeats included; it is read only to
     * choose the "research" status text once a device has connected at least once.
     */
    private int connectCount = 0;
    private ViewDataBinding binding;

    public DeviceViewModel(Context context, ViewDataBinding binding)
    {
        this.context = context;
        this.binding = binding;
    }

    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
        notifyPropertyChanged(BR.deviceName);
    }

    public void setConnected(boolean connected)
    {
        updateConnected(connected, 0);
    }

    /**
     * The count argument is not read. Both statusText and state are refreshed because
     * getStatusText checks connected first.
     */
    public void updateConnected(boolean connected, int count)
    {
        this.connected = connected;
        if (connected)
            connectCount++;
        notifyPropertyChanged(BR.connected);
        notifyPropertyChanged(BR.statusText);
        notifyStateChanged();
    }

    /**
     * Only connectState 2 selects the connected icons. For example, a heart-rate device in state 0
     * or 1 gets ic_heart_device_disconnect. Types other than the two handled here fall back to
     * BleDevice.getIconRes whatever the state.
     */
    public int getIconRes()
    {
        if (connectState == 2){
            if(deviceType==SensorType.QI_MGGE_CYCLE.getCode()){
                return AppResources.DrawableRes.ic_megear_device_connected;
            }
            else if(deviceType == SensorType.HEARTRATE.getCode()){
                return AppResources.DrawableRes.ic_heart_device_connected;
            }
        }else {
            if(deviceType==SensorType.QI_MGGE_CYCLE.getCode()){
                return R.mipmap.ic_megear_device_disconnect;
            }
            else if(deviceType == SensorType.HEARTRATE.getCode()){
                return AppResources.DrawableRes.ic_heart_device_disconnect;
            }
        }
        return BleDevice.getIconRes(deviceType);
    }

    public void setDeviceLabel(String deviceLabel)
    {
        this.deviceLabel = deviceLabel;
        notifyPropertyChanged(BR.deviceLabel);
    }

    public void setDeviceType(int deviceType)
    {
        this.deviceType = deviceType;
        notifyPropertyChanged(BR.iconRes);
        notifyPropertyChanged(BR.deviceType);
    }

    /**
     * Checks run in priority order: connected, then state 2, then state 1, then the history. For
     * example, connected false, state 0 and connectCount 3 give device_scan_research.
     */
    public String getStatusText()
    {
        if (connected)
            return context.getString(AppResources.StringRes.device_scan_stop);
        else if (connectState == 2)
            return context.getString(AppResources.StringRes.device_scan_disconnect);
        else if (connectState == 1)
            return context.getString(AppResources.StringRes.device_scan_connecting);
        else
            return connectCount > 0 ? context.getString(AppResources.StringRes.device_scan_research)
                    : context.getString(AppResources.StringRes.device_scan);
    }

    public void setConnectState(int connectState)
    {
        this.connectState = connectState;
        notifyPropertyChanged(BR.iconRes);
        // notifyChange invalidates every bound property, so statusText and the other getters
        // re-evaluate after a state change.
        notifyChange();
        notifyStateChanged();
    }

    public boolean isConnected(){
        return connected;
    }

    public boolean isConnecting(){
        return connectState == 1;
    }

    public boolean isConnectedState()
    {
        return connectState == 2;
    }

    /**
     * isBusy reads only connectState, while isIdle reads the connected flag and connectState 1.
     * With connectState 2 and connected false, both return true.
     */
    public boolean isBusy(){
        return isConnectedState() || isConnecting();
    }
    public boolean isIdle(){
        return !isConnected() && !isConnecting();
    }
    public String getDeviceLabel()
    {
        return deviceLabel;
    }

    public boolean isBluetoothEnabled(){
        return BluetoothUtils.isBluetoothEnabled();
    }

    public void notifyDeviceChanged(){
        notifyPropertyChanged(BR.device);
    }

    public void notifyStateChanged(){
        notifyPropertyChanged(BR.state);
    }
}
