/*
 * FastAdapter list item for one BLE device, also used as a sticky-header item. setDevice stores
 * the device and derives the item identifier from its address. bindDevice looks up the live
 * connection in the BleManager singleton to choose the subtitle text and title color, then pushes
 * them into the row's data binding. Header text comes from customLabel or the sensor type. Items
 * compare equal by device address.
 */
package com.calbenor.myblelibrary.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;

import com.polidea.rxandroidble.RxBleConnection;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ui.sticky.StickyHeaderItem;
import com.calbenor.myblelibrary.AppResources;
import com.calbenor.myblelibrary.BR;

import java.util.List;

public class DeviceAdapter extends com.mikepenz.fastadapter.items.AbstractItem implements StickyHeaderItem<DeviceAdapter>{
    
    public BleDevice device;
    public BleManager deviceManager = BleManager.getInstance();
    public String customLabel;

    @Override
    public int getType()
    {
        // The class hash serves as the view type, so DeviceScanAdapter, which overrides this, gets
        // its own view type and layout.
        return DeviceAdapter.class.hashCode();
    }

    @Override
    public int getLayoutRes()
    {
        return AppResources.Layout.item_device;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView)
    {
        return createViewHolder(itemView);
    }

    public DeviceViewHolder createViewHolder(View view)
    {
        return new DeviceViewHolder(view);
    }

    /**
     * The device must be non-null and have an address, because the identifier is that address's
     * hash.
     */
    public DeviceAdapter setDevice(BleDevice device){
        this.device = device;
        withIdentifier(this.device.getAddress().hashCode());
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder itemHolder, List payloads)
    {
        DeviceViewHolder holder = (DeviceViewHolder)itemHolder;
        bindDevice(holder, payloads);
    }

    /**
     * Defaults are the normal color and an empty status; they stay that way when BleManager has no
     * connection for this address. Only CONNECTED changes the color, and its text distinguishes
     * ready from merely connected.
     */
    public void bindDevice(DeviceViewHolder holder,  List payloads){
        super.bindView(holder, payloads);
        Context context = holder.itemView.getContext();
        String name =  device.getName();
        int color =context.getResources().getColor(AppResources.ColorRes.device_normal);
        String connectStatus = "";
        BleConnection deviceBt = deviceManager.getDevice(device.getAddress());
        if(deviceBt!=null){
            RxBleConnection.RxBleConnectionState state =deviceBt.getState();
            if (state.equals(RxBleConnection.RxBleConnectionState.DISCONNECTED)){
                connectStatus = context.getString(AppResources.StringRes.device_state_disconnected);

            }else if (state.equals(RxBleConnection.RxBleConnectionState.CONNECTED)){
                connectStatus = context.getString(deviceBt.isReady()?AppResources.StringRes.device_state_ready : AppResources.StringRes.device_state_connected);
                color = context.getResources().getColor(AppResources.ColorRes.device_connected);
            }

            else if (state.equals(RxBleConnection.RxBleConnectionState.CONNECTING)){
                connectStatus = context.getString(AppResources.StringRes.device_state_connecting);

            }else if (state.equals(RxBleConnection.RxBleConnectionState.DISCONNECTING)){
                connectStatus = context.getString(AppResources.StringRes.device_state_disconnecting);

            }

        }
        holder.binding.setVariable(BR.visible, true);
        holder.binding.setVariable(BR.title, name);
        holder.binding.setVariable(BR.subtitle, connectStatus);
        holder.binding.setVariable(BR.color, color);
        // -1 is passed as the position for every row.
        holder.binding.setVariable(BR.position, -1);
        holder.binding.executePendingBindings();
    }

    @Override
    public String getHeaderText()
    {
        // A non-empty customLabel overrides the type label. Sensor types other than the two listed
        // give an empty header.
        if(TextUtils.isEmpty(customLabel)){
            SensorType type = SensorType.fromCode(device.getType());
            switch (type){
                case QI_MGGE_CYCLE:
                    return MageApplication.instance.getString(AppResources.StringRes.device_mage_label);
                case HEARTRATE:
                    return MageApplication.instance.getString(AppResources.StringRes.device_hr_label);
                
            }
            return "";
        }else {
            return customLabel;
        }
        
    }

    @Override
    public int getHeaderId()
    {
        // The header id is the character code of the header's first letter, for example 72 for
        // "Heart…", so labels sharing a first letter share an id. An empty header gives 0.
        return TextUtils.isEmpty(getHeaderText())?0:getHeaderText().charAt(0);
    }
    
    protected static class DeviceViewHolder extends RecyclerView.ViewHolder
    {
        protected ViewDataBinding binding;
        public DeviceViewHolder(View itemView)
        {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }


    @Override
    public boolean equals(Object o)
    {
        if(this==o)
            return true;
        if(!(o instanceof DeviceAdapter))
            return false;
        DeviceAdapter other = (DeviceAdapter)o;
        // Equality uses only the device address. A null-device item equals only another
        // null-device item.
        return this.device!=null?this.device.getAddress().equals(other.device.getAddress()) : other.device == null;
    }

    @Override
    public int hashCode()
    {
        // Combines the superclass hash with the address hash.
        return super.hashCode()*31 +(this.device != null ?this.device.getAddress().hashCode() : 0);
    }
    
}
