/*
 * Declares storage for BLE device records: reactive reads of all devices or of one by id, plus
 * direct save, sync flag, delete and last-time updates.
 */
package com.pelmelix.mage.basic.data.repository.device;

import cc.ralnenex.ble.device.BleDevice;

import rx.Observable;

import java.util.List;

public interface LocalRecordStore {
    Observable<List<BleDevice>> getAll();

    Observable<BleDevice> getById(String id);

    void save(BleDevice device);

    void setSynced(String deviceId, boolean isSynced);

    void delete(BleDevice device);

    void deleteById(String id);

    void updateLastTime(BleDevice device);
}
