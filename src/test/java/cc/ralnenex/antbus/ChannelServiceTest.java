/*
 * Checks that AntBusManager.init starts ChannelService, and that the service publishes on
 * ChannelEvents.deviceSubject whether an ANT channel can be had. The first value comes from the
 * bound radio service and later ones from provider-state broadcasts, and a value is published only
 * when it changes. Also checks that DeviceInfo labels fitness equipment and environment sensors
 * each by their own type. The radio binding is faked with a Robolectric service mapping, and
 * idling the main looper runs the queued work.
 */
package cc.ralnenex.antbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dsi.ant.AntService;
import com.dsi.ant.channel.AntChannelProvider;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import cc.ralnenex.antbus.ant.ChannelService;
import cc.ralnenex.antbus.ant.events.ChannelEvents;
import cc.ralnenex.antbus.core.AntBusManager;
import cc.ralnenex.antbus.model.DeviceInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelServiceTest {
    private static final String STATE_CHANGED = "com.dsi.ant.intent.action.CHANNEL_PROVIDER_STATE_CHANGED";

    /**
     * Builds the provider-state broadcast the channel service listens for, carrying the number of
     * free channels and whether the legacy interface is in use.
     */
    private static Intent providerState(int channels, boolean legacyInUse) {
        return new Intent(STATE_CHANGED)
                .putExtra("com.dsi.ant.intent.extra.CHANNEL_PROVIDER_NUM_CHANNELS_AVAILABLE", channels)
                .putExtra("com.dsi.ant.intent.extra.CHANNEL_PROVIDER_LEGACY_INTERFACE_IN_USE", legacyInUse);
    }

    @Test
    public void initStartsTheChannelServiceWhichPublishesChannelAvailabilityChanges() {
        Application app = RuntimeEnvironment.getApplication();
        // the ANT radio: two free channels
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(AntService.ACTION_BIND_ANT_RADIO_SERVICE).setPackage(AntService.SERVICE_PACKAGE),
                new ComponentName(AntService.SERVICE_PACKAGE, "AntRadioService"), new AntChannelProvider(2, false));
        List<Boolean> available = new ArrayList<>();
        ChannelEvents.deviceSubject.subscribe(config -> available.add(config.enabled));

        AntBusManager.init(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ChannelService.class.getName(), started.getComponent().getClassName());
        // The service is created from the very intent that init started, and the looper is idled
        // before asserting so that the work it posted has run.
        ServiceController<ChannelService> service = Robolectric.buildService(ChannelService.class, started).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true), available);

        // only changes are published: no free channel and no legacy user, again, then the legacy user
        app.sendBroadcast(providerState(0, false));
        // The repeated state adds nothing. After true comes false, the duplicate is skipped, and
        // the legacy-in-use state brings back true, so the list holds three entries, not four.
        app.sendBroadcast(providerState(0, false));
        app.sendBroadcast(providerState(0, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, false, true), available);
        service.destroy();
    }

    @Test
    public void aFitnessEquipmentIsLabelledAsSuchNotAsAnEnvironmentSensor() {
        Application app = RuntimeEnvironment.getApplication();
        // A label is the type's name, a colon and the device number.
        assertEquals("Fitness equipment:4321",
                new DeviceInfo(4321, DeviceType.FITNESS_EQUIPMENT.getIntValue()).getLabel(app));
        assertEquals("Environment:4321", new DeviceInfo(4321, DeviceType.ENVIRONMENT.getIntValue()).getLabel(app));
    }
}
