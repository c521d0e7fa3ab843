/*
 * Persists known Bluetooth LE and ANT+ devices in two DBFlow tables, DbBleDevice keyed by address
 * and DbAntPlusDevice keyed by device number, converting rows to and from the domain types through
 * DbDeviceDataMapper. Reads return RxJava Observables, and single lookups drop null rows so a
 * missing device completes without emitting. The two save methods reuse those lookups to choose
 * between inserting and updating, and each save and update method stamps lastTime with the current
 * time.
 */
package cc.ralnenex.megear.repository.database;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.device.BleDevice;
import com.pelmelix.mage.basic.module.db.DbAntPlusDevice;
import com.pelmelix.mage.basic.module.db.DbAntPlusDevice_Table;
import com.pelmelix.mage.basic.module.db.DbBleDevice;
import com.pelmelix.mage.basic.module.db.DbBleDevice_Table;
import com.pelmelix.mage.basic.module.mapper.DbDeviceDataMapper;
import cc.ralnenex.megear.repository.store.RecordStore;

import com.raizlabs.android.dbflow.rx.language.RXSQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import rx.Observable;

import java.util.Date;
import java.util.List;

public class DbDeviceRepository implements RecordStore {
    /**
     * Maps every stored BLE row to a BleDevice and gathers them into one list, so an empty table
     * still emits a single empty list.
     */
    @Override public Observable<List<BleDevice>> listRecords() {
        return RXSQLite.a(SQLite.a(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).a(DbBleDevice.class))
                .a()
                .flatMapObservable(bleDevices -> Observable.from(bleDevices)).map(dbBleDevice -> DbDeviceDataMapper.transform(dbBleDevice)).toList();
    }

    /**
     * The null filter turns a missing row into an empty completion instead of handing null to the
     * mapper; saveDevice relies on that emptiness.
     */
    @Override public Observable<DeviceInfo> getDeviceById(int deviceNumber) {
        return RXSQLite.a(SQLite.a(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).a(DbAntPlusDevice.class)
                .a(new SQLOperator[]{DbAntPlusDevice_Table.deviceNumber.b(deviceNumber)}).a(1))
                .b()
                .toObservable().filter(v -> v != null).map(deviceInfo -> DbDeviceDataMapper.transform(deviceInfo));
    }

    /**
     * Same shape as getDeviceById, but on the address property; saveRecord depends on it
     * completing empty when no row matches.
     */
    @Override public Observable<BleDevice> getRecordByName(String address) {
        return RXSQLite.a(SQLite.a(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).a(DbBleDevice.class)
                .a(new SQLOperator[]{DbBleDevice_Table.address.b(address)}).a(1))
                .b()
                .toObservable().filter(v -> v != null).map(dbBleDevice -> DbDeviceDataMapper.transform(dbBleDevice));
    }

    @Override public void saveRecord(BleDevice device) {
        DbBleDevice dbBleDevice = DbDeviceDataMapper.transform(device);
        // Stamped before the lookup so whichever branch runs writes the fresh time.
        dbBleDevice.setLastTime(new Date());
        // toList collapses the zero-or-one lookup result into a list, so its emptiness decides: no
        // row means save() as new, an existing address means update().
        getRecordByName(device.getAddress()).toList().subscribe(bleDevices -> {
            if (bleDevices.isEmpty()) {
                dbBleDevice.save();
            } else {
                dbBleDevice.update();
            }
        });
    }

    @Override public void saveDevice(DeviceInfo device) {
        DbAntPlusDevice dbDevice = DbDeviceDataMapper.transform(device);
        dbDevice.setLastTime(new Date());
        // Same insert-or-update choice as saveRecord, keyed on the ANT+ device number.
        getDeviceById(device.getDeviceNumber()).toList().subscribe(bleDevices -> {
            if (bleDevices.isEmpty()) {
                dbDevice.save();
            } else {
                dbDevice.update();
            }
        });
    }

    @Override public void setSynced(String address, boolean enable) {
        // Unlike the save methods there is no prior lookup: the enable flag, the current time for
        // lastTime and the address all go into one SQLite chain on DbBleDevice.
        SQLite.a(DbBleDevice.class)
         .a(DbBleDevice_Table.isEnable.a(enable), DbBleDevice_Table.lastTime.a(new Date()))
         .a( new SQLOperator[] {(Operator<String>) ((Property) DbBleDevice_Table.address).a((Object) address)})
         .f()
         .b();
    }

    /**
     * Same list mapping as listRecords, applied to the ANT+ table.
     */
    @Override public Observable<List<DeviceInfo>> listDevices() {
        return RXSQLite.a(SQLite.a(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).a(DbAntPlusDevice.class))
                .a()
                .flatMapObservable(deviceInfos -> Observable.from(deviceInfos))
                .map(dbAntPlusDevice -> DbDeviceDataMapper.transform(dbAntPlusDevice))
                .toList();
    }

    /**
     * Removal carries no lastTime stamp; the device number is the only value passed in.
     */
    @Override public void removeDeviceById(int deviceNumber) {
        SQLite.b(DbAntPlusDevice.class)
         .a( new SQLOperator[] {DbAntPlusDevice_Table.deviceNumber.a(deviceNumber)})
         .f()
         .b();
    }

    /**
     * Only lastTime gets a new value, with the device's address as its key; unlike saveRecord,
     * nothing else from device is mapped.
     */
    @Override public void updateRecordLastTime(BleDevice device) {
        SQLite.a(DbBleDevice.class)
                .a(DbBleDevice_Table.lastTime.a(new Date()))
                .a( new SQLOperator[] {(Operator<String>) ((Property) DbBleDevice_Table.address).a((Object) device.getAddress())})
                .f()
                .b();
    }

    /**
     * ANT+ counterpart of updateRecordLastTime, keyed by device number instead of address.
     */
    @Override public void updateDeviceLastTime(DeviceInfo device) {
        SQLite.a(DbAntPlusDevice.class)
                .a(DbAntPlusDevice_Table.lastTime.a(new Date()))
                .a( new SQLOperator[] {DbAntPlusDevice_Table.deviceNumber.a(device.getDeviceNumber())})
                .f()
                .b();
    }

    /**
     * BLE counterpart of removeDeviceById, keyed by address.
     */
    @Override public void removeRecordByName(String address) {
        SQLite.b(DbBleDevice.class)
                .a( new SQLOperator[] {(Operator<String>) ((Property) DbBleDevice_Table.address).a((Object) address)})
                .f()
                .b();
    }
}
