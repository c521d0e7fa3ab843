package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cc.ralnenex.irble.testing.BleRadio;
import cc.ralnenex.megear.ui.course.CourseDetailActivity;
import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseListActivity;
import cc.ralnenex.megear.ui.home.MainActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbenor.myblelibrary.event.EventSubjects;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.AppPaths;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.course.ui.history.HistoryDetailActivity;
import com.pelmelix.mage.server.AppServer;
import com.pelmelix.mage.sport.databinding.SportActivityBaseBinding;
import com.pelmelix.mage.sport.ui.BaseSportFragment;
import com.pelmelix.mage.sport.ui.SportActivity;
import com.pelmelix.mage.sport.ui.VRCompetionSportFragment;
import com.pelmelix.mage.sport.ui.VideoSportFragment;

import cc.ralnenex.ble.device.DataField;
import cc.ralnenex.ble.device.DataPage;
import cc.ralnenex.ble.device.TimeEvent;
import cc.ralnenex.sensor.keys.SensorKeys;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Date;

/**
 * Journey 3: a signed-in rider opens the app from the launcher, goes to the course tab, opens a
 * category and a course's detail, and starts it: with no bike linked the detail offers the connect
 * chain (with its connect dialog), after which start opens the course ride, whose stats show the
 * bike's gear.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJourneyTest {
    private static final String BIKE = "C0:FF:EE:00:00:30";
    private static AppServer server;
    private Journey journey;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        String base = server.start();
        System.setProperty("mage.base.url", base);
        JsonObject hills = new JsonObject();
        hills.addProperty("id", 7);
        hills.addProperty("name", "Hills");
        hills.addProperty("course_count", 1);
        hills.addProperty("display_type", 0);
        server.addCategory(hills);
        JsonObject climb = new JsonObject();
        climb.addProperty("id", "c7");
        climb.addProperty("name", "Long Climb");
        climb.addProperty("category_id", 7);
        climb.addProperty("display_type", 2); // a video course
        climb.addProperty("sport_media_url", base + "media/c7.mp4");
        // Its script: two levels of 60 s, one row a level in the order of the fields.
        climb.add("sport_script", new Gson().fromJson("{\"fields\": [\"start_time\", \"end_time\", \"using_time\","
                + " \"resistance\", \"resistance_min\", \"resistance_max\", \"resistance_add\", \"rpm\", \"rpm_min\","
                + " \"rpm_max\", \"position\", \"stand\", \"flag\"],"
                + " \"items\": [[0, 60, 60, 4, 3, 5, 0, 80, 70, 90, 0, 0, 0], [60, 120, 60, 6, 5, 7, 0, 90, 80, 100, 1, 1, 0]]}",
                JsonObject.class));
        server.addCourse(climb);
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

    /** The detail offers to preload the course video first; the rider starts right away. */
    private static void rideWithoutPreload(Journey journey) throws InterruptedException {
        journey.until("the preload offer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void aRiderPicksACourseLinksTheBikeAndStartsTheCourseRide() throws Exception {
        BleRadio.switchOn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        journey = new Journey();
        Journey.signInNewRider(server, "Rider301");
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        View root = home.getWindow().getDecorView();
        journey.until("the course tab", () -> Journey.findText(root, home.getString(R.string.home_tab_course)) != null);
        Journey.findText(root, home.getString(R.string.home_tab_course)).performClick();
        journey.until("the course list", () -> Journey.findList(root) != null);
        Journey.findList(root).scrollToPosition(1);
        journey.until("the category card", () -> Journey.findText(root, "Hills") != null);
        ((View) Journey.findText(root, "Hills").getParent()).performClick();

        CourseListActivity category = journey.next(CourseListActivity.class);
        View list = category.getWindow().getDecorView();
        journey.until("the category's course", () -> Journey.findText(list, "Long Climb") != null);
        Journey.tapRow(Journey.findText(list, "Long Climb"));

        CourseDetailActivity detail = journey.next(CourseDetailActivity.class);
        journey.until("the course loaded", () -> Journey.find(detail, CourseDetailFragment.class) != null
                && "Long Climb".contentEquals(Journey.find(detail, CourseDetailFragment.class).getViewDataBinding().mToolbar.getTitle() + ""));
        CourseDetailFragment course = Journey.find(detail, CourseDetailFragment.class);
        course.getViewDataBinding().mMoreButton.performClick();
        rideWithoutPreload(journey);
        journey.until("the no-bike alert", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        ((MaterialDialog) alert).getActionButton(DialogAction.POSITIVE).performClick();
        journey.linkBike(BIKE, "12345/00001234", true);

        course.getViewDataBinding().mMoreButton.performClick();
        rideWithoutPreload(journey);
        // The phone is on mobile data: the rider confirms riding on it.
        journey.until("the mobile-data alert", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog() != alert && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        SportActivity ride = journey.next(SportActivity.class);
        assertEquals("c7", ((CourseInfo) ride.getIntent().getSerializableExtra("course_info")).getId());
        journey.until("the video course ride", () -> Journey.shown(ride) instanceof VideoSportFragment);
        // The bike reports its gear: the ride's stats show it.
        SportActivityBaseBinding screen = ((VideoSportFragment) Journey.shown(ride)).getDataBinding();
        EventSubjects.progressSubject.onNext(6);
        journey.until("the gear shown", () -> "6".contentEquals(screen.sportData.textNinth.getText()));
    }

    /**
     * Another rider's ride, recorded and uploaded through the app's history code: 80 s at 10 m a
     * second. The server's id for it.
     */
    private static long uploadRivalRide() {
        Journey.signInNewRider(server, "Rival302");
        HistoryRepositoryImpl histories = ((MageApplication) RuntimeEnvironment.getApplication()).getComponent().getOrderRepository();
        HistoryInteractor interactor = new HistoryInteractor(histories);
        History ride = new History();
        ride.setUserId(UserPrefs.getUid());
        ride.setStartDate(new Date(1714723200000L));
        ride.setDistance(800);
        ride.setSportTime(80);
        ride.setStatus(HistoryStatus.END.getIntValue());
        histories.save(ride);
        for (int second = 0; second < 80; second++) {
            HistoryRecord record = new HistoryRecord();
            record.setHistory(ride);
            record.setTime(new Date(1714723200000L + second * 1000));
            record.setSpeed(10);
            record.setDistance(10 * second);
            histories.saveRecord(record);
        }
        new File(AppPaths.EXPORT_DIR).mkdirs();
        ride.setFitFile(interactor.buildFitFile(ride.getId()).toBlocking().single().getAbsolutePath());
        histories.save(ride);
        interactor.uploadHistory(ride.getId()).toBlocking().single();
        return interactor.getHistory(ride.getId()).toBlocking().single().getWorkId();
    }

    /**
     * A VR race course against another rider's uploaded ride: the rival's FIT file comes down, the
     * ranking shows both riders, and the race ends in its report.
     */
    @Test
    public void aRiderRacesAnotherRidersRideToItsReport() throws Exception {
        BleRadio.switchOn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        journey = new Journey();
        long rivalRide = uploadRivalRide();
        JsonObject race = new JsonObject();
        race.addProperty("id", "r9");
        race.addProperty("name", "Hill Race");
        race.addProperty("category_id", 7);
        race.addProperty("display_type", 3); // a VR race
        race.addProperty("sport_media_url", System.getProperty("mage.base.url") + "media/r9.mp4");
        race.add("sport_script", new Gson().fromJson("{\"fields\": [\"start_time\", \"end_time\", \"using_time\","
                + " \"resistance\", \"resistance_min\", \"resistance_max\", \"resistance_add\", \"rpm\", \"rpm_min\","
                + " \"rpm_max\", \"position\", \"stand\", \"flag\"],"
                + " \"items\": [[0, 120, 120, 4, 3, 5, 0, 80, 70, 90, 0, 0, 0]]}", JsonObject.class));
        JsonObject rival = new JsonObject();
        rival.addProperty("user_id", server.activity(rivalRide).get("user_id").getAsLong());
        rival.addProperty("user_name", "Rival302");
        rival.addProperty("user_avatar", ""); // no picture of the rival
        rival.addProperty("activity_id", rivalRide);
        JsonArray ranks = new JsonArray();
        ranks.add(rival);
        race.add("rank_activitys", ranks);
        server.addCourse(race);

        Journey.signInNewRider(server, "Rider303");
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        View root = home.getWindow().getDecorView();
        journey.until("the course tab", () -> Journey.findText(root, home.getString(R.string.home_tab_course)) != null);
        Journey.findText(root, home.getString(R.string.home_tab_course)).performClick();
        journey.until("the course list", () -> Journey.findList(root) != null);
        Journey.findList(root).scrollToPosition(1);
        journey.until("the category card", () -> Journey.findText(root, "Hills") != null);
        ((View) Journey.findText(root, "Hills").getParent()).performClick();
        CourseListActivity category = journey.next(CourseListActivity.class);
        View list = category.getWindow().getDecorView();
        journey.until("the race course", () -> Journey.findText(list, "Hill Race") != null);
        Journey.tapRow(Journey.findText(list, "Hill Race"));
        CourseDetailActivity detail = journey.next(CourseDetailActivity.class);
        journey.until("the race loaded", () -> Journey.find(detail, CourseDetailFragment.class) != null
                && "Hill Race".contentEquals(Journey.find(detail, CourseDetailFragment.class).getViewDataBinding().mToolbar.getTitle() + ""));
        CourseDetailFragment course = Journey.find(detail, CourseDetailFragment.class);
        course.getViewDataBinding().mMoreButton.performClick();
        rideWithoutPreload(journey);
        journey.until("the no-bike alert", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        ((MaterialDialog) alert).getActionButton(DialogAction.POSITIVE).performClick();
        journey.linkBike(BIKE, "12345/00001234", true);
        course.getViewDataBinding().mMoreButton.performClick();
        rideWithoutPreload(journey);
        journey.until("the mobile-data alert", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog() != alert && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        SportActivity ride = journey.next(SportActivity.class);
        journey.until("the race", () -> Journey.shown(ride) instanceof VRCompetionSportFragment);
        View screen = ride.getWindow().getDecorView();
        // The rival's ride is ranked beside the rider's.
        journey.until("the ranking of both riders", () -> Journey.findText(screen, ride.getString(R.string.rankTotal, 2)) != null);
        for (int second = 0; second < 62; second++) {
            SensorKeys.dataFieldKey.onNext(new DataPage(null).setRatio(10f).setCount(85));
            SensorKeys.configKey.onNext(new DataField(null).setLevel(180));
            SensorKeys.listenerKey.onNext(new TimeEvent(null).setMode(140));
            long next = System.currentTimeMillis() + 1000;
            journey.until("a second ridden", () -> System.currentTimeMillis() >= next);
        }
        ((BaseSportFragment) Journey.shown(ride)).consumeBack();
        journey.until("the stop question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        HistoryDetailActivity report = journey.next(HistoryDetailActivity.class);
        journey.until("the race's report", () -> Journey.shown(report) != null);
        assertNotNull("the race uploaded", server.fitFile(rivalRide + 1));
        // The app keeps the rival's FIT file under its ride id in a folder fixed for the whole run, and the
        // next test's server numbers its rides from 1 again.
        new File(AppPaths.FIT_DIR, rivalRide + ".fit").delete();
    }
}
