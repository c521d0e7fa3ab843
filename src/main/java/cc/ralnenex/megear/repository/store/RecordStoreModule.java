/*
 * Supplies two RecordStore implementations: provideMemoryRecordStore returns an
 * UnsupportedDeviceRepository and provideDatabaseRecordStore returns a DbDeviceRepository, a new
 * object on each call.
 */
package cc.ralnenex.megear.repository.store;

import android.content.Context;

import cc.ralnenex.megear.repository.database.DbDeviceRepository;
import cc.ralnenex.megear.repository.unsupported.UnsupportedDeviceRepository;

public class RecordStoreModule {


    RecordStore provideMemoryRecordStore() {
        return new UnsupportedDeviceRepository();
    }

    RecordStore provideDatabaseRecordStore(Context context) {
        return new DbDeviceRepository();
    }

}
