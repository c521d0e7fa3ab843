package com.pelmelix.mage.basic.data.repository.device;

import cc.ralnenex.ble.device.BleDevice;

import f.e_2;

import java.util.List;

/**
 * Storage for paired BLE devices, looked up and deleted by device id.
 */
public interface LocalRecordStore {
    e_2<List<BleDevice>> getAll();

    e_2<BleDevice> getById(String id);

    void save(BleDevice device);

    void setSynced(String deviceId, boolean isSynced);

    void delete(BleDevice device);

    void deleteById(String id);
}
