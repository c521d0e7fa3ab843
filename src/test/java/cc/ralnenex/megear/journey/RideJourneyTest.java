package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import cc.ralnenex.megear.binding.TargetMainBaseBinding;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.SportType;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.google.gson.JsonObject;

import cc.ralnenex.irble.testing.BleRadio;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.TargetMainFragment;

import cc.ralnenex.ble.device.DataField;
import cc.ralnenex.ble.device.DataPage;
import cc.ralnenex.ble.device.TimeEvent;
import cc.ralnenex.sensor.keys.SensorKeys;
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
import com.pelmelix.mage.sport.ui.countdown.CountDownActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Journey 2: a signed-in rider opens the app from the launcher, and on the riding tab taps start:
 * the connect chain asks for permissions, scans the bike's QR code with the camera and finds the bike
 * over Bluetooth (the advertisement comes from this test through Robolectric's Bluetooth shadows);
 * then countdown → ride → recording → history → report.
 */
@RunWith(RobolectricTestRunner.class)
public class RideJourneyTest {
    private static final String BIKE = "C0:FF:EE:00:00:20";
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

        // No bike yet: start begins the connect chain.
        riding.getViewDataBinding().start.performClick();
        journey.linkBike(BIKE, "12345/00001234", false);

        // The bike is ready: start opens the countdown, which opens the ride.
        riding.getViewDataBinding().start.performClick();
        journey.next(CountDownActivity.class);
        SportActivity ride = journey.next(SportActivity.class);
        journey.until("the ride screen", () -> Journey.shown(ride) != null);
        journey.until("recording", () -> RideSession.getInstance().isActiveRecording());

        // A ride of a little over a minute (shorter rides are dropped): each second the bike's readings
        // reach the app's sensor entry points.
        for (int second = 0; second < 62; second++) {
            SensorKeys.dataFieldKey.onNext(new DataPage(null).setRatio(10f).setCount(85));
            SensorKeys.configKey.onNext(new DataField(null).setLevel(180));
            SensorKeys.listenerKey.onNext(new TimeEvent(null).setMode(140));
            long next = System.currentTimeMillis() + 1000;
            journey.until("a second ridden", () -> System.currentTimeMillis() >= next);
        }
        // Back asks before stopping; the rider confirms: the ride is finished and its report opens.
        ((BaseSportFragment) Journey.shown(ride)).consumeBack();
        journey.until("the stop question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        HistoryDetailActivity report = journey.next(HistoryDetailActivity.class);
        journey.until("the report", () -> Journey.shown(report) != null);
        assertNotNull("the ride uploaded with its FIT file", server.fitFile(1));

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
    }

    /**
     * With the bike linked, the riding tab's target row opens the target dialog: the rider picks 20
     * minutes on its time tab, the row shows that target, and the ride that follows is a target ride
     * whose progress the ride screen shows, through to its report.
     */
    @Test
    public void aRiderSetsATimeTargetOnTheRidingTabAndRidesTowardsIt() throws Exception {
        BleRadio.switchOn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        journey = new Journey();
        Journey.signInNewRider(server, "Rider202");
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        journey.until("the riding tab", () -> Journey.find(home, TargetMainFragment.class) != null
                && Journey.find(home, TargetMainFragment.class).viewDataBinding != null);
        TargetMainBaseBinding row = Journey.find(home, TargetMainFragment.class).getViewDataBinding();
        row.start.performClick();
        journey.linkBike(BIKE, "12345/00001234", false);

        journey.until("the row offers a target", () -> home.getString(R.string.target_config_title).contentEquals(row.tvAction.getText()));
        row.tvAction.performClick();
        journey.until("the target dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View panel = dialog.getWindow().getDecorView();
        View tab = Journey.findText(panel, home.getString(R.string.target_tab_time));
        while (!(tab instanceof CommonPagerTitleView)) tab = (View) tab.getParent();
        tab.performClick();
        journey.until("the time values", () -> Journey.findText(panel, "10") != null && Journey.findText(panel, "20") != null);
        Journey.tapRow(Journey.findText(panel, "20"));
        journey.idle();
        first(panel, Button.class).performClick();
        journey.until("the dialog closed", () -> !dialog.isShowing());
        journey.until("the row shows the target", () -> Journey.findText(row.getRoot(), "Time (min)") != null
                && Journey.findText(row.getRoot(), "00:20:00") != null);

        row.start.performClick();
        journey.next(CountDownActivity.class);
        SportActivity ride = journey.next(SportActivity.class);
        journey.until("the ride screen", () -> Journey.shown(ride) != null);
        journey.until("recording", () -> RideSession.getInstance().isActiveRecording());
        for (int second = 0; second < 62; second++) {
            SensorKeys.dataFieldKey.onNext(new DataPage(null).setRatio(10f).setCount(85));
            SensorKeys.configKey.onNext(new DataField(null).setLevel(180));
            SensorKeys.listenerKey.onNext(new TimeEvent(null).setMode(140));
            long next = System.currentTimeMillis() + 1000;
            journey.until("a second ridden", () -> System.currentTimeMillis() >= next);
        }
        // A minute of the 20: the ride screen's progress bar shows about 5%.
        ProgressBar progress = first(Journey.shown(ride).getView(), ProgressBar.class);
        assertTrue("progress shown", progress.isShown());
        assertEquals(5, progress.getProgress());
        ((BaseSportFragment) Journey.shown(ride)).consumeBack();
        journey.until("the stop question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        HistoryDetailActivity report = journey.next(HistoryDetailActivity.class);
        journey.until("the report", () -> Journey.shown(report) != null);
        // The ride went up as a target ride of 20 minutes.
        JsonObject uploaded = null;
        for (long id = 1; server.activity(id) != null; id++) uploaded = server.activity(id);
        assertEquals(String.valueOf(SportType.target.getIntValue()), uploaded.get("type").getAsString());
        assertEquals("1200", uploaded.get("target_value").getAsString());
    }

    /** The first view of this type in the tree, or null. */
    private static <V extends View> V first(View view, Class<V> type) {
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
