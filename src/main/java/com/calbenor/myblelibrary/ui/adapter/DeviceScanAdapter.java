/*
 * Device item variant for scan results that changes only the view type and row layout to
 * item_device_scan.
 */
package com.calbenor.myblelibrary.ui.adapter;

import com.calbenor.myblelibrary.AppResources;

public class DeviceScanAdapter extends DeviceAdapter
{
    

    @Override
    public int getType()
    {
        return DeviceScanAdapter.class.hashCode();
    }

    @Override
    public int getLayoutRes()
    {
        return AppResources.Layout.item_device_scan;
    }
}
