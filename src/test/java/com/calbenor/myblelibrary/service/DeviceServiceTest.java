/*
 * Drives DeviceService under Robolectric against the BleRadio simulated radio and checks
 * BleManager's per-address connection state as the service starts, as Bluetooth state broadcasts
 * arrive and after it is destroyed. The second test pushes link events into EventBus.accountBus
 * and reads back what DevicePresenter stores. setUp resets the static singletons before each test,
 * so one test's presenter and component are not reused by the next.
 */
package com.calbenor.myblelibrary.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.bus.EventBus;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.irble.testing.BleRadio;
import cc.ralnenex.sensor.type.SensorType;

import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.source.local.BleDeviceLocalSource;
import com.raizlabs.android.dbflow.config.BasicGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * The background device keeper: DeviceService links the saved devices when it starts, drops them
 * when Bluetooth goes off and links them again when it comes back on; a device that connects is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class DeviceServiceTest {

    /**
     * Address of the saved heart-rate device, and the key of every BleManager lookup in the first
     * test.
     */
    private static final String HEART = "C0:FF:EE:00:00:30";

    private MageApplication app;

    @Before
    public void setUp() throws Exception {
        app = (MageApplication) RuntimeEnvironment.getApplication();
        // Runs before BleManager.init, so the manager is initialised with the simulated radio
        // already switched on.
        BleRadio.switchOn(app);
        // DBFlow needs the generated holder registered before LocalRecordStoreImpl and the
        // presenter read or write devices.
        FlowManager.init(FlowConfig.builder(app).addDatabaseHolder(BasicGeneratedDatabaseHolder.class).build());
        BleManager.init(app);
        // DevicePresenter keeps its singleton in a static field named instance; setting it to null
        // by reflection drops the presenter an earlier test left behind.
        Field instance = DevicePresenter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // ConnectService.component is static as well and is cleared for the same reason.
        ConnectService.component = null;
    }

    /**
     * Polls done up to 3000 times, sleeping 20 ms and then draining the main looper each round,
     * which allows about 60 seconds. It returns quietly on timeout and leaves the following assert
     * to fail.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sends the ACTION_STATE_CHANGED broadcast that reports adapter state changes, then idles the
     * main looper so registered receivers have run before the caller continues.
     */
    private void bluetooth(int state) {
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void linksSavedDevicesAndFollowsTheBluetoothSwitch() throws Exception {
        BleDevice heart = new BleDevice(HEART, "HRM");
        heart.setType(SensorType.HEARTRATE.getCode());
        // Saved before the service is created, so the device is already stored when the service
        // starts and links saved devices.
        DevicePresenter.getInstance(new LocalRecordStoreImpl(new BleDeviceLocalSource())).saveDevice(heart);

        ServiceController<DeviceService> service = Robolectric.buildService(DeviceService.class).create();
        // Linking may not finish inside create(), so the test waits until BleManager reports any
        // state at all for the address.
        idleUntil(() -> BleManager.getInstance().getConnectionState(HEART) != null);
        assertNotNull(BleManager.getInstance().getConnectionState(HEART));

        // With Bluetooth off, the state for the address must go back to null.
        bluetooth(BluetoothAdapter.STATE_OFF);
        idleUntil(() -> BleManager.getInstance().getConnectionState(HEART) == null);
        assertNull(BleManager.getInstance().getConnectionState(HEART));

        // TURNING_ON is sent before STATE_ON so the service sees the same sequence a device
        // reports; the relink is awaited only after ON.
        bluetooth(BluetoothAdapter.STATE_TURNING_ON);
        bluetooth(BluetoothAdapter.STATE_ON);
        idleUntil(() -> BleManager.getInstance().getConnectionState(HEART) != null);
        assertNotNull(BleManager.getInstance().getConnectionState(HEART));

        // Destroying the service must also drop the device from BleManager, and this is checked at
        // once, without waiting.
        service.destroy();
        assertNull(BleManager.getInstance().getDevice(HEART));
    }

    @Test
    public void aDeviceThatConnectsIsSaved() throws Exception {
        ServiceController<DeviceService> service = Robolectric.buildService(DeviceService.class).create();
        // No store is passed here, unlike the first test, and the presenter is fetched only after
        // the service's create().
        DevicePresenter presenter = DevicePresenter.getInstance(null);
        BleDevice heart = new BleDevice("C0:FF:EE:00:00:31", "HRM");
        heart.setType(SensorType.HEARTRATE.getCode());

        // the link reports connecting, then connected
        EventBus.accountBus.onNext(new BleDeviceEvent(heart, 1));
        EventBus.accountBus.onNext(new BleDeviceEvent(heart, 2));
        // Each poll takes the current list through toBlocking().first(); the wait ends once a
        // device has been saved.
        idleUntil(() -> !presenter.getDevices().toBlocking().first().isEmpty());
        // Only the first entry is checked, so this relies on no other device being stored before
        // the test.
        assertEquals("C0:FF:EE:00:00:31", presenter.getDevices().toBlocking().first().get(0).getAddress());
        service.destroy();
    }
}
