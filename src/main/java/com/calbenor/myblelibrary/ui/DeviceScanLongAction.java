package com.calbenor.myblelibrary.ui;

import f.c.b_2;

/**
 * Stateless shared instance; the argument must be a Long or the cast fails.
 */
public final class DeviceScanLongAction implements b_2 {
    private DeviceScanLongAction() {}

    public static final DeviceScanLongAction INSTANCE = new DeviceScanLongAction();

    
    @Override 
    public final void call(Object obj) {
        DeviceScanFragment.onTimerTick((Long)obj);
    }
}
