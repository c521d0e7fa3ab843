/*
 * Exercises the scan screen end to end. ARouter resolves the route to DeviceScanActivity, which
 * hosts a DeviceScanFragment, and the fragment's button starts a scan on the BleRadio simulation
 * whose advertisements fill the list. setUp resets the same static singletons as the service tests
 * and initialises ARouter in debug mode; tearDown destroys ARouter so the next test can initialise
 * it again. One test taps a found sensor and checks that the scan stops and BleManager holds the
 * device; the other turns the adapter off and checks that the button enables Bluetooth instead of
 * scanning.
 */
package com.calbenor.myblelibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.irble.testing.BleRadio;
import cc.ralnenex.sensor.type.SensorType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calbenor.myblelibrary.databinding.ScanFragmentBaseBinding;
import com.calbenor.myblelibrary.service.DevicePresenter;
import com.calbenor.myblelibrary.service.ConnectService;
import com.calbenor.myblelibrary.ui.adapter.DeviceScanAdapter;
import com.pelmelix.mage.basic.MageApplication;
import com.raizlabs.android.dbflow.config.BasicGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Scan and pair a sensor: the /device/scan/activity route opens the scan screen for a sensor type,
 * its button scans for that type, and tapping a found sensor connects it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class DeviceScanActivityTest {

    /**
     * The heart-rate sensor the screen should list and connect; a second address is advertised
     * beside it.
     */
    private static final String HEART = "C0:FF:EE:00:00:20";

    private MageApplication app;

    @Before
    public void setUp() throws Exception {
        app = (MageApplication) RuntimeEnvironment.getApplication();
        BleRadio.switchOn(app);
        FlowManager.init(FlowConfig.builder(app).addDatabaseHolder(BasicGeneratedDatabaseHolder.class).build());
        BleManager.init(app);
        Field instance = DevicePresenter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ConnectService.component = null;
        // Debug mode is switched on before init; tearDown's destroy undoes init so the next test
        // starts fresh.
        ARouter.openDebug();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /**
     * Navigates the route with the type in the device_type extra and takes the Intent ARouter
     * asked to start, because Robolectric only records started activities. The activity is then
     * built from that Intent by hand, and its first support fragment is taken as the scan
     * fragment.
     */
    private DeviceScanFragment open(int type) {
        ARouter.getInstance().build("/device/scan/activity").withInt("device_type", type).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceScanActivity.class.getName(), intent.getComponent().getClassName());
        DeviceScanActivity activity = Robolectric.buildActivity(DeviceScanActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (DeviceScanFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * At most 3000 rounds of a 20 ms sleep and a looper drain, about 60 seconds, ending silently
     * on timeout.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void scanListsTheSensorOfTheTypeAndATapConnectsIt() throws Exception {
        DeviceScanFragment fragment = open(SensorType.HEARTRATE.getCode());
        ScanFragmentBaseBinding binding = (ScanFragmentBaseBinding) fragment.getDataBinding();

        // The callbacks registered before the click let awaitNewScan wait until the button has
        // registered a new one, so no advertisement is sent before the scanner listens.
        java.util.Set<android.bluetooth.le.ScanCallback> before = BleRadio.listening();
        binding.scanButton.performClick();
        BleRadio.awaitNewScan(before);
        // Two sensors advertise different data, and only one row is expected for the heart-rate
        // screen.
        BleRadio.advertise("C0:FF:EE:00:00:21", "MG01", new byte[]{2, 1, 6});
        BleRadio.advertise(HEART, "HRM", new byte[]{2, 1, 6, 3, 3, 0x0D, 0x18});
        idleUntil(() -> fragment.getItemCount() > 0);
        assertEquals(1, fragment.getItemCount());
        // A found result does not stop the scan; it keeps running until a row is tapped.
        assertTrue(fragment.scanner.isScanning());

        // The row is built directly from parseScanResult for HEART, with an RSSI of -50 and empty
        // advertising data, instead of being taken from the list.
        DeviceScanAdapter row = new DeviceScanAdapter();
        row.setDevice(BleManager.getInstance().parseScanResult(
                android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(HEART), -50, new byte[0]));
        // The view and adapter arguments are null; only the row and position 0 are supplied.
        fragment.onClick((View) null, null, row, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.scanner.isScanning());
        assertNotNull(BleManager.getInstance().getDevice(HEART));
    }

    @Test
    public void withBluetoothOffTheButtonTurnsItOnInsteadOfScanning() throws Exception {
        DeviceScanFragment fragment = open(SensorType.HEARTRATE.getCode());
        // The adapter is turned off only after the screen has opened.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ScanFragmentBaseBinding binding = (ScanFragmentBaseBinding) fragment.getDataBinding();
        // The button is forced enabled before the click.
        binding.scanButton.setEnabled(true);
        binding.scanButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.scanner.isScanning());
        // No scan has started, and afterwards the adapter reads as enabled.
        assertTrue(android.bluetooth.BluetoothAdapter.getDefaultAdapter().isEnabled());
    }
}
