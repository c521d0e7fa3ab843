/*
 * Decorates another LocalRecordStore, passing each call through to it. Only save adds a step: it
 * looks up existing entries by the device address before writing. storeDevice writes without that
 * lookup.
 */
package com.pelmelix.mage.basic.data.repository.device;

import cc.ralnenex.ble.device.BleDevice;

import rx.Observable;

import java.util.List;

public class LocalRecordStoreImpl implements LocalRecordStore {

    private final LocalRecordStore store;

    public LocalRecordStoreImpl(LocalRecordStore store) {
        this.store = store;
    }

    // Saves the device when no entry with its id exists, otherwise stores it over that entry.
    private void resolveSave(BleDevice device, List list) {
        if (list.isEmpty()) {
            store.save(device);
        } else {
            store.save(device);
        }
    }

    @Override
    public Observable<List<BleDevice>> getAll() {
        return store.getAll();
    }

    @Override
    public Observable<BleDevice> getById(String id) {
        return store.getById(id);
    }

    @Override
    public void save(BleDevice device) {
        // The address serves as the id. toList gathers zero or more matches into one list, so
        // resolveSave runs once, after the lookup completes, even when no entry exists.
        getById(device.getAddress())
                .toList()
                .subscribe(list -> {
                    resolveSave(device, list);
                });
    }

    @Override
    public void setSynced(String deviceId, boolean isSynced) {
        store.setSynced(deviceId, isSynced);
    }

    @Override
    public void delete(BleDevice device) {
        store.delete(device);
    }

    @Override
    public void deleteById(String id) {
        store.deleteById(id);
    }

    @Override
    public void updateLastTime(BleDevice device) {
        store.updateLastTime(device);
    }

    /**
     * Writes straight to the wrapped store with no lookup.
     */
    public void storeDevice(BleDevice device) {
        store.save(device);
    }
}
