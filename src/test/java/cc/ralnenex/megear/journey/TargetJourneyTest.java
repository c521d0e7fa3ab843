/*
 * Sets a 20-minute time target on the riding tab with a simulated bike, rides for just over a
 * minute and checks the progress bar and the uploaded ride. The first test signs a rider in, links
 * the bike, drives the target dialog by its tab and value texts, then starts a ride whose readings
 * come from bikeReports once per real second; stopping it opens the report, and the activity the
 * server received must be a target ride of 1200 seconds. The second test checks the target
 * screen's readings on their own, without the app's screens. RideSession is reset after each test
 * so targets do not carry over to the next one.
 */
package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.irble.testing.BleRadio;
import cc.ralnenex.megear.binding.TargetMainBaseBinding;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.TargetMainFragment;
import cc.ralnenex.megear.ui.realtime.TargetDisplay;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TargetType;
import com.pelmelix.mage.course.ui.history.HistoryDetailActivity;
import com.pelmelix.mage.server.AppServer;
import com.pelmelix.mage.sport.ui.BaseSportFragment;
import com.pelmelix.mage.sport.ui.SportActivity;
import com.pelmelix.mage.sport.ui.countdown.CountDownActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A target of the rider's own: with the bike linked, the riding tab's target row opens the target
 * dialog, where the rider picks 20 minutes on the time tab; the row shows that target, and the ride
 * that follows is a target ride whose progress the ride screen shows, through to its report.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetJourneyTest {
    /**
     * One bike address used both to link the bike and for every reading it reports during the
     * ride.
     */
    private static final String BIKE = "C0:FF:EE:00:00:20";
    /**
     * Started once for the class; it receives the ride upload read back at the end.
     */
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

    /** The ride session is the process's: the next journey starts with no target, as a new rider would. */
    @After
    public void leave() {
        if (journey != null) journey.close();
        // Without this reset a target set here would still be set in the next test of the same
        // process.
        RideSession.getInstance().setTargetType(TargetType.UNKNOWN);
        RideSession.getInstance().setTargetValue(0);
    }

    @Test
    public void aRiderSetsATimeTargetOnTheRidingTabAndRidesTowardsIt() throws Exception {
        // The Bluetooth radio is switched on before anything launches.
        BleRadio.switchOn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        journey = new Journey();
        // The rider is signed in before the launch, so the launcher leads straight to the home
        // activity.
        Journey.signInNewRider(server, "Rider251");
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        journey.until("the riding tab", () -> Journey.find(home, TargetMainFragment.class) != null
                && Journey.find(home, TargetMainFragment.class).viewDataBinding != null);
        TargetMainBaseBinding row = Journey.find(home, TargetMainFragment.class).getViewDataBinding();
        // start is pressed once here, before the bike is linked, and again after the target is set
        // to begin the ride.
        row.start.performClick();
        journey.linkBike(BIKE, "12345/00001234", false);

        // The target row: its dialog's time tab, 20 minutes, confirmed.
        journey.until("the row offers a target", () -> home.getString(R.string.target_config_title).contentEquals(row.tvAction.getText()));
        row.tvAction.performClick();
        journey.until("the target dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View panel = dialog.getWindow().getDecorView();
        View tab = Journey.findText(panel, home.getString(R.string.target_tab_time));
        while (!(tab instanceof CommonPagerTitleView)) tab = (View) tab.getParent();
        tab.performClick();
        // Both the 10 and 20 value texts must be present, so the list of time values has loaded
        // before one is picked.
        journey.until("the time values", () -> Journey.findText(panel, "10") != null && Journey.findText(panel, "20") != null);
        Journey.tapRow(Journey.findText(panel, "20"));
        journey.idle();
        // The first Button found depth first in the dialog's tree is the one pressed to confirm.
        first(panel, Button.class).performClick();
        journey.until("the dialog closed", () -> !dialog.isShowing());
        // The row shows a 20-minute target as 00:20:00 under the Time (min) label.
        journey.until("the row shows the target", () -> Journey.findText(row.getRoot(), "Time (min)") != null
                && Journey.findText(row.getRoot(), "00:20:00") != null);

        row.start.performClick();
        journey.next(CountDownActivity.class);
        SportActivity ride = journey.next(SportActivity.class);
        // The ride fragment is awaited before the session is checked for recording.
        journey.until("the ride screen", () -> Journey.shown(ride) != null);
        journey.until("recording", () -> RideSession.getInstance().isActiveRecording());
        // A target of 20 minutes is 1200 s, so each percent is 12 s; 62 reports, each at least a
        // real second apart, put the ride between 60 s (5%) and 72 s (6%).
        for (int second = 0; second < 62; second++) {
            Journey.bikeReports(BIKE, 6, 15.2f, 85, 180);
            long next = System.currentTimeMillis() + 1000;
            // The wait compares wall-clock time, so each pass of the loop takes at least one real
            // second.
            journey.until("a second ridden", () -> System.currentTimeMillis() >= next);
        }
        // A minute of the 20: the ride screen's progress bar shows 5%.
        ProgressBar progress = first(Journey.shown(ride).getView(), ProgressBar.class);
        assertTrue("progress shown", progress.isShown());
        // The progress is asserted as a whole number, 5 for just over one of the 20 minutes.
        assertEquals(5, progress.getProgress());

        ((BaseSportFragment) Journey.shown(ride)).consumeBack();
        // Backing out of the ride screen opens a stop question, which is a MaterialDialog; its
        // positive button ends the ride.
        journey.until("the stop question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        HistoryDetailActivity report = journey.next(HistoryDetailActivity.class);
        journey.until("the report", () -> Journey.shown(report) != null);
        // The uploaded ride is read back from the server, which holds it under 1.
        JsonObject uploaded = server.activity(1);
        assertEquals("a target ride", String.valueOf(SportType.target.getIntValue()), uploaded.get("type").getAsString());
        // 20 minutes are uploaded in seconds: 20 × 60 = 1200.
        assertEquals("of 20 minutes", "1200", uploaded.get("target_value").getAsString());
    }

    /** The target screen's readings: heart rate shows the strap's value and cadence the bike's, not each other's. */
    @Test
    public void theTargetScreenShowsHeartRateAndCadenceEachInItsPlace() {
        RideMetrics ride = new RideMetrics();
        // Heart rate and cadence get different values, 150 and 85, so a swap of the two would fail
        // both asserts.
        ride.addHeartRate(150);
        ride.addCadence(85);
        TargetDisplay display = new TargetDisplay(RuntimeEnvironment.getApplication());
        display.setSportData(ride);
        assertEquals("150", display.getHeartRateText());
        assertEquals("85", display.getCadenceText());
    }

    /** The first view of this type in the tree, or null. */
    private static <V extends View> V first(View view, Class<V> type) {
        // The search is depth first and checks the given view before its children, so the view
        // itself is returned if it has the type.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
