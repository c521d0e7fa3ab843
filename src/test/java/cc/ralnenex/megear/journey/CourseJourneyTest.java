package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertEquals;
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
import com.google.gson.JsonObject;
import com.calbenor.myblelibrary.event.EventSubjects;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.server.AppServer;
import com.pelmelix.mage.sport.databinding.SportActivityBaseBinding;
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
}
