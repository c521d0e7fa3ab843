/*
 * Drives FitRecorder through its life cycle in a temporary folder and reads the files it writes
 * with FitDecoder, FitFileDecoder and the Garmin MesgBroadcaster. A Results callback records each
 * open, close and discard event as text, so one string comparison checks both the result codes and
 * their order. In the usual path, start (or open with a name) comes first, then addRecord returns
 * a message for each sample, write takes a list of those messages, and stop closes the file. The
 * other cases cover a name that already exists, discard followed by writes, a folder that cannot
 * be made, and bad input to the decoders.
 */
package cc.ralnenex.fit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cc.ralnenex.fit.model.FitRecord;

import com.garmin.fit.Decode;
import com.garmin.fit.FileIdMesg;
import com.garmin.fit.LapMesg;
import com.garmin.fit.Mesg;
import com.garmin.fit.MesgBroadcaster;
import com.garmin.fit.RecordMesg;
import com.garmin.fit.SessionMesg;
import com.garmin.fit.SessionMesgListener;
import com.garmin.fit.UserProfileMesg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FitRecorderTest {

    /**
     * Each test gets a fresh directory that is deleted afterwards, so a fixed name such as
     * ride.fit cannot clash between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Collects the recorder's callbacks as text, in order. */
    private static class Results implements FitRecorder.RecorderCallback {
        /**
         * The events are kept as strings such as "open 0", so the list's toString can be compared
         * in one assertion.
         */
        final List<String> calls = new ArrayList<>();

        public void onDiscarded() { calls.add("discarded"); }

        public void onOpenResult(int result) { calls.add("open " + result); }

        public void onCloseResult(int result) { calls.add("close " + result); }
    }

    /**
     * The altitude is fixed at 120 so that every sample has one.
     */
    private static FitRecord sample(long time, float speed, int cadence, int power, int heartRate) {
        return new FitRecord().setTime(new Date(time)).setSpeed(speed).setCadence(cadence)
                .setPower(power).setHeartRate(heartRate).setAltitude(120f);
    }

    @Test
    public void recordsARideThatBothDecodersReadBack() throws Exception {
        Results results = new Results();
        FitRecorder recorder = new FitRecorder(folder.getRoot().getPath(), results);
        // A successful start reports "open 0" right away.
        recorder.start();
        long t0 = 1_500_000_000_000L;
        List<Mesg> points = new ArrayList<>();
        // The messages that addRecord returns are gathered here and handed to write together
        // below.
        points.add(recorder.addRecord(sample(t0, 5f, 80, 150, 140)));
        points.add(recorder.addRecord(sample(t0 + 1000, 7f, 90, 250, 150)));
        recorder.write(points);
        // stop closes the file and reports "close 0".
        recorder.stop();
        File file = recorder.getFile();
        assertEquals("[open 0, close 0]", results.calls.toString());

        List<RecordMesg> records = new ArrayList<>();
        List<LapMesg> laps = new ArrayList<>();
        List<UserProfileMesg> profiles = new ArrayList<>();
        // FitDecoder dispatches each message to the onMessage overload for its type. The empty
        // anonymous listener further down compiles, so FitListener's methods need no override.
        FitDecoder.decode(file.getPath(), new FitListener() {
            public void onMessage(RecordMesg value) { records.add(value); }

            public void onMessage(LapMesg value) { laps.add(value); }

            public void onMessage(UserProfileMesg value) { profiles.add(value); }
        });
        assertEquals(2, records.size());
        assertEquals(150, (int) records.get(1).getHeartRate());
        assertEquals(90, (int) records.get(1).getCadence());
        // The stats of the ride: 7 m/s over the one second that counts, the faster speed is the max.
        assertEquals(7f, laps.get(0).getTotalDistance(), 0.01f);
        assertEquals(7f, laps.get(0).getMaxSpeed(), 0.01f);
        // The user-profile message carries the weight of the UserProfile singleton.
        assertEquals(UserProfile.getInstance().getWeight(), profiles.get(0).getWeight(), 0.1f);

        List<RecordMesg> again = new ArrayList<>();
        // The second decoder reports records through onRecord instead of onMessage, and must find
        // the same two records.
        FitFileDecoder.decode(file.getPath(), new FitListener() {
            public void onRecord(RecordMesg value) { again.add(value); }
        });
        assertEquals(2, again.size());
        // The first record's timestamp has to match between the two decoders.
        assertEquals(records.get(0).getTimestamp().getDate(), again.get(0).getTimestamp().getDate());
    }

    @Test
    public void theSessionKeepsItsMovingTimeInSeconds() throws Exception {
        FitRecorder recorder = new FitRecorder(folder.getRoot().getPath(), new Results());
        recorder.start();
        // The records are added without a call to write. Only the session summary that stop writes
        // is checked.
        recorder.addRecord(sample(1_500_000_000_000L, 5f, 80, 150, 140));
        recorder.addRecord(sample(1_500_000_001_000L, 7f, 90, 250, 150));
        recorder.stop();
        List<SessionMesg> sessions = new ArrayList<>();
        MesgBroadcaster broadcaster = new MesgBroadcaster(new Decode());
        // The cast chooses the SessionMesgListener overload of addListener for the method
        // reference.
        broadcaster.addListener((SessionMesgListener) sessions::add);
        try (FileInputStream in = new FileInputStream(recorder.getFile())) {
            broadcaster.run(in);
        }
        SessionMesg session = sessions.get(0);
        // The moving time must equal the total distance divided by the average speed, in seconds.
        assertEquals(session.getTotalDistance() / session.getAvgSpeed(), session.getTotalMovingTime(), 0.01f);
    }

    @Test
    public void aRideUnderAnExistingNameIsAnActivityFileWithItsFileId() throws Exception {
        // Two starts within one second give the same name, so the file exists already.
        folder.newFile("ride.fit");
        Results results = new Results();
        FitRecorder recorder = new FitRecorder(folder.getRoot().getPath(), results);
        // open takes the file name directly instead of making one as start does, and here it still
        // reports "open 0" on the existing file.
        recorder.open("ride.fit");
        List<Mesg> points = new ArrayList<>();
        points.add(recorder.addRecord(sample(1_500_000_000_000L, 5f, 80, 150, 140)));
        recorder.write(points);
        recorder.stop();

        List<FileIdMesg> ids = new ArrayList<>();
        List<RecordMesg> records = new ArrayList<>();
        FitDecoder.decode(recorder.getFile().getPath(), new FitListener() {
            public void onMessage(FileIdMesg value) { ids.add(value); }

            public void onMessage(RecordMesg value) { records.add(value); }
        });
        assertEquals("[open 0, close 0]", results.calls.toString());
        assertEquals(1, ids.size());
        // The file holds exactly one FileId message, of type ACTIVITY, even though a file with
        // that name already existed.
        assertEquals(com.garmin.fit.File.ACTIVITY, ids.get(0).getType());
        assertEquals(1, records.size());
    }

    @Test
    public void discardDeletesTheFileAndLaterWritesAreIgnored() {
        Results results = new Results();
        FitRecorder recorder = new FitRecorder(folder.getRoot().getPath(), results);
        recorder.start();
        File file = recorder.getFile();
        assertTrue(file.exists());

        // discard deletes the file and reports "discarded", with no close event.
        recorder.discard();
        // A write after discard is ignored; it neither throws nor creates the file again.
        recorder.write(new ArrayList<>());

        assertFalse(file.exists());
        assertNull(recorder.getFile());
        assertEquals("[open 0, discarded]", results.calls.toString());
        // Without a time, addRecord returns null instead of a message.
        assertNull("a record without time is refused", recorder.addRecord(new FitRecord()));
    }

    @Test
    public void aFolderThatCannotBeMadeReportsOpenError2() throws Exception {
        Results results = new Results();
        // A plain file where the folder should be: no FIT file can be created under it.
        File notAFolder = folder.newFile("plain");
        // The failed start reports open result 2, and no close follows.
        new FitRecorder(notAFolder.getPath(), results).start();
        assertEquals("[open 2]", results.calls.toString());
    }

    @Test
    public void decodersRejectMissingFilesAndSkipDataThatIsNotFit() throws Exception {
        try {
            FitDecoder.decode(folder.getRoot().getPath() + "/missing.fit", new FitListener() { });
            // AssertionError is not a RuntimeException, so the catch below does not swallow it and
            // the test fails if decode returns normally.
            throw new AssertionError("no exception");
        } catch (RuntimeException e) {
            // FitDecoder throws for a missing file, and the message names the path.
            assertTrue(e.getMessage().contains("missing.fit"));
        }
        File junk = folder.newFile("junk.fit");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // The file holds plain text with no FIT header.
            out.write("not a fit file at all".getBytes("UTF-8"));
        }
        List<Object> seen = new ArrayList<>();
        FitFileDecoder.decode(junk.getPath(), new FitListener() {
            public void onRecord(RecordMesg value) { seen.add(value); }
        });
        // FitFileDecoder skips data that is not FIT without throwing and reports no records.
        assertTrue(seen.isEmpty());
    }
}
