/*
 * Drives DataService under Robolectric with a TestScheduler in place of the computation scheduler,
 * so recording ticks happen only when the test advances that clock, while IO and new-thread work
 * runs inline on the caller. Each test feeds the service through static buses (sport events and
 * sensor keys) and reads the results back through the history repository, the riding-event bus and
 * the string message subject. setUp subscribes to those buses and tearDown unsubscribes and resets
 * the hooks. One test runs a short ride from start to discard. The other seeds a 61-row ride left
 * recording and checks that merely creating the service finishes and uploads it to the class-wide
 * AppServer, whose URL reaches the app through the mage.base.url property.
 */
package cc.ralnenex.megear.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.server.AppServer;
import com.pelmelix.mage.sport.model.SportEventBus;
import com.pelmelix.mage.sport.model.SportEventBus.RidingEvent;
import com.pelmelix.mage.sport.model.SportEventBus.SportEvent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cc.ralnenex.ble.device.DataField;
import cc.ralnenex.ble.device.DataPage;
import cc.ralnenex.ble.device.TimeEvent;
import cc.ralnenex.megear.event.Subjects;
import cc.ralnenex.sensor.keys.SensorKeys;
import rx.Scheduler;
import rx.Subscription;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/**
 * The ride recording service as the ride screens drive it through SportEventBus: every second a
 * record of the sensors' readings into the ride's history rows, pause/resume, short rides dropped,
 * a finished ride turned into its FIT file, summary and upload.
 */
@RunWith(RobolectricTestRunner.class)
public class DataServiceTest {
    /**
     * Shared by every test in the class: started once before the first test and stopped after the
     * last.
     */
    private static AppServer server;

    /**
     * Computation work runs on this clock, so each one-second recording tick fires only inside
     * clock.advanceTimeBy; advancing 3 seconds yields exactly 3 rows.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * The riding, messages and listening lists are filled by subscriptions to static buses;
     * listening lets tearDown unsubscribe them so a later test's emissions do not land in these
     * lists.
     */
    private final List<RidingEvent> riding = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private final List<Subscription> listening = new ArrayList<>();
    private HistoryRepositoryImpl histories;
    private ServiceController<DataService> service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        // start() returns the base URL, which is set as a system property before any test builds a
        // repository or service that reads it.
        System.setProperty("mage.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("mage.base.url");
        server.stop();
    }

    @Before
    public void setUp() {
        // With IO and new-thread work on Schedulers.immediate, repository reads and writes finish
        // before the next assertion, and only computation work waits for the test clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(s -> Schedulers.immediate());
        histories = MageApplication.getInstance().getComponent().getOrderRepository();
        // Subscribed before the service exists, so the very first riding event and message are
        // captured.
        listening.add(SportEventBus.ridingEventBus.subscribe(riding::add));
        listening.add(Subjects.stringSubject.subscribe(messages::add));
        // Clears a recording flag left set by an earlier test (the second test sets it with
        // startRecording), so the first test starts from an idle session.
        RideSession.getInstance().stopRecording();
    }

    @After
    public void tearDown() {
        // Null when a test failed before building the service.
        if (service != null) service.destroy();
        for (Subscription s : listening) s.unsubscribe();
        // Restores the default schedulers so later test classes do not run on this instance's
        // TestScheduler.
        RxJavaHooks.reset();
    }

    /**
     * Blocks for the repository's single emission of all rows stored under the given history id.
     */
    private List<HistoryRecord> records(long historyId) {
        return histories.getRecords(historyId).toBlocking().single();
    }

