package cc.ralnenex.megear.repository.database;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.model.BleDevice;
import com.pelmelix.mage.basic.module.db.DbAntPlusDevice;
import com.pelmelix.mage.basic.module.db.DbAntPlusDevice_Table;
import com.pelmelix.mage.basic.module.db.DbBleDevice;
import com.pelmelix.mage.basic.module.db.DbBleDevice_Table;
import com.pelmelix.mage.basic.module.mapper.DbDeviceDataMapper;
import cc.ralnenex.megear.repository.store.RecordStore;

import com.raizlabs.android.dbflow.f.a.c_2;
import com.raizlabs.android.dbflow.g.a.a.b_2;
import com.raizlabs.android.dbflow.g.a.n;
import com.raizlabs.android.dbflow.g.a.q;
import com.raizlabs.android.dbflow.g.a.r;

import rx.Observable;

import java.util.Date;
import java.util.List;

/**
 * Stores paired BLE and ANT+ devices in the local database, stamping lastTime on every write so
 * callers can order devices by recent use.
 */
public class DbDeviceRepository implements RecordStore {
    @Override public Observable<List<BleDevice>> a() {
        return c_2.a(r.a(new com.raizlabs.android.dbflow.g.a.a.a_2[0]).a(DbBleDevice.class))
                .a()
                .a(bleDevices -> Observable.a(bleDevices)).e(dbBleDevice -> DbDeviceDataMapper.transform(dbBleDevice)).q();
    }

    /**
     * Emits at most one mapped device; the non-null filter leaves the stream empty when no row
     * matches the device number.
     */
    @Override public Observable<DeviceInfo> a(int deviceNumber) {
        return c_2.a(r.a(new com.raizlabs.android.dbflow.g.a.a.a_2[0]).a(DbAntPlusDevice.class)
                .a(new q[]{DbAntPlusDevice_Table.deviceNumber.b(deviceNumber)}).a(1))
                .b()
                .a().b(v -> v != null).e(deviceInfo -> DbDeviceDataMapper.transform(deviceInfo));
    }

    /**
     * Looks a BLE device up by address, limited to one row; emits nothing when the address is not
     * stored.
     */
    @Override public Observable<BleDevice> a(String address) {
        return c_2.a(r.a(new com.raizlabs.android.dbflow.g.a.a.a_2[0]).a(DbBleDevice.class)
                .a(new q[]{DbBleDevice_Table.address.b(address)}).a(1))
                .b()
                .a().b(v -> v != null).e(dbBleDevice -> DbDeviceDataMapper.transform(dbBleDevice));
    }

    /**
     * Saves when the address is unknown and updates otherwise, so the address acts as the identity
     * of a BLE row.
     */
    @Override public void a(BleDevice device) {
        DbBleDevice dbBleDevice = DbDeviceDataMapper.transform(device);
        dbBleDevice.setLastTime(new Date());
        // The single-item lookup is collected into a list so an unknown address yields an empty
        // list instead of no emission.
        a(device.getAddress()).q().c(bleDevices -> {
            if (bleDevices.isEmpty()) {
                dbBleDevice.save();
            } else {
                dbBleDevice.update();
            }
        });
    }

    /**
     * Same insert-or-update rule as for BLE devices, keyed by the ANT+ device number.
     */
    @Override public void a(DeviceInfo device) {
        DbAntPlusDevice dbDevice = DbDeviceDataMapper.transform(device);
        dbDevice.setLastTime(new Date());
        a(device.getDeviceNumber()).q().c(bleDevices -> {
            if (bleDevices.isEmpty()) {
                dbDevice.save();
            } else {
                dbDevice.update();
            }
        });
    }

    /**
     * Changing the enable flag also refreshes lastTime for the row with this address.
     */
    @Override public void a(String address, boolean enable) {
        r.a(DbBleDevice.class)
         .a(DbBleDevice_Table.enable.a(enable), DbBleDevice_Table.lastTime.a(new Date()))
         .a( new q[] {(n<String>) ((b_2) DbBleDevice_Table.address).a((Object) address)})
         .f()
         .b();
    }

    @Override public Observable<List<DeviceInfo>> b() {
        return c_2.a(r.a(new com.raizlabs.android.dbflow.g.a.a.a_2[0]).a(DbAntPlusDevice.class))
                .a()
                .a(deviceInfos -> Observable.a(deviceInfos))
                .e(dbAntPlusDevice -> DbDeviceDataMapper.transform(dbAntPlusDevice))
                .q();
    }

    /**
     * Deletes every ANT+ row with this device number.
     */
    @Override public void b(int deviceNumber) {
        r.b(DbAntPlusDevice.class)
         .a( new q[] {DbAntPlusDevice_Table.deviceNumber.a(deviceNumber)})
         .f()
         .b();
    }

    /**
     * Only refreshes lastTime; other stored fields of the device are left unchanged.
     */
    @Override public void b(BleDevice device) {
        r.a(DbBleDevice.class)
                .a(DbBleDevice_Table.lastTime.a(new Date()))
                .a( new q[] {(n<String>) ((b_2) DbBleDevice_Table.address).a((Object) device.getAddress())})
                .f()
                .b();
    }

    @Override public void b(DeviceInfo device) {
        r.a(DbAntPlusDevice.class)
                .a(DbAntPlusDevice_Table.lastTime.a(new Date()))
                .a( new q[] {DbAntPlusDevice_Table.deviceNumber.a(device.getDeviceNumber())})
                .f()
                .b();
    }

    @Override public void b(String address) {
        r.b(DbBleDevice.class)
                .a( new q[] {(n<String>) ((b_2) DbBleDevice_Table.address).a((Object) address)})
                .f()
                .b();
    }
}
