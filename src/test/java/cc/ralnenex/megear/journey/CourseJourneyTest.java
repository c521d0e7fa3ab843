package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.eltezo.videoload.LoadService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calbenor.myblelibrary.event.EventSubjects;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.AppPaths;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.ui.sticky.StickyHeaderAdapter;
import com.pelmelix.mage.course.ui.history.HistoryDetailActivity;
import com.pelmelix.mage.server.AppServer;
import com.pelmelix.mage.sport.databinding.SportActivityBaseBinding;
import com.pelmelix.mage.sport.ui.BaseSportFragment;
import com.pelmelix.mage.sport.ui.SportActivity;
import com.pelmelix.mage.sport.ui.VideoSportFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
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
        server.addMedia("/media/c7.mp4", new byte[200 * 1024], 400 * 1024);
        // The course tab's featured course (category 0), with its "Ride again" row.
        JsonObject featured = new JsonObject();
        featured.addProperty("id", 0);
        featured.add("course", climb);
        server.addCategory(featured);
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
        journey.until("the mobile-data alert", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog() != alert && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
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

        rideAMinuteAndStop(ride);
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

    /** A ride of a little over a minute, each second with the bike's readings; then back, and the rider stops. */
    private void rideAMinuteAndStop(SportActivity ride) throws InterruptedException {
        for (int second = 0; second < 62; second++) {
            Journey.bikeReports(BIKE, 6, 15.2f, 85, 180);
            long next = System.currentTimeMillis() + 1000;
            journey.until("a second ridden", () -> System.currentTimeMillis() >= next);
        }
        ((BaseSportFragment) Journey.shown(ride)).consumeBack();
        journey.until("the stop question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
