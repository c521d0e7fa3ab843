/*
 * Checks that ConnectDialogActivity finishes only on the right events. It listens on
 * EventBus.accountBus for device link events and on EventSubjects.responseSubject for search
 * messages. Each test posts events, drains the main looper so the activity's subscribers run, and
 * then reads isFinishing().
 */
package com.calbenor.myblelibrary.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pelmelix.mage.basic.MageApplication;
import android.os.Looper;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.bus.EventBus;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.sensor.type.SensorType;

import com.calbenor.myblelibrary.event.EventSubjects;
import com.pelmelix.mage.basic.holder.StringHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The connecting dialog of the bike chain (code 400): it stays while the bike connects and closes
 * when the bike's link settles or the search fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class ConnectDialogActivityTest {

    /**
     * Builds a link event for one fixed address. Only the sensor type code and the state vary, so
     * the tests show that the activity filters on those two values.
     */
    private static BleDeviceEvent event(int type, int state) {
        BleDevice device = new BleDevice("C0:FF:EE:00:00:02", "MG01");
        device.setType(type);
        return new BleDeviceEvent(device, state);
    }

    @Test
    public void closesWhenTheBikeConnectsButNotForOtherDevices() {
        ConnectDialogActivity activity = Robolectric.buildActivity(ConnectDialogActivity.class).setup().get();

        // Neither a heart-rate device reaching state 2 nor the bike at state 1 may close the
        // dialog.
        EventBus.accountBus.onNext(event(SensorType.HEARTRATE.getCode(), 2));
        EventBus.accountBus.onNext(event(SensorType.QI_MGGE_CYCLE.getCode(), 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // Only the bike type at state 2 closes it.
        EventBus.accountBus.onNext(event(SensorType.QI_MGGE_CYCLE.getCode(), 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWhenTheSearchFails() {
        ConnectDialogActivity activity = Robolectric.buildActivity(ConnectDialogActivity.class).setup().get();

        // A search-start message is ignored; the activity reacts only to the fail message that
        // follows.
        EventSubjects.responseSubject.onNext(new StringHolder("response_msg_search_start"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        EventSubjects.responseSubject.onNext(new StringHolder("response_msg_search_fail"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
