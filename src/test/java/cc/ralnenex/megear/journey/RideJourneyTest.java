package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import cc.ralnenex.irble.testing.BleRadio;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.TargetMainFragment;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.fit.model.FitRecord;
import com.garmin.fit.Decode;
import com.garmin.fit.MesgBroadcaster;
import com.garmin.fit.RecordMesg;
import com.garmin.fit.RecordMesgListener;
import com.pelmelix.mage.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.course.ui.history.HistoryDetailActivity;
import com.pelmelix.mage.course.ui.history.HistoryActivity;
import com.pelmelix.mage.server.AppServer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.pelmelix.mage.sport.ui.BaseSportFragment;
import org.robolectric.shadows.ShadowDialog;
import com.pelmelix.mage.sport.ui.SportActivity;
import com.pelmelix.mage.sport.ui.TargetSportFragment;
import com.pelmelix.mage.sport.databinding.TargetSportViewBinding;
import com.pelmelix.mage.sport.ui.countdown.CountDownActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Journey 2: a signed-in rider opens the app from the launcher, pairs a heart-rate strap in My devices
 * (its advertisement, link and heart-rate notifications through the Bluetooth shadows), and on the riding tab taps start:
 * the connect chain asks for permissions, scans the bike's QR code with the camera and finds the bike
 * over Bluetooth (its advertisement, GATT service and notifications come from this test through
 * Robolectric's Bluetooth shadows); then countdown → ride → recording → history → report, and a
 * second ride on the still-linked bike.
 */
@RunWith(RobolectricTestRunner.class)
public class RideJourneyTest {
    private static final String BIKE = "C0:FF:EE:00:00:20";
    private static final String STRAP = "C0:FF:EE:00:00:21";
    private static AppServer server;
    private Journey journey;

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

    @After
    public void leave() {
        if (journey != null) journey.close();
    }

    @Test
    public void aRiderConnectsTheBikeRidesAndReadsTheReport() throws Exception {
        BleRadio.switchOn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        journey = new Journey();
        Journey.signInNewRider(server, "Rider201");
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        journey.until("the riding tab", () -> Journey.find(home, TargetMainFragment.class) != null
                && Journey.find(home, TargetMainFragment.class).viewDataBinding != null);
        TargetMainFragment riding = Journey.find(home, TargetMainFragment.class);

        // The rider pairs a heart-rate strap in My devices before riding.
        journey.pairStrap(home, STRAP, "HRM-Pro");

        // No bike yet: start begins the connect chain.
        riding.getViewDataBinding().start.performClick();
        journey.linkBike(BIKE, "12345/00001234", false);

        // The bike is ready: start opens the countdown, which opens the ride. The strap, worn, notifies
        // from before the start, so the ride's first second already has its heart rate.
        Journey.strapReports(STRAP, 128);
        SportActivity ride = startRide(riding);

        // A ride of a little over a minute (shorter rides are dropped): each second the bike notifies
        // its level and readings, which the ride screen shows and the ride service records.
        for (int second = 0; second < 62; second++) {
            Journey.bikeReports(BIKE, 6, 15.2f, 85, 180);
            Journey.strapReports(STRAP, second < 31 ? 128 : 152);
            long next = System.currentTimeMillis() + 1000;
            journey.until("a second ridden", () -> System.currentTimeMillis() >= next);
        }
        FitRecord now = RideSession.getInstance().getCurrentRecord();
        assertEquals(15.2f / 3.6f, now.getSpeed(0f), 0.001f);
        assertEquals(Integer.valueOf(85), now.getCadence());
        assertEquals(Integer.valueOf(180), now.getPower());
        assertEquals(Integer.valueOf(6), now.getGear());
        assertNotNull("the speed shown", Journey.findText(ride.getWindow().getDecorView(), "15.2"));
        assertEquals(Integer.valueOf(152), now.getHeartRate());
        TargetSportFragment screen = (TargetSportFragment) Journey.shown(ride);
        assertEquals("the strap's heart rate shown", "152", screen.<TargetSportViewBinding>getDataBinding().tvBpm.getText().toString());

        // Back asks before stopping; the rider confirms: the ride is finished and its report opens.
        ((BaseSportFragment) Journey.shown(ride)).consumeBack();
        journey.until("the stop question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        HistoryDetailActivity report = journey.next(HistoryDetailActivity.class);
        journey.until("the report", () -> Journey.shown(report) != null);
        assertNotNull("the ride uploaded with its FIT file", server.fitFile(1));
        List<RecordMesg> points = fitRecords(server.fitFile(1));
        assertTrue(points.size() >= 60);
        RecordMesg point = points.get(points.size() - 1);
        assertEquals("the speed ridden, with its decimals", 15.2f / 3.6f, point.getSpeed(), 0.001f);
        assertEquals(Short.valueOf((short) 85), point.getCadence());
        assertEquals(Integer.valueOf(180), point.getPower());
        Set<Short> heartRates = new TreeSet<>();
        for (RecordMesg p : points) if (p.getHeartRate() != null) heartRates.add(p.getHeartRate());
        assertEquals("the strap's heart rate recorded", new TreeSet<>(Arrays.asList((short) 128, (short) 152)), heartRates);
        String powerChart = MetricType.power.getName(report);
        journey.until("the power chart", () -> showsText(report, powerChart));

        // Back home, the riding tab's history lists the ride, which opens its report again.
        report.onBackPressed();
        journey.until("the report closed", report::isFinishing);
        riding.getViewDataBinding().tvStart.performClick();
        HistoryActivity history = journey.next(HistoryActivity.class);
        View rides = history.getWindow().getDecorView();
        journey.until("the ride listed", () -> Journey.findList(rides) != null);
        RecyclerView list = Journey.findList(rides);
        list.getChildAt(list.getChildCount() - 1).performClick();
        HistoryDetailActivity again = journey.next(HistoryDetailActivity.class);
        journey.until("the report again", () -> Journey.shown(again) != null);
        again.onBackPressed();
        journey.until("the report closed", again::isFinishing);
        history.onBackPressed();
        journey.until("the history closed", history::isFinishing);

        // The bike is still linked: start rides again at once. Stopped within the minute, the ride is
        // dropped, and the riding tab says why.
        SportActivity shortRide = startRide(riding);
        Journey.bikeReports(BIKE, 7, 20.5f, 90, 210);
        journey.until("the bike's readings", () -> Integer.valueOf(210).equals(RideSession.getInstance().getCurrentRecord().getPower()));
        ((BaseSportFragment) Journey.shown(shortRide)).consumeBack();
        journey.until("the stop question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        journey.until("the ride dropped", shortRide::isFinishing);
        String tooShort = home.getString(R.string.history_time_too_short);
        journey.until("the riding tab says so", () -> Journey.findText(home.getWindow().getDecorView(), tooShort) != null);
    }

    private SportActivity startRide(TargetMainFragment riding) throws InterruptedException {
        riding.getViewDataBinding().start.performClick();
        journey.next(CountDownActivity.class);
        SportActivity ride = journey.next(SportActivity.class);
        journey.until("the ride screen", () -> Journey.shown(ride) != null);
        journey.until("recording", () -> RideSession.getInstance().isActiveRecording());
        return ride;
    }

    /** The records of a FIT file, as the FIT SDK decodes them. */
    private static List<RecordMesg> fitRecords(byte[] fit) {
        List<RecordMesg> records = new ArrayList<>();
        MesgBroadcaster broadcaster = new MesgBroadcaster(new Decode());
        broadcaster.addListener((RecordMesgListener) records::add);
        broadcaster.run(new ByteArrayInputStream(fit));
        return records;
    }

    private static boolean showsText(Activity activity, String text) {
        RecyclerView list = Journey.findList(activity.getWindow().getDecorView());
        if (list == null) return false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(0, 0);
            list.layout(0, 0, list.getWidth(), list.getHeight());
            if (Journey.findText(list, text) != null) return true;
        }
        return false;
    }

}
