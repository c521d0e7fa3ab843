/*
 * Checks that the sport service reached through ARouter turns a ranking entry into a SportPlayer
 * whose track comes from the FIT file of the ride that the entry's activity id points at. The test
 * signs up a user on the class-wide AppServer, stores an ended ride of five rows, builds the
 * ride's FIT file through the service's history presenter, and then reads back the work id the
 * ride has received. A RankActivitys carrying that id as its activity id is passed to
 * getRankedPlayers, and the resulting player must carry the entry's id and name and the five rows
 * in time order.
 */
package cc.ralnenex.megear.service.arouter;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.RankActivitys;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.server.AppServer;
import com.pelmelix.mage.sport.arouter.ISportService;
import com.pelmelix.mage.sport.model.SportPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import cc.ralnenex.fit.model.FitRecord;

/** The race-opponents provider /sportservice/service: each rival's uploaded ride comes back as a track. */
@RunWith(RobolectricTestRunner.class)
public class SportServiceTest {
    /**
     * Shared by the class: started before the test, and its base URL passed to the app through
     * mage.base.url, which is cleared again afterwards.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        System.setProperty("mage.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("mage.base.url");
        server.stop();
    }

    @Test
    public void aRivalsUploadedRideComesBackAsTheirTrack() {
        UserPrefs.clearAll();
        UserRepository2 users = MageApplication.getInstance().getComponent().getUserRepository();
        // A number that varies per run, so each run signs up a new user; smsCodeFor supplies the
        // code the server issued for it.
        String phone = "137" + System.nanoTime() % 100000000;
        users.sendSms(phone, "key", "value", false).toBlocking().single();
        users.register(phone, server.smsCodeFor(phone)).toBlocking().single();
        // ARouter resolves the path to a SportService instance; the concrete type gives access to
        // getMHistoryPresenter, and the ISportService view is used for getRankedPlayers.
        SportService service = (SportService) ARouter.getInstance().build("/sportservice/service").navigation();

        HistoryRepositoryImpl histories = MageApplication.getInstance().getComponent().getOrderRepository();
        // A fixed start time, so the expected track times below are exact.
        long start = 1714723200000L;
        History ride = new History();
        ride.setUserId(UserPrefs.getUid());
        ride.setStartDate(new Date(start));
        ride.setStatus(HistoryStatus.END.getIntValue());
        ride = histories.save(ride);
        // Rows are saved in reverse order (i from 4 down to 0), yet the track is expected in
        // ascending time, so the order comes from the timestamps rather than from insertion; heart
        // rate 140 + i ties each row to its second.
        for (int i = 4; i >= 0; i--) {
            HistoryRecord row = new HistoryRecord();
            row.setHistory(ride);
            row.setTime(new Date(start + i * 1000L));
            row.setSpeed(5f + i);
            row.setHeartRate(140 + i);
            histories.saveRecord(row);
        }
        // Builds the FIT file from the saved rows; its path is stored on the history before
        // getTrack runs.
        File fit = service.getMHistoryPresenter().buildFitFile(ride.getId()).toBlocking().single();
        ride.setFitFile(fit.getAbsolutePath());
        histories.save(ride);
        histories.getTrack(ride.getId()).toBlocking().single();
        // The work id is read from a fresh query run after getTrack, not from the local ride
        // object.
        long workId = histories.getHistoriesBetween(UserPrefs.getUid(), new Date(start - 1000), new Date())
                .toBlocking().single().get(0).getWorkId();

        RankActivitys rival = new RankActivitys();
        rival.setId(7);
        rival.setUserName("Rival");
        // The activity id is an int, so the long work id is narrowed.
        rival.setActivityId((int) workId);
        List<SportPlayer> players = ((ISportService) service)
                .getRankedPlayers(Collections.singletonList(rival)).toBlocking().single();

        assertEquals(1, players.size());
        SportPlayer player = players.get(0);
        assertEquals(7, player.getPlayerId());
        assertEquals("Rival", player.getPlayerName());
        List<FitRecord> track = new ArrayList<>(player.getRecords());
        // One track record per saved row: five, each at start + i seconds with heart rate 140 + i.
        assertEquals(5, track.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(start + i * 1000L, track.get(i).getTime().getTime());
            assertEquals(140 + i, track.get(i).getHeartRate().intValue());
        }
    }
}
