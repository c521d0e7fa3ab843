/*
 * Stores BleDevice records locally as DbBleDevice rows, keyed by device address, and exposes them
 * as RxJava observables. Each read converts rows to BleDevice through DbDeviceDataMapper. save
 * first looks the address up with getById to choose between save() and update(). setSynced,
 * updateLastTime, deleteById and delete work through the address column. save, setSynced and
 * updateLastTime stamp lastTime with the current time.
 */
package com.pelmelix.mage.basic.data.source.local;

import cc.ralnenex.ble.device.BleDevice;

import com.pelmelix.mage.basic.data.repository.device.LocalRecordStore;
import com.pelmelix.mage.basic.module.db.DbBleDevice;
import com.pelmelix.mage.basic.module.db.DbBleDevice_Table;
import com.pelmelix.mage.basic.module.mapper.DbDeviceDataMapper;
import com.raizlabs.android.dbflow.rx.language.RXSQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import rx.Observable;

import java.util.Date;
import java.util.List;

/**
 * 设备本地仓库
 *
 */
public class BleDeviceLocalSource implements LocalRecordStore{
    @Override
    public Observable<List<BleDevice>> getAll() {
        // The chain yields one list of rows. flatMapObservable re-emits them one at a time so each
        // can be mapped, and toList gathers the results back into a single list, which is empty
        // when no rows come back.
        return RXSQLite.a(SQLite.
                a().
                a(DbBleDevice.class)).a()
                .flatMapObservable(BleDeviceLocalSource::toObservable)
                .map(BleDeviceLocalSource::mapDevice)
                .toList();
    }

    @Override
    public Observable<BleDevice> getById(String id) {
        // A missing row can arrive as null. The filter drops it so the observable completes empty
        // instead of passing null to the mapper, and save relies on that empty result.
        return  RXSQLite.a(SQLite.a().
                a(DbBleDevice.class).
                a(DbBleDevice_Table.address.b(id)).a(1)).b()
                .toObservable()
                .filter(BleDeviceLocalSource::isPresent)
                .map(BleDeviceLocalSource::toDeviceInfo);
    }

    @Override
    public void save(BleDevice device) {
        DbBleDevice dbBleDevice = DbDeviceDataMapper.transform(device);
        dbBleDevice.setLastTime(new Date());
        // Collecting the lookup into a list lets saveOrUpdate test for an empty result: no match
        // calls save() on the new row, otherwise update(). The write happens inside the
        // subscriber, so it runs only once the lookup emits its list.
        getById(device.getAddress())
                .toList()
                .subscribe(target->
                {
                    saveOrUpdate(dbBleDevice,target);
                });
    }


    @Override
    public void setSynced(String address,boolean isSync) {

        SQLite.a(DbBleDevice.class)
        .a(DbBleDevice_Table.isEnable.a(isSync),DbBleDevice_Table.lastTime.a(new Date()))
                .a((Operator<String>) ((Property) DbBleDevice_Table.address).a((Object) address)).f().b();
    }

    @Override
    public void updateLastTime(BleDevice device) {
        SQLite.a(DbBleDevice.class)
                .a(DbBleDevice_Table.lastTime.a(new Date()))
                .a((Operator<String>) ((Property) DbBleDevice_Table.address).a((Object) device.getAddress())).
                f()
                .b();
    }

    @Override
    public void deleteById(String id) {
        SQLite.b(DbBleDevice.class)
                .a((Operator<String>) ((Property) DbBleDevice_Table.address).a((Object) id))
                .f().b();
    }

    private static BleDevice toDeviceInfo(DbBleDevice bleDevice) {
        return DbDeviceDataMapper.transform(bleDevice);
    }

    private static Observable<DbBleDevice> toObservable(List<DbBleDevice> list) {
        return Observable.from(list);
    }


   private static void saveOrUpdate(DbBleDevice bleDevice ,List<BleDevice> device){
        if(device.isEmpty()){
            bleDevice.save();
        }else{
            bleDevice.update();
        }
   }
   private static Boolean isPresent(DbBleDevice dbBleDevice){
        return dbBleDevice != null;
   }

   private static BleDevice mapDevice(DbBleDevice dbBleDevice){
        return DbDeviceDataMapper.transform(dbBleDevice);
   }

    /**
     * Removes the stored row of this device, found by its address.
     */
    @Override
    public void delete(BleDevice device) {
        deleteById(device.getAddress());
    }
}