    @Test
    public void ridingRecordsEverySecondAndARideUnderAMinuteIsDropped() {
        // Created and started with flags 0 and start id 1; the service is expected to post its
        // foreground notification on the data_service channel.
        service = Robolectric.buildService(DataService.class).create().startCommand(0, 1);
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("data_service", foreground.getChannelId());
        // sportStart must create a history row in START status that getLatestHistory returns
        // immediately, since IO runs inline.
        SportEventBus.sportEventBus.onNext(SportEvent.sportStart);
        History ride = histories.getLatestHistory().toBlocking().single();
        assertEquals(HistoryStatus.START.getIntValue(), ride.getStatus());

        // One reading on each sensor key; the assertions below show where each lands in a row: the
        // count as cadence, the level as power and the mode as heart rate, with the speed derived
        // by the service.
        SensorKeys.dataFieldKey.onNext(new DataPage(null).setRatio(10f).setCount(85));
        SensorKeys.configKey.onNext(new DataField(null).setLevel(180));
        SensorKeys.listenerKey.onNext(new TimeEvent(null).setMode(140));
        // Three ticks give three rows; rows.get(2) is the latest, and it holds the readings just
        // sent because none of them changed.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        List<HistoryRecord> rows = records(ride.getId());
        assertEquals(3, rows.size());
        assertEquals(25.3f / 3.6f, rows.get(2).getSpeed(), 0.001f);
        assertEquals(85, rows.get(2).getCadence());
        assertEquals(180, rows.get(2).getPower());
        assertEquals(140, rows.get(2).getHeartRate());

        // While paused the status is PAUSE and 5 seconds of ticks add no rows (still 3); after
        // resume a single second adds the fourth.
        SportEventBus.sportEventBus.onNext(SportEvent.sportPause);
        assertEquals(HistoryStatus.PAUSE.getIntValue(), histories.getLatestHistory().toBlocking().single().getStatus());
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(3, records(ride.getId()).size());
        SportEventBus.sportEventBus.onNext(SportEvent.sportResume);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(4, records(ride.getId()).size());

        // Only about 4 recorded seconds, so the ride is discarded: ridingDiscard is emitted where
        // a finished ride would emit ridingStop, one message is posted and the history row is
        // deleted, leaving getLatestHistory empty.
        SportEventBus.sportEventBus.onNext(SportEvent.sportStop);
        assertEquals(Arrays.asList(RidingEvent.ridingStart, RidingEvent.ridingPause, RidingEvent.ridingResume,
                RidingEvent.ridingDiscard), riding);
        assertEquals(Arrays.asList("Rides shorter than a minute are not saved"), messages);
        assertTrue(histories.getLatestHistory().isEmpty().toBlocking().single());
    }

    @Test
    public void aRideOfAMinuteIsFinishedIntoItsFitFileSummaryAndUpload() {
        // Signs out whatever user an earlier test left, then signs up a fresh one so the finished
        // ride can be uploaded under a valid account.
        UserPrefs.clearAll();
        UserRepository2 users = MageApplication.getInstance().getComponent().getUserRepository();
        // The number varies per run (nanoTime modulo 10^8 after the prefix), so the server treats
        // it as a new user.
        String phone = "138" + System.nanoTime() % 100000000;
        users.sendSms(phone, "key", "value", false).toBlocking().single();
        // smsCodeFor returns the code the server issued for that number, completing sign-up
        // without a real SMS.
        users.register(phone, server.smsCodeFor(phone)).toBlocking().single();

        // a ride of 61 one-second rows left recording when the service is created anew mid-ride
        long start = System.currentTimeMillis() - 120_000;
        History ride = new History();
        // The ride belongs to the signed-in user, so the later getHistoriesBetween query for that
        // uid finds it.
        ride.setUserId(UserPrefs.getUid());
        ride.setStartDate(new Date(start));
        ride.setStatus(HistoryStatus.START.getIntValue());
        ride = histories.save(ride);
        // i runs 0 through 60, giving 61 rows one second apart that span 60 seconds, which is why
        // getTotalTime is expected to be 60; the constant power of 200 becomes the max power.
        for (int i = 0; i <= 60; i++) {
            HistoryRecord row = new HistoryRecord();
            row.setHistory(ride);
            row.setTime(new Date(start + i * 1000L));
            row.setSpeed(8f);
            row.setCadence(90);
            row.setPower(200);
            row.setHeartRate(150);
            histories.saveRecord(row);
        }
        // Marks a recording in progress, so create alone, with no startCommand or sportStart,
        // makes the service finish the leftover ride.
        RideSession.getInstance().startRecording();
        service = Robolectric.buildService(DataService.class).create();

        // Only ridingStop is expected: finishing the leftover ride emits no ridingStart.
        assertEquals(Arrays.asList(RidingEvent.ridingStop), riding);
        // After the ride is written into its FIT file, its per-second rows are removed.
        assertTrue(records(ride.getId()).isEmpty());
        // The window opens a second before the ride's start and closes now; the first history in
        // it is the seeded ride.
        History done = histories.getHistoriesBetween(UserPrefs.getUid(), new Date(start - 1000), new Date())
                .toBlocking().single().get(0);
        // SYNC status with finish 1 marks the ride as finished and synced; the FIT file path must
        // point at a non-empty file.
        assertEquals(HistoryStatus.SYNC.getIntValue(), done.getStatus());
        assertEquals(Integer.valueOf(1), done.getFinish());
        assertEquals(60, done.getTotalTime());
        assertEquals(200, done.getMaxPower());
        assertTrue(new File(done.getFitFile()).length() > 0);
        // The server must hold a FIT file under the work id it assigned when the ride was
        // uploaded.
        assertNotNull(server.fitFile(done.getWorkId()));

        // Finishing opens the history detail screen for this ride, with history_finish set to
        // true.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.pelmelix.mage.course.ui.history.HistoryDetailActivity", detail.getComponent().getClassName());
        assertEquals(ride.getId(), detail.getLongExtra("history_id", -1));
        assertTrue(detail.getBooleanExtra("history_finish", false));
    }
}
