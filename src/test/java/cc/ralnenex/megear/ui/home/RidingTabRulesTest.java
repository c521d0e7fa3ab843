/*
 * Checks two riding-tab rules under Robolectric. The first builds connection events that differ
 * only in device type and runs them through CycleDeviceFilter.INSTANCE. The second feeds values
 * through the RideSession singleton into a TargetViewModel and switches its target type.
 */
package cc.ralnenex.megear.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.sensor.type.SensorType;

import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.module.TargetType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The riding tab: its connect button hears only the cycle's connection events (the filter on
 * EventBus.accountBus), and its target card shows the session's target value for the chosen type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RidingTabRulesTest {

    /**
     * The device's type field carries the sensor type's code, while its address is fixed and its
     * name is the enum name, so two events built here differ only in type and state.
     */
    private static BleDeviceEvent event(SensorType type, int state) {
        BleDevice device = new BleDevice("AA:BB:CC:DD:EE:FF", type.name());
        device.setType(type.getCode());
        return new BleDeviceEvent(device, state);
    }

    @Test
    public void onlyTheCyclesConnectionEventsReachTheConnectButton() {
        // Both events use state 2, so acceptance for the cycle and rejection for heart rate come
        // from the device type alone; the filter returns an Object, hence the Boolean cast.
        assertTrue((Boolean) CycleDeviceFilter.INSTANCE.call(event(SensorType.QI_MGGE_CYCLE, 2)));
        assertFalse((Boolean) CycleDeviceFilter.INSTANCE.call(event(SensorType.HEARTRATE, 2)));
    }

    @Test
    public void targetCardFormatsTheSessionTargetByType() {
        TargetViewModel card = new TargetViewModel(RuntimeEnvironment.getApplication());
        // Before any value or type is set, the card reports no value and an empty text.
        assertFalse(card.hasTargetValue());
        assertEquals("", card.getTargetValueText());

        // The value goes on the shared RideSession singleton before the type is set, and the
        // assertions below follow that order.
        RideSession.getInstance().setTargetValue(1500);
        card.setTargetType(TargetType.target_distance);
        assertTrue(card.hasTargetValue());
        // For distance, 1500 is shown as "1.5", i.e. divided by 1000.
        assertEquals("1.5", card.getTargetValueText());

        card.setTargetType(TargetType.target_calories);
        // For calories the same 1500 is shown unscaled.
        assertEquals("1500", card.getTargetValueText());

        RideSession.getInstance().setTargetValue(3725);
        card.setTargetType(TargetType.target_time);
        // For time, 3725 = 1·3600 + 2·60 + 5 gives "01:02:05", with two digits each for hours,
        // minutes and seconds.
        assertEquals("01:02:05", card.getTargetValueText());
    }
}
