/*
 * A DeviceItem that uses the scan layout, with a view type of its own from its class hash.
 */
package cc.ralnenex.megear.ui.device.adapter;

import com.pelmelix.mage.R;

public class DeviceScanItem  extends DeviceItem {
    @Override
    public int getType() {
        return DeviceScanItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_device_scan;
    }
}
