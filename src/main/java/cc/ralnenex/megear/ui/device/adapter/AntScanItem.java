/*
 * The same ANT device row as AntDeviceItem, but with its own view type and the scan layout.
 */
package cc.ralnenex.megear.ui.device.adapter;

import com.pelmelix.mage.R;

public class AntScanItem  extends AntDeviceItem {
    @Override
    public int getType() {
        return AntScanItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_device_scan;
    }
}
