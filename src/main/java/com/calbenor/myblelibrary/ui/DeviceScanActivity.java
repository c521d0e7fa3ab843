/*
 * Hosts a new DeviceScanFragment with no arguments; createScanFragment is public and can be
 * overridden to return another subclass.
 */
package com.calbenor.myblelibrary.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class DeviceScanActivity extends SingleFragmentActivity {

    @Override
    public void prepareArguments(Bundle savedInstanceState) {

    }

    @Override
    public Fragment injectComponent() {
        return createScanFragment();
    }

    public DeviceScanFragment createScanFragment() {
        return new DeviceScanFragment();

    }
}
