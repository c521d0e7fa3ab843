/*
 * Drives the bike connect chain through IBleService under Robolectric. Each setGearState call
 * makes the provider start ConnectService. deliverServiceStart takes that recorded start and runs
 * the service, which opens the screen for the state's current code. nextScreen checks that screen
 * and returns the GearState it carries, so the test can hand it back. For the search step,
 * BleRadio acts as the radio: the test waits for a new scan, advertises the bike and waits for the
 * response strings published on EventSubjects.responseSubject.
 */
package com.calbenor.myblelibrary.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cc.ralnenex.barcode.CodeScanActivity;
import cc.ralnenex.ble.BleManager;
import cc.ralnenex.irble.testing.BleRadio;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calbenor.myblelibrary.event.EventSubjects;
import com.calbenor.myblelibrary.ui.ConnectDialogActivity;
import com.calbenor.myblelibrary.ui.DeviceScanActivity;
import com.calbenor.myblelibrary.ui.PermissionDialogActivity;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.GearState;
import com.pelmelix.mage.basic.module.DeviceType;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The bike connect chain through the BLE provider (/bleservice/service): each step hands its
 * GearState back to setGearState, which loads the chain's next code, and ConnectService opens that
 * step: 100 the permission dialog, 200 the QR scan, 300 the device scan, 400 the scan for the bike
 * named by the QR code, which it then connects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class ConnectServiceTest {

    /**
     * The address the tests advertise as the bike and then look up in BleManager.
     */
    private static final String BIKE = "C0:FF:EE:00:00:10";

    private MageApplication app;
    private IBleService bleService;
    /**
     * Response messages in arrival order, filled by the subscription made in setUp.
     */
    private final List<String> responses = new ArrayList<>();
    private Subscription responseSubscription;

    @Before
    public void setUp() throws Exception {
        app = (MageApplication) RuntimeEnvironment.getApplication();
        BleRadio.switchOn(app);
        // Database and BLE manager are set up before the provider is fetched at the end of setUp.
        FlowManager.init(FlowConfig.builder(app).addDatabaseHolder(BasicGeneratedDatabaseHolder.class).build());
        BleManager.init(app);
        // a fresh presenter and component on this test's BLE client (the process keeps one)
        Field instance = DevicePresenter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so setting it on a null target clears the kept presenter.
        instance.set(null, null);
        // Cleared as well, so the service builds its component again on this test's setup.
        ConnectService.component = null;
        ARouter.openDebug();
        ARouter.init(app);
        bleService = (IBleService) ARouter.getInstance().build("/bleservice/service").navigation();
        responseSubscription = EventSubjects.responseSubject.subscribe(holder -> responses.add(holder.value));
    }

    @After
    public void tearDown() {
        // Unsubscribing keeps later tests' responses out of this list; resetting the hooks removes
        // the test clock that the timeout test installs.
        responseSubscription.unsubscribe();
        RxJavaHooks.reset();
        ARouter.getInstance().destroy();
    }

    /** Hands ConnectService the start that the provider asked for, as the system would. */
    private void deliverServiceStart() {
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(ConnectService.class.getName(), start.getComponent().getClassName());
        // Runs the service with flags 0 and start id 1, then drains the main looper so work the
        // service queued there runs.
        Robolectric.buildService(ConnectService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GearState nextScreen(Class<?> screen, int code) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The state travels as the serializable extra service_param, and its current field must
        // equal the expected code.
        GearState state = (GearState) intent.getSerializableExtra("service_param");
        assertEquals(code, state.current);
        return state;
    }

    private void awaitResponse(String message) throws InterruptedException {
        // Polls up to 3000 times at 20 ms, about a minute, draining the main looper each round; on
        // failure the message lists every response heard.
        for (int i = 0; i < 3000 && !responses.contains(message); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(responses.toString(), responses.contains(message));
    }

    @Test
    public void chainAsksPermissionsThenScansTheCodeThenConnectsTheBike() throws Exception {
        // create(true) is the form carrying the repeat flag, which the later step needs for the
        // connect dialog to open.
        bleService.setGearState(GearState.create(true));
        deliverServiceStart();
        GearState state = nextScreen(PermissionDialogActivity.class, 100);

        // permissions granted: the dialog hands the state back
        bleService.setGearState(state);
        // The state from the permission dialog, handed back, moves the chain on to the QR scan.
        deliverServiceStart();
        state = nextScreen(CodeScanActivity.class, 200);

        // the code names the bike; the connect dialog opens and the scan looks for it
        state.label = "12345/00001234";
        // With the scanned code in label, the chain goes from 200 straight to 400, the connect
        // dialog plus the search.
        bleService.setGearState(state);
        // The set of scan callbacks taken before the start lets awaitNewScan wait for the scan the
        // service begins.
        java.util.Set<android.bluetooth.le.ScanCallback> before = BleRadio.listening();
        deliverServiceStart();
        nextScreen(ConnectDialogActivity.class, 400);
        BleRadio.awaitNewScan(before);
        // The bike advertises as MG01 at BIKE, and the search reports success.
        BleRadio.advertise(BIKE, "MG01", new byte[]{2, 1, 6});
        awaitResponse("response_msg_search_success");
        // search start is the first response, ahead of success.
        assertEquals("response_msg_search_start", responses.get(0));
        assertNotNull(BleManager.getInstance().getDevice(BIKE));

        // after the last code the chain stops
        bleService.setGearState(state);
        // Handing back the 400 state ends the chain, so no service start is recorded.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void searchThatDoesNotFindTheBikeFailsAfterTenSeconds() throws Exception {
        // The computation scheduler is swapped for a test clock, so advanceTimeBy reaches the
        // ten-second timeout at once.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        GearState state = GearState.create(false);
        // Dropping the first two codes from values starts the chain past them, with the label
        // already filled in.
        state.values.remove(0);
        state.values.remove(0);
        state.label = "12345/00001234";
        bleService.setGearState(state);
        java.util.Set<android.bluetooth.le.ScanCallback> before = BleRadio.listening();
        deliverServiceStart();
        BleRadio.awaitNewScan(before);
        // The MG05 advertiser is not taken as the bike, so only the clock ends this search.
        BleRadio.advertise(BIKE, "MG05", new byte[]{2, 1, 6});
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        awaitResponse("response_msg_search_fail");
        // without the repeat flag no connect dialog opens
        assertNull(shadowOf(app).getNextStartedActivity());
        // The failed search opens no screen and never adds the device to BleManager.
        assertNull(BleManager.getInstance().getDevice(BIKE));
    }

    @Test
    public void providerRoutesOpenTheirScreens() {
        // connectDevice starts the service, which opens the device scan and passes the type's int
        // value as device_type.
        bleService.connectDevice(DeviceType.HEARTRATE);
        deliverServiceStart();
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(DeviceType.HEARTRATE.getIntValue(), scan.getIntExtra("device_type", 0));

        // stopScan and release also go through the service; here they open codes 100 and 200 in
        // turn.
        bleService.stopScan();
        deliverServiceStart();
        nextScreen(PermissionDialogActivity.class, 100);

        bleService.release();
        deliverServiceStart();
        nextScreen(CodeScanActivity.class, 200);

        // Neither a null type nor a bare GearState leaves a service start behind.
        bleService.connectDevice(null);
        bleService.setGearState(new GearState());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
