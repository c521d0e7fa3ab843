/*
 * Tests DevicePresenter on a local record store and on BleManager over BleRadio. setUp clears the
 * presenter singleton by reflection, builds a new one, and makes a bike device of type
 * QI_MGGE_CYCLE. The tests save, connect and remove that device, and check that unsupported scan
 * types give an empty stream. They then run two scans in turn through BleRadio, checking what each
 * reports and that the second ends the first.
 */
package com.calbenor.myblelibrary.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.irble.testing.BleRadio;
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

import android.bluetooth.le.ScanCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * DevicePresenter, the device layer the BLE services and the scan screen share: saved devices, the
 * link to a bike, and the scan entry points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevicePresenterTest {

    private static final String BIKE = "C0:FF:EE:00:00:01";

    private DevicePresenter presenter;
    private BleDevice bike;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FlowManager.init(FlowConfig.builder(app).addDatabaseHolder(BasicGeneratedDatabaseHolder.class).build());
        BleRadio.switchOn(app);
        BleManager.init(app);
        // a fresh presenter on this test's BLE client (the process keeps one)
        java.lang.reflect.Field instance = DevicePresenter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so a null target clears it and getInstance below builds the
        // presenter on the store given there.
        instance.set(null, null);
        presenter = DevicePresenter.getInstance(new LocalRecordStoreImpl(new BleDeviceLocalSource()));
        bike = new BleDevice(BIKE, "MG01");
        // The type code marks the device as a bike, which getFirstDevice later finds by
        // SensorType.
        bike.setType(SensorType.QI_MGGE_CYCLE.getCode());
    }

    @Test
    public void connectStartsTheBikeLinkAndRemoveDeviceDropsIt() {
        presenter.saveDevice(bike);
        // getDevices returns an Observable, and toBlocking().first() waits for its first list.
        List<BleDevice> saved = presenter.getDevices().toBlocking().first();
        assertEquals(BIKE, saved.get(0).getAddress());

        // Connecting adds the device to BleManager and gives the presenter a state for its
        // address.
        presenter.connect(bike, false);
        assertNotNull(BleManager.getInstance().getDevice(BIKE));
        assertNotNull(presenter.getStateOf(BIKE));
        assertEquals(BIKE, BleManager.getInstance().getFirstDevice(SensorType.QI_MGGE_CYCLE).getAddress());

        // Removal drops both the manager's entry and the state; with no bike, the battery level
        // reads 0 and the cycle info null.
        presenter.removeDevice(BIKE);
        assertNull(BleManager.getInstance().getDevice(BIKE));
        assertNull(presenter.getStateOf(BIKE));
        assertEquals(0, presenter.getBatteryLevel(SensorType.QI_MGGE_CYCLE));
        assertNull(presenter.getCycleInfo());
    }

    @Test
    public void scanningAnUnsupportedTypeStartsNoScan() {
        // isEmpty emits one boolean when the stream completes, so both scans end without emitting
        // any device.
        assertTrue(presenter.scanForType(null).isEmpty().toBlocking().single());
        assertTrue(presenter.scanForType(SensorType.BIKE_POWER).isEmpty().toBlocking().single());
    }


    @Test
    public void scansFindTheBikeByNameAndHeartRateSensorsByService() throws Exception {
        List<Object> cycles = new ArrayList<>();
        Set<ScanCallback> before = BleRadio.listening();
        // Items are collected as they arrive, while the scan keeps running.
        presenter.scanForType(SensorType.QI_MGGE_CYCLE).subscribe(cycles::add);
        BleRadio.awaitNewScan(before);
        // Only the MG01 advertiser is reported, so the MG02 one adds nothing to cycles.
        BleRadio.advertise("C0:FF:EE:00:00:03", "MG02", new byte[]{2, 1, 6});
        BleRadio.advertise("C0:FF:EE:00:00:04", "MG01", new byte[]{2, 1, 6});
        assertTrue(presenter.isScanning());
        assertEquals(1, cycles.size());
        BleDevice cycle = (BleDevice) cycles.get(0);
        assertEquals("C0:FF:EE:00:00:04", cycle.getAddress());
        assertEquals(SensorType.QI_MGGE_CYCLE.getCode(), cycle.getType());
        // The reported bike carries the bike type code and this value from getVin.
        assertEquals("12345/00001234", cycle.getVin());

        // a new scan stops the one before it
        List<Object> heart = new ArrayList<>();
        before = BleRadio.listening();
        // Starting the heart-rate scan ends the cycle scan, so cycles stays at one entry below.
        presenter.scanForType(SensorType.HEARTRATE).subscribe(heart::add);
        BleRadio.awaitNewScan(before);
        // This advertisement's data is longer than the bikes', and the heart-rate scan reports it.
        BleRadio.advertise("C0:FF:EE:00:00:05", "HRM", new byte[]{2, 1, 6, 3, 3, 0x0D, 0x18});
        assertEquals(1, cycles.size());
        assertEquals("C0:FF:EE:00:00:05", ((BleDevice) heart.get(0)).getAddress());

        // onStop ends the running scan.
        presenter.onStop();
        assertFalse(presenter.isScanning());
    }
}
