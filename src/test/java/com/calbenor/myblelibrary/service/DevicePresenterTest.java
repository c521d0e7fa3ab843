package com.calbenor.myblelibrary.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;

import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.source.local.BleDeviceLocalSource;
import com.raizlabs.android.dbflow.config.BasicGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * DevicePresenter, the device layer the BLE services and the scan screen share: saved devices, the
 * link to a bike, and the scan entry points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevicePresenterTest {

    private static final String BIKE = "AA:BB:CC:DD:EE:01";

    private DevicePresenter presenter;
    private BleDevice bike;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        FlowManager.init(FlowConfig.builder(app).addDatabaseHolder(BasicGeneratedDatabaseHolder.class).build());
        BleManager.init(app);
        presenter = DevicePresenter.getInstance(new LocalRecordStoreImpl(new BleDeviceLocalSource()));
        bike = new BleDevice(BIKE, "MG01");
        bike.setType(SensorType.QI_MGGE_CYCLE.getCode());
    }

    @Test
    public void connectStartsTheBikeLinkAndRemoveDeviceDropsIt() {
        presenter.saveDevice(bike);
        List<BleDevice> saved = presenter.getDevices().toBlocking().first();
        assertEquals(BIKE, saved.get(0).getAddress());

        presenter.connect(bike, false);
        assertNotNull(BleManager.getInstance().getDevice(BIKE));
        assertNotNull(presenter.getStateOf(BIKE));
        assertEquals(BIKE, BleManager.getInstance().getFirstDevice(SensorType.QI_MGGE_CYCLE).getAddress());

        presenter.removeDevice(BIKE);
        assertNull(BleManager.getInstance().getDevice(BIKE));
        assertNull(presenter.getStateOf(BIKE));
        assertEquals(0, presenter.getBatteryLevel(SensorType.QI_MGGE_CYCLE));
        assertNull(presenter.getCycleInfo());
    }

    @Test
    public void scanningAnUnsupportedTypeStartsNoScan() {
        assertTrue(presenter.scanForType(null).isEmpty().toBlocking().single());
        assertTrue(presenter.scanForType(SensorType.BIKE_POWER).isEmpty().toBlocking().single());
    }
}
