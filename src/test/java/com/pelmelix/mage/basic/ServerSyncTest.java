/*
 * Runs the app's history and course repositories under Robolectric against one in-process
 * AppServer, whose address reaches the app through the mage.base.url system property for the whole
 * class. Before each test the database is opened afresh, preferences are cleared and a new phone
 * number is registered through the SMS-code flow, so requests carry a live session. Tests then
 * drive the repository or HistoryInteractor with blocking calls and check both what the server
 * stored for the activity and what is read back locally.
 */
package com.pelmelix.mage.basic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.course.CourseRepository;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractorFactory;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.server.AppServer;

import com.garmin.fit.Mesg;
import com.garmin.fit.RecordMesg;

import dagger.internal.MembersInjectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The history and course calls of the running program against the server: a finished ride is
 * uploaded with its FIT file, evaluated and synced back; courses are listed by category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class ServerSyncTest {
    /**
     * Started once before the first test and stopped after the last, so courses and activities
     * added by one test stay on the server for the later ones.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        // start() returns the server's base URL, and the property is set before any test obtains a
        // repository.
        System.setProperty("mage.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Cleared before stopping so no later class is pointed at a stopped server.
        System.clearProperty("mage.base.url");
        server.stop();
    }

    private HistoryRepositoryImpl histories;

    @Before
    public void setUp() {
        // The application instance is shared by all tests, so the database is set up again for
        // each one.
        TestDatabase.init(MageApplication.getInstance());
        // Removes any session or last-sync time left by an earlier test.
        UserPrefs.clearAll();
        UserRepository2 users = MageApplication.getInstance().getComponent().getUserRepository();
        // nanoTime modulo 100000000 keeps up to eight digits after the 139 prefix, giving each
        // test a number the shared server has not seen; e.g. nanoTime 123456789012 gives
        // 13956789012.
        String phone = "139" + System.nanoTime() % 100000000;
        // The code must be sent before register, and smsCodeFor reads back the code the server
        // issued for that number.
        users.sendSms(phone, "key", "value", false).toBlocking().single();
        users.register(phone, server.smsCodeFor(phone)).toBlocking().single();
        // getOrderRepository supplies the HistoryRepositoryImpl used by every test below.
        histories = MageApplication.getInstance().getComponent().getOrderRepository();
    }

    @Test
    public void finishedRideIsUploadedEvaluatedAndSyncedBack() throws Exception {
        // Arbitrary bytes; the test only checks that the server receives them byte for byte.
        byte[] fit = {14, 16, 1, 2, 3, 4};
        File file = new File(MageApplication.getInstance().getFilesDir(), "ride.fit");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(fit);
        }
        History ride = new History();
        ride.setUserId(UserPrefs.getUid());
        ride.setStartDate(new Date(1714723200000L));
        ride.setDistance(12000);
        ride.setSportTime(1800);
        ride.setFitFile(file.getAbsolutePath());
        // END marks a finished ride not yet synced; after upload the status is expected to be
        // SYNC.
        ride.setStatus(HistoryStatus.END.getIntValue());
        histories.save(ride);

        // The track itself is ignored; after this call the ride is expected to carry the server's
        // workId.
        histories.getTrack(ride.getId()).toBlocking().single();
        // The window opens one day (86400000 ms) before the ride's start and runs to now, so the
        // one saved ride is get(0).
        History uploaded = histories.getHistoriesBetween(UserPrefs.getUid(), new Date(1714636800000L), new Date())
                .toBlocking().single().get(0);
        long workId = uploaded.getWorkId();
        // The server keeps the activity as JSON, so the distance comes back as the string "12000".
        assertEquals("12000", server.activity(workId).get("distance").getAsString());
        assertArrayEquals(fit, server.fitFile(workId));
        // Looked up by the server's workId, not the local id.
        History stored = histories.getHistoryById(workId).toBlocking().single();
        assertEquals(HistoryStatus.SYNC.getIntValue(), stored.getStatus());

        histories.checkSynced(workId, 3).toBlocking().single();
        assertEquals("3", server.activity(workId).get("evaluation").getAsString());

        // Removing the local row by its local id first means the values checked below can only
        // come from the sync.
        histories.deleteHistory(ride.getId());
        List<History> synced = histories.getHistoriesFrom(new Date(1714636800000L)).toBlocking().single();
        assertEquals(1, synced.size());
        History back = histories.getHistoryById(workId).toBlocking().single();
        assertEquals(12000, back.getDistance());
        assertEquals(1800, back.getSportTime());
        assertEquals(3, back.getEvaluation());
        assertEquals(UserPrefs.getUid(), back.getUserId());
        // A completed sync stores the time of the last history sync in preferences.
        assertTrue(UserPrefs.getLastHistorySync() != null);
    }

    /** The app signs each request with the session secret; one signed with another key is refused. */
    @Test
    public void aRequestSignedWithAnotherSecretIsRefused() {
        UserRepository2 users = MageApplication.getInstance().getComponent().getUserRepository();
        // A correctly signed call succeeds first, so the later failure can only come from the
        // changed secret.
        assertEquals(UserPrefs.getUid(), users.getUser(UserPrefs.getUid(), true).toBlocking().single().getId());
        UserPrefs.setSession("not-the-secret");
        try {
            users.getUser(UserPrefs.getUid(), true).toBlocking().single();
            fail("a wrongly signed request was served");
        } catch (RuntimeException e) {
            // The blocking call wraps the refusal; its cause carries the server's message.
            assertEquals("not logged in", e.getCause().getMessage());
        }
    }

    @Test
    public void coursesAreListedByCategory() {
        // Two courses in different categories, so the category filter has one to keep and one to
        // drop.
        JsonObject hill = new JsonObject();
        hill.addProperty("id", "c1");
        hill.addProperty("name", "Hill");
        hill.addProperty("category_id", 2);
        server.addCourse(hill);
        JsonObject flat = new JsonObject();
        flat.addProperty("id", "c2");
        flat.addProperty("name", "Flat");
        flat.addProperty("category_id", 3);
        server.addCourse(flat);

        CourseRepository courses = MageApplication.getInstance().getComponent().getProductRepository();
        Map<String, String> query = new HashMap<>();
        // The filter value is the string "2", matching the numeric category_id 2 of the first
        // course.
        query.put("category", "2");
        List<CourseInfo> found = courses.getCoursesPage(1, query).toBlocking().single();
        assertEquals(1, found.size());
        assertEquals("Hill", found.get(0).getTitle());
        // Detail is fetched by id, whatever the category.
        assertEquals("Flat", courses.getCourseDetail("c2").toBlocking().single().getTitle());
    }

    @Test
    public void interactorRebuildsTheFitFileUploadsPendingRidesAndEvaluates() {
        // Builds the interactor through its factory with a no-op members injector and a provider
        // for the history repository.
        HistoryInteractor interactor = HistoryInteractorFactory.create(MembersInjectors.noOp(),
                () -> MageApplication.getInstance().getComponent().getOrderRepository()).get();
        History ride = new History();
        ride.setUserId(UserPrefs.getUid());
        ride.setStartDate(new Date(1714723200000L));
        ride.setDistance(800);
        ride.setStatus(HistoryStatus.END.getIntValue());
        // Saved without a FIT file; buildFitFile makes one from the records below.
        histories.save(ride);
        // Three records one second apart with distances 0, 10 and 20, each tied to the saved ride.
        for (int second = 0; second < 3; second++) {
            HistoryRecord record = new HistoryRecord();
            record.setHistory(ride);
            record.setTime(new Date(1714723200000L + second * 1000));
            record.setSpeed(20);
            record.setDistance(10 * second);
            histories.saveRecord(record);
        }

        // The export directory must exist before buildFitFile writes there.
        new File(com.pelmelix.mage.basic.ble.AppPaths.EXPORT_DIR).mkdirs();
        File fit = interactor.buildFitFile(ride.getId()).toBlocking().single();
        List<Mesg> samples = interactor.decodeFit(fit.getAbsolutePath()).toList().toBlocking().single();
        assertEquals(3, samples.size());
        // The third record was stamped start + 2000 ms, so its decoded timestamp must equal
        // 1714723202000.
        assertEquals(new Date(1714723202000L), new RecordMesg(samples.get(2)).getTimestamp().getDate());

        ride.setFitFile(fit.getAbsolutePath());
        histories.save(ride);
        // lastOrDefault waits for the upload to complete without requiring an emitted item.
        interactor.uploadHistory().toBlocking().lastOrDefault(null);
        History uploaded = interactor.getHistory(ride.getId()).toBlocking().single();
        assertEquals(HistoryStatus.SYNC.getIntValue(), uploaded.getStatus());
        try {
            assertArrayEquals(Files.readAllBytes(fit.toPath()), server.fitFile(uploaded.getWorkId()));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }

        // Set by local id; the server shows it on the activity under its workId.
        interactor.updateEvaluation(ride.getId(), 4).toBlocking().single();
        assertEquals("4", server.activity(uploaded.getWorkId()).get("evaluation").getAsString());
        // Syncing from one day before the ride returns only the ride uploaded above.
        assertEquals(1, interactor.syncHistory(new Date(1714636800000L)).toBlocking().single().size());
    }
}
