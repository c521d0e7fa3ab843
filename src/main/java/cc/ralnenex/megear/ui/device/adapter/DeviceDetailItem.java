/*
 * Builds one row of a device settings list: the caller picks a DetailType, which fixes both the
 * row's identifier and its localized title, then sets a summary string and whether the row is
 * enabled. Setters return this, so a row can be built in one chain. When bound, the row stores the
 * first payload entry as its BleDevice before the base class draws it.
 */
package cc.ralnenex.megear.ui.device.adapter;

import android.content.Context;

import cc.ralnenex.ble.device.BleDevice;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ui.adapter.SimpleItem;

import java.util.List;

public class DeviceDetailItem extends SimpleItem {

    public DeviceDetailItem() {
    }

    private BleDevice device;

    /**
     * The enum ordinal is passed to withIdentifier, so reordering DetailType changes that value; update is 4.
     */
    public DeviceDetailItem setType(DetailType t) {
        type = t;
        withIdentifier(t.ordinal());
        return this;
    }

    /**
     * Defaults to name, so a row whose type is never set gets the rename title but keeps its
     * earlier identifier, since withIdentifier runs only in setType.
     */
    public DetailType type = DetailType.name;

    /**
     * Shown as the row's summary.
     */
    public String value;

    public DeviceDetailItem setValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * A row that can't be edited (VIN, wheel size) is shown disabled.
     */
    public DeviceDetailItem setEditable(boolean editable) {
        setEnabled(editable);
        return this;
    }

    @Override
    public String getSummary(Context context) {
        // Null until setValue is called.
        return value;
    }

    @Override
    public String getTitle(Context c) {
        String res = "";
        switch (type) {
            case name:
                res = c.getString(R.string.device_detail_rename);
                break;
            case update:
                res = c.getString(R.string.device_detail_update_firmware);
                break;
            case delete:
                res = c.getString(R.string.device_detail_delete);
                break;
            case vin:
                res = c.getString(R.string.device_detail_vin);
                break;
            case wheel:
                res = c.getString(R.string.device_detail_wheel);
                break;
            case deviceID:
                res = c.getString(R.string.device_detail_deviceid);
                break;

        }
        return res;
    }

    @Override
    public void bindData(SimpleHolder holder, List list) {
        // An empty payload keeps the device from an earlier bind. A non-empty payload must hold a
        // BleDevice first, or the cast throws.
        if (!list.isEmpty()) {
            device = (BleDevice) list.get(0);
        }
        super.bindData(holder, list);
    }

    public enum DetailType {
        name,
        vin,
        deviceID,
        wheel,
        update,
        delete
    }
}
