/*
 * Shows one BLE device in a sticky-header list. The row's title is the device name, and its status
 * text and color come from looking up a live connection for the device's address in the shared
 * BleManager each time the row is bound. Items are identified and compared by device address.
 * Headers group rows by an explicit label or, when none is set, by the device's sensor type.
 */
package cc.ralnenex.megear.ui.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.megear.MyApplication;

import com.polidea.rxandroidble.RxBleConnection;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.sticky.StickyHeaderItem;

import java.util.List;

public class DeviceItem extends com.mikepenz.fastadapter.items.AbstractItem implements StickyHeaderItem<DeviceItem> {


    public BleDevice device;

    public String label;

    /**
     * Taken once per item at construction; bindItem reads connection state from it on every bind.
     */
    public BleManager deviceManager = BleManager.getInstance();


    @Override
    public int getType() {
        // Every DeviceItem returns the same value, so all rows share one view type and one holder
        // layout.
        return DeviceItem.class.hashCode();
    }


    protected static class DeviceViewHolder extends RecyclerView.ViewHolder {

        protected ViewDataBinding binding;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            // Binds the data binding of the item_device view; bindItem later sets its variables
            // through this object.
            binding = DataBindingUtil.bind(itemView);


        }
    }

    public DeviceViewHolder createHolder(View v) {
        return new DeviceViewHolder(v);
    }

    /**
     * Both d and its address must be non-null. The address hash is passed to withIdentifier, so two items for
     * the same address pass the same value.
     */
    public DeviceItem setDevice(BleDevice d) {
        device = d;
        withIdentifier(device.getAddress().hashCode());
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((DeviceViewHolder) viewHolder, list);
    }

    public void bindItem(DeviceViewHolder holder, List list) {
        super.bindView(holder, list);
        Context c = holder.itemView.getContext();
        String name = device.getName();
        // With no connection, or a state that matches no branch, the row shows empty status text
        // in the device_normal color. Only CONNECTED switches to device_connected, and a ready
        // connection reads as ready rather than connected.
        String deviceState = "";
        int mdsColor = c.getResources().getColor(R.color.device_normal);
        BleConnection connection = deviceManager.getDevice(device.getAddress());
        if (connection != null) {
            RxBleConnection.RxBleConnectionState status = connection.getState();
            if (status.equals(RxBleConnection.RxBleConnectionState.CONNECTING)) {
                deviceState = c.getString(R.string.device_state_connecting);
            } else if (status.equals(RxBleConnection.RxBleConnectionState.CONNECTED)) {
                deviceState = c.getString(connection.isReady() ? R.string.device_state_ready : R.string.device_state_connected);
                mdsColor = c.getResources().getColor(R.color.device_connected);
            } else if (status.equals(RxBleConnection.RxBleConnectionState.DISCONNECTED)) {
                deviceState = c.getString(R.string.device_state_disconnected);
            } else if (status.equals(RxBleConnection.RxBleConnectionState.DISCONNECTING)) {
                deviceState = c.getString(R.string.device_state_disconnecting);
            }
        }
        // Numeric data binding variable ids of item_device
        holder.binding.setVariable(154, true);
        holder.binding.setVariable(201, name);
        holder.binding.setVariable(174, deviceState);
        holder.binding.setVariable(175, mdsColor);
        holder.binding.setVariable(6, android.graphics.Color.WHITE);
        // Applies the variables now instead of on the next frame, so a recycled row does not
        // briefly show the previous device.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_device;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createHolder(v);
    }

    @Override
    public String getHeaderText() {
        String s = label;
        // With no label, the sensor type code picks the header: cycle and heart-rate devices get
        // their own label strings, and any other type gets an empty header.
        if (TextUtils.isEmpty(label)) {
            SensorType type2 = SensorType.fromCode(device.getType());
            switch (type2) {
                case QI_MGGE_CYCLE:
                    return MyApplication.getInstance2().getString(R.string.device_mage_label);
                case HEARTRATE:
                    return MyApplication.getInstance2().getString(R.string.device_hr_label);
            }
            return "";
        }
        return s;
    }

    @Override
    public int getHeaderId() {
        // The header id is the first character's code, so labels sharing a first letter share a
        // header. For example, the label "Bikes" gives 'B', which is 66; an empty header text
        // gives 0.
        return TextUtils.isEmpty(getHeaderText()) ? 0 : getHeaderText().charAt(0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceItem)) return false;

        DeviceItem that = (DeviceItem) o;

        return device != null ? device.getAddress().equals(that.device.getAddress()) : that.device == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (device != null ? device.getAddress().hashCode() : 0);
        return result;
    }
}
