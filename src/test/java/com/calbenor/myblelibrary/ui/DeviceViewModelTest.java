/*
 * Checks DeviceViewModel's button text and icon against the app's string and drawable resources,
 * using a plain Application. The tests step the model through setConnected, setConnectState,
 * updateConnected and setDeviceType, and read getStatusText, isIdle, isBusy and getIconRes after
 * each step.
 */
package com.calbenor.myblelibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cc.ralnenex.sensor.type.SensorType;

import com.calbenor.myblelibrary.AppResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The scan screen's button text and device icon: scanning wins over the link state, and a first
 * scan reads differently from a later one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceViewModelTest {

    private Application app;
    private DeviceViewModel model;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The second constructor argument is null; the model is used here only through its setters
        // and getters.
        model = new DeviceViewModel(app, null);
        model.setDeviceType(SensorType.HEARTRATE.getCode());
    }

    /**
     * Resolves a string id, so the assertions compare the text the button shows rather than ids.
     */
    private String text(int id) {
        return app.getString(id);
    }

    @Test
    public void buttonTextFollowsScanningThenTheLinkState() {
        assertEquals(text(AppResources.StringRes.device_scan), model.getStatusText());
        assertTrue(model.isIdle());

        // setConnected(true) acts as scanning: the stop text shows, and a later link state of 2
        // does not replace it.
        model.setConnected(true);
        assertEquals(text(AppResources.StringRes.device_scan_stop), model.getStatusText());
        model.setConnectState(2);
        assertEquals(text(AppResources.StringRes.device_scan_stop), model.getStatusText());

        // Once updateConnected(false, 0) has run, the link-state texts take over from the stop
        // text, and the model reports busy.
        model.updateConnected(false, 0);
        assertEquals(text(AppResources.StringRes.device_scan_disconnect), model.getStatusText());
        assertTrue(model.isBusy());

        // Link state 1 gives the connecting text and the model is no longer idle.
        model.setConnectState(1);
        assertEquals(text(AppResources.StringRes.device_scan_connecting), model.getStatusText());
        assertFalse(model.isIdle());

        // State 0 after an earlier scan gives the research text, not the device_scan text shown at
        // the start.
        model.setConnectState(0);
        assertEquals(text(AppResources.StringRes.device_scan_research), model.getStatusText());
    }

    @Test
    public void iconShowsWhetherTheHeartRateDeviceIsLinked() {
        // The icon depends on both the link state and the type. State 2 is kept across the type
        // change, so the bike type then gives the connected bike icon.
        assertEquals(AppResources.DrawableRes.ic_heart_device_disconnect, model.getIconRes());
        model.setConnectState(2);
        assertEquals(AppResources.DrawableRes.ic_heart_device_connected, model.getIconRes());
        model.setDeviceType(SensorType.QI_MGGE_CYCLE.getCode());
        assertEquals(AppResources.DrawableRes.ic_megear_device_connected, model.getIconRes());
    }

    @Test
    public void aBikeThatIsNotLinkedShowsTheDisconnectedBikeIcon() {
        model.setDeviceType(SensorType.QI_MGGE_CYCLE.getCode());
        model.setConnectState(1);
        // This disconnected bike icon is read from R.mipmap directly, not through
        // AppResources.DrawableRes, and state 1 counts as not linked.
        assertEquals(com.calbenor.myblelibrary.R.mipmap.ic_megear_device_disconnect, model.getIconRes());
    }
}
