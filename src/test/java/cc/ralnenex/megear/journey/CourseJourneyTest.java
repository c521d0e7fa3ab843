package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import cc.ralnenex.irble.testing.BleRadio;
import cc.ralnenex.megear.ui.course.CourseDetailActivity;
import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseHistoryListActivity;
import cc.ralnenex.megear.ui.course.CourseListActivity;
import cc.ralnenex.megear.ui.course.adapter.CourseHistoryItem;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.novice.cadence.trigger.CadenceTrigger;
import cc.ralnenex.megear.ui.novice.cadence.trigger.TriggerListener;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.eltezo.videoload.LoadService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbenor.myblelibrary.event.EventSubjects;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.AppPaths;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.ui.sticky.StickyHeaderAdapter;
import com.pelmelix.mage.course.ui.history.HistoryDetailActivity;
import com.pelmelix.mage.server.AppServer;
import com.pelmelix.mage.sport.databinding.SportActivityBaseBinding;
import com.pelmelix.mage.sport.ui.AnimSportFragment;
import com.pelmelix.mage.sport.ui.SportActivity;
import com.pelmelix.mage.sport.ui.VRCompetionSportFragment;
import com.pelmelix.mage.sport.ui.VideoSportFragment;
import com.pelmelix.mage.sport.ui.novice.NoviceBgAnimFragment;
import com.pelmelix.mage.sport.view.old.SportAnimView;


import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Journey 3: a signed-in rider opens the app from the launcher, goes to the course tab, opens a
 * category and a course's detail, and starts it: with no bike linked the detail offers the connect
 * chain (with its connect dialog); then the rider preloads the course video (the bar shows it rising to
 * its end), start opens the course ride, which plays the preloaded copy and whose stats show the bike's
 * gear, and a ride of a minute is uploaded; back home the course tab's "Ride again" lists the course
 * with the date of that ride.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first test's ride is the server's ride 1
public class CourseJourneyTest {
    private static final String BIKE = "C0:FF:EE:00:00:30";
    private static AppServer server;
    private Journey journey;
    private CourseListActivity category;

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
        server.addMedia("/media/c7.mp4", new byte[200 * 1024], 400 * 1024);
        // The course tab's featured course (category 0), with its "Ride again" row.
        JsonObject featured = new JsonObject();
        featured.addProperty("id", 0);
        featured.add("course", climb);
        server.addCategory(featured);
        JsonObject desert = new JsonObject();
        desert.addProperty("id", 5);
        desert.addProperty("name", "Desert");
        desert.addProperty("course_count", 1);
        desert.addProperty("display_type", 0);
        server.addCategory(desert);
        JsonObject dunes = new JsonObject();
        dunes.addProperty("id", "c5");
        dunes.addProperty("name", "Dunes");
        dunes.addProperty("category_id", 5);
        dunes.addProperty("display_type", 1); // an animation course: its scene is the desert's
        dunes.addProperty("sport_media_url", base + "media/c5.mp3");
        dunes.add("sport_script", climb.get("sport_script"));
        server.addCourse(dunes);
        server.addMedia("/media/c5.mp3", new byte[16 * 1024], 160 * 1024);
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

