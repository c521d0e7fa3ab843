/*
 * Rx filter predicate that passes only connection events whose device type equals the
 * QI_MGGE_CYCLE sensor code, so other devices never reach subscribers.
 */
package com.pelmelix.mage.pad.ui

import cc.ralnenex.connection.BleDeviceEvent as ConnectEvent
import cc.ralnenex.sensor.type.SensorType as DeviceType2
import rx.functions.Func1

internal object CycleDeviceFilter : Func1<ConnectEvent, Boolean> {
    override fun call(connectEvent: ConnectEvent): Boolean {
        return isCycleDevice(connectEvent)
    }

    private fun isCycleDevice(connectEvent: ConnectEvent): Boolean {
        return connectEvent.device.type == DeviceType2.QI_MGGE_CYCLE.code
    }
}
