/*
 * Shared, stateless Action1 that casts each emitted value to Long and hands it to
 * DeviceScanFragment.enableBluetoothIfOff.
 */
package com.calbenor.myblelibrary.ui;

import rx.functions.Action1;

public final class DeviceScanLongAction implements Action1 {
    private DeviceScanLongAction() {}

    public static final DeviceScanLongAction INSTANCE = new DeviceScanLongAction();

    
    @Override 
    public final void call(Object obj) {
        DeviceScanFragment.enableBluetoothIfOff((Long)obj);
    }
}
