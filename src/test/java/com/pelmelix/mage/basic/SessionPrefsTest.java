/*
 * Checks RideSession, one instance per process, and the static UserPrefs under Robolectric,
 * clearing stored preferences before each test so defaults can be asserted. One test takes a
 * session through setup, recording, pause and resetAll; the other checks preference defaults,
 * stored login state, the distance unit and AppPaths.
 */
package com.pelmelix.mage.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmelix.mage.basic.ble.AppPaths;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TargetType;
import com.pelmelix.mage.basic.module.db.Rank;

import cc.ralnenex.fit.model.FitRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;

/** The preferences and the ride session the screens share. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class SessionPrefsTest {

    @Before
    public void setUp() {
        UserPrefs.clearAll();
    }

    @Test
    public void rideSessionKeepsTargetCourseRanksAndCurrentRecord() {
        // getInstance hands back the same session across tests, so state set here lasts until
        // resetAll clears it.
        RideSession session = RideSession.getInstance();
        // Though the target type is UNKNOWN, the test expects getSportType to report course after
        // these setters.
        session.setTargetType(TargetType.UNKNOWN);
        session.setTargetValue(150);
        session.setCourseId("c9");
        ArrayList<Rank> ranks = new ArrayList<>();
        session.setRanks(ranks);
        // Recording is started before a point is recorded, so the session counts as actively
        // recording.
        session.startRecording();
        FitRecord record = new FitRecord().setTime(new Date()).setSpeed(25f);
        session.recordPoint(record);

        // The session keeps the very instance passed in.
        assertSame(record, session.getCurrentRecord());
        assertEquals(SportType.course, session.getSportType());
        assertEquals(150, session.getTargetValue());
        assertSame(ranks, session.getRanks());
        assertTrue(session.isActiveRecording());

        // Pausing ends active recording; resetAll then also clears the recording flag.
        session.pause();
        assertFalse(session.isActiveRecording());
        session.resetAll();
        assertNull(session.getCourseId());
        assertEquals(0, session.getTargetValue());
        assertFalse(session.isRecording());
        // Clearing the course leaves the sport type as it was.
        assertEquals(SportType.course, session.getSportType());
    }

    @Test
    public void preferencesDefaultsAndStoredSession() {
        assertFalse(UserPrefs.isLoggedIn());
        assertNull(UserPrefs.getLastHistorySync());
        // With nothing stored the gear base is 7.
        assertEquals(7, UserPrefs.getGearBase());
        // A uid together with a session id is what isLoggedIn reports as logged in.
        UserPrefs.setUid(5);
        UserPrefs.setSessionId("s1");
        UserPrefs.setLastHistorySync(new Date(1000));
        UserPrefs.setUnitDistance("mile");
        assertTrue(UserPrefs.isLoggedIn());
        assertEquals("s1", UserPrefs.getSessionId());
        assertEquals(new Date(1000), UserPrefs.getLastHistorySync());
        assertTrue(UserPrefs.isMileUnit());
        // Dropping the stored uid and session logs the user out again.
        UserPrefs.clearAll();
        assertFalse(UserPrefs.isLoggedIn());

        assertEquals(AppPaths.MEGEAR_DIR, AppPaths.EXPORT_DIR);
        // The finally block clears the property so no other test is pointed at this address.
        System.setProperty("mage.base.url", "http://localhost:8080/");
        try {
            assertEquals("http://localhost:8080/", AppPaths.getBaseUrl());
        } finally {
            System.clearProperty("mage.base.url");
        }
    }
}