    /** From home: the course tab → the category's card → the course's row → its detail, loaded. */
    private CourseDetailActivity openCourse(MainActivity home, String categoryName, String courseName) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        journey.until("the course tab", () -> Journey.findText(root, home.getString(R.string.home_tab_course)) != null);
        Journey.findText(root, home.getString(R.string.home_tab_course)).performClick();
        journey.until("the course list", () -> Journey.findList(root) != null);
        int[] card = {1};
        journey.until("the category card", () -> {
            if (Journey.findText(root, categoryName) != null) return true;
            Journey.findList(root).scrollToPosition(Math.min(card[0]++, Journey.findList(root).getAdapter().getItemCount() - 1));
            return false;
        });
        ((View) Journey.findText(root, categoryName).getParent()).performClick();
        category = journey.next(CourseListActivity.class);
        View list = category.getWindow().getDecorView();
        journey.until("the category's course", () -> Journey.findText(list, courseName) != null);
        Journey.tapRow(Journey.findText(list, courseName));
        CourseDetailActivity detail = journey.next(CourseDetailActivity.class);
        journey.until("the course loaded", () -> Journey.find(detail, CourseDetailFragment.class) != null
                && courseName.contentEquals(Journey.find(detail, CourseDetailFragment.class).getViewDataBinding().mToolbar.getTitle() + ""));
        return detail;
    }

    /** Start with no bike: the alert offers the connect chain, which links the bike. The alert. */
    private Dialog linkTheBikeFirst(CourseDetailFragment course, boolean offersPreload) throws Exception {
        course.getViewDataBinding().mMoreButton.performClick();
        if (offersPreload) rideWithoutPreload(journey);
        journey.until("the no-bike alert", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        ((MaterialDialog) alert).getActionButton(DialogAction.POSITIVE).performClick();
        journey.linkBike(BIKE, "12345/00001234", true);
        return alert;
    }

    /** The phone is on mobile data: the rider confirms riding on it. */
    private void rideOnMobileData(Dialog before) throws InterruptedException {
        journey.until("the mobile-data alert", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The detail offers to preload the course video first; the rider starts right away. */
    private static void rideWithoutPreload(Journey journey) throws InterruptedException {
        journey.until("the preload offer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void aRiderPicksACourseLinksTheBikeAndStartsTheCourseRide() throws Exception {
        // A phone's external storage is one folder; Robolectric gives each test another, while AppPaths keeps
        // the one of the first test in this JVM: the app's and the player's paths are put on that one.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppPaths.MEGEAR_DIR).getParentFile().toPath());
        BleRadio.switchOn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        journey = new Journey();
        Journey.signInNewRider(server, "Rider301");
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        View root = home.getWindow().getDecorView();
        CourseDetailActivity detail = openCourse(home, "Hills", "Long Climb");
        CourseDetailFragment course = Journey.find(detail, CourseDetailFragment.class);
        Dialog alert = linkTheBikeFirst(course, true);

        // The rider preloads the video: the bar under the detail shows the download rising to its end.
        course.getViewDataBinding().mMoreButton.performClick();
        journey.until("the preload offer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        journey.service(LoadService.class);
        ProgressBar bar = course.getViewDataBinding().mProgressBar;
        assertFalse("the bar shows how far the download is", bar.isIndeterminate());
        assertEquals(detail.getString(R.string.course_video_preloading), course.getViewDataBinding().mFooterText.getText().toString());
        List<Integer> shown = new ArrayList<>();
        journey.until("the preload done", () -> {
            if (shown.isEmpty() || shown.get(shown.size() - 1) != bar.getProgress()) shown.add(bar.getProgress());
            return course.getDownloadTask() == null;
        });
        assertEquals(100, bar.getProgress());
        assertTrue("the progress rose through " + shown, shown.stream().anyMatch(p -> p > 0 && p < 100));
        assertEquals(detail.getString(R.string.video_cache_complete), ShadowToast.getTextOfLatestToast());

        // The video is there, so start offers no preload. The phone is on mobile data: the rider confirms riding on it.
        course.getViewDataBinding().mMoreButton.performClick();
        rideOnMobileData(alert);
        SportActivity ride = journey.next(SportActivity.class);
        assertEquals("c7", ((CourseInfo) ride.getIntent().getSerializableExtra("course_info")).getId());
        journey.until("the video course ride", () -> Journey.shown(ride) instanceof VideoSportFragment);
        // The player plays the preloaded copy (its start starts the recording): the video is not fetched again.
        journey.until("recording", () -> RideSession.getInstance().isActiveRecording());
        assertEquals(1, server.mediaFetches("/media/c7.mp4"));
        // The bike reports its gear: the ride's stats show it.
        SportActivityBaseBinding screen = ((VideoSportFragment) Journey.shown(ride)).getDataBinding();
        EventSubjects.progressSubject.onNext(6);
        journey.until("the gear shown", () -> "6".contentEquals(screen.sportData.textNinth.getText()));

        journey.rideAMinuteAndStop(ride, BIKE);
        HistoryDetailActivity report = journey.next(HistoryDetailActivity.class);
        journey.until("the report", () -> Journey.shown(report) != null);
        long riddenAt = Long.parseLong(server.activity(1).get("start_time").getAsString()) * 1000;

        // Back home, the course tab's "Ride again" lists the course with the date of that ride.
        report.onBackPressed();
        category.onBackPressed();
        journey.until("the featured course", () -> {
            Journey.findList(root).scrollToPosition(Journey.findList(root).getAdapter().getItemCount() - 1);
            return Journey.findText(root, home.getString(R.string.course_history_action)) != null;
        });
        Journey.findText(root, home.getString(R.string.course_history_action)).performClick();
        CourseHistoryListActivity again = journey.next(CourseHistoryListActivity.class);
        View ridden = again.getWindow().getDecorView();
        journey.until("the ridden course", () -> Journey.findText(ridden, "Long Climb") != null);
        RecyclerView rows = Journey.findList(ridden);
        CourseHistoryItem item = (CourseHistoryItem) ((StickyHeaderAdapter) rows.getAdapter()).getItem(0);
        assertEquals("c7", item.courseHistory.getCourseInfo().getId());
        assertEquals(riddenAt, item.courseHistory.getDate().getTime());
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
        race.addProperty("track_url", System.getProperty("mage.base.url") + "media/r9.json"); // a track of no points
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
        server.addMedia("/media/r9.mp4", new byte[16 * 1024], 160 * 1024);
        server.addMedia("/media/r9.json", "[]".getBytes(), 1024);

        Journey.signInNewRider(server, "Rider303");
        journey.launch();
        CourseDetailFragment course = Journey.find(openCourse(journey.next(MainActivity.class), "Hills", "Hill Race"), CourseDetailFragment.class);
        Dialog alert = linkTheBikeFirst(course, true);
        course.getViewDataBinding().mMoreButton.performClick();
        rideWithoutPreload(journey);
        rideOnMobileData(alert);

        SportActivity ride = journey.next(SportActivity.class);
        journey.until("the race", () -> Journey.shown(ride) instanceof VRCompetionSportFragment);
        View screen = ride.getWindow().getDecorView();
        // The rival's ride is ranked beside the rider's.
        journey.until("the ranking of both riders", () -> Journey.findText(screen, ride.getString(R.string.rankTotal, 2)) != null);
        journey.rideAMinuteAndStop(ride, BIKE);
        HistoryDetailActivity report = journey.next(HistoryDetailActivity.class);
        journey.until("the race's report", () -> Journey.shown(report) != null);
        assertNotNull("the race uploaded", server.fitFile(rivalRide + 1));
        // The app keeps the rival's FIT file under its ride id in a folder fixed for the whole run, and the
        // next test's server numbers its rides from 1 again.
        new File(AppPaths.FIT_DIR, rivalRide + ".fit").delete();
    }

    /**
     * An animation course rides with its scene (background, road, rider) to its report; back on the
     * course tab, the new-rider row opens the novice ride, which shows its scene.
     */
    @Test
    public void aRiderRidesAnAnimationCourseToItsReport() throws Exception {
        BleRadio.switchOn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        journey = new Journey();
        Journey.signInNewRider(server, "Rider304");
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        View root = home.getWindow().getDecorView();
        // An animation course starts at once (no preload): with no bike linked, the connect chain first.
        CourseDetailFragment course = Journey.find(openCourse(home, "Desert", "Dunes"), CourseDetailFragment.class);
        Dialog alert = linkTheBikeFirst(course, false);
        course.getViewDataBinding().mMoreButton.performClick();
        rideOnMobileData(alert);

        // While the rider stands still the scene plays at speed 0 and asks for frame after frame: frames
        // come with the clock, as on a phone, so the looper can go idle between them.
        ShadowChoreographer.setPaused(true);
        SportActivity ride = journey.next(SportActivity.class);
        journey.until("the animation course ride", () -> Journey.shown(ride) instanceof AnimSportFragment);
        SportAnimView scene = (SportAnimView) ride.findViewById(com.pelmelix.mage.sport.R.id.sport_anim_view);
        journey.until("the desert's scene", () -> scene.bgLv.getComposition() != null
                && scene.roadLv.getComposition() != null && scene.bikerLv.getComposition() != null);
        journey.until("recording", () -> RideSession.getInstance().isActiveRecording());
        // The rider pauses: the scene stops; the resume plays it again.
        ((AnimSportFragment) Journey.shown(ride)).onPauseRequested();
        journey.until("the scene paused", () -> !scene.roadLv.isAnimating());
        ((AnimSportFragment) Journey.shown(ride)).onResumeRequested();
        journey.until("the scene playing", () -> scene.roadLv.isAnimating());
        Dialog stop = journey.rideAMinuteAndStop(ride, BIKE);
        HistoryDetailActivity report = journey.next(HistoryDetailActivity.class);
        journey.until("the report", () -> Journey.shown(report) != null);

        report.onBackPressed();
        journey.until("the report closed", report::isFinishing);
        RecyclerView rows = Journey.findList(root);
        rows.scrollToPosition(0);
        journey.until("the new-rider row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        journey.until("the mobile-data alert", () -> ShadowDialog.getLatestDialog() != stop && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        SportActivity novice = journey.next(SportActivity.class);
        journey.until("the novice scene", () -> Journey.find(novice, NoviceBgAnimFragment.class) != null
                && Journey.find(novice, NoviceBgAnimFragment.class).mViewDataBinding != null
                && Journey.find(novice, NoviceBgAnimFragment.class).mViewDataBinding.animationBg.getComposition() != null
                && Journey.find(novice, NoviceBgAnimFragment.class).mViewDataBinding.animationRoad.getComposition() != null
                && Journey.find(novice, NoviceBgAnimFragment.class).mViewDataBinding.animationBiker.getComposition() != null);
    }

    /** The cadence tutorial's keep-cadence step moves on once, at the tenth sample in range in a row. */
    @Test
    public void theKeepCadenceStepFiresOnceForAStreakInRange() {
        CadenceTrigger keep = new CadenceTrigger();
        int[] fired = {0};
        keep.setListener(new TriggerListener() {
            @Override
            public void onTriggered() {
                fired[0]++;
            }

            @Override
            public void onReset() {
            }
        });
        for (int i = 0; i < 15; i++) keep.onSample(70);
        assertEquals(1, fired[0]);
    }
}
