package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import cc.ralnenex.irble.testing.BleRadio;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.AppPaths;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.course.ui.history.HistoryDetailActivity;
import com.pelmelix.mage.pad.databinding.FragmentPadMainBinding;
import com.pelmelix.mage.pad.ui.PadMainActivity;
import com.pelmelix.mage.pad.ui.PadMainFragment;
import com.pelmelix.mage.server.AppServer;
import com.pelmelix.mage.sport.ui.AnimSportFragment;
import com.pelmelix.mage.sport.ui.SportActivity;
import com.pelmelix.mage.sport.ui.VideoSportFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Journey 5: on a large landscape screen, where the isPad resource says so, a signed-in rider opening
 * the app from the launcher lands on the pad home. A tile with no bike offers the connect chain; then
 * the real-scene ride and the course training each play the pad's own copy of their video, are ridden a
 * minute on the bike's readings and uploaded, and the free ride opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large-land")
public class PadJourneyTest {
    private static final String BIKE = "C0:FF:EE:00:00:50";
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
    public void onAPadTheRiderLinksTheBikeAndRidesTheSampleCourses() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication().getResources().getBoolean(R.bool.isPad));
        // AppPaths keeps the external storage of the first test in this JVM: the pad's folder is put on that one too.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppPaths.MEGEAR_DIR).getParentFile().toPath());
        // The pad is set up with the videos of its sample rides.
        File videos = new File(Environment.getExternalStorageDirectory(), "Velora/Video");
        videos.mkdirs();
        File garden = new File(videos, "plant_garden.mp4");
        File training = new File(videos, "course_training.mp4");
        Files.write(garden.toPath(), new byte[32 * 1024]);
        Files.write(training.toPath(), new byte[32 * 1024]);
        BleRadio.switchOn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        journey = new Journey();
        Journey.signInNewRider(server, "Rider501");
        journey.launch();
        PadMainActivity pad = journey.next(PadMainActivity.class);
        journey.until("the pad home", () -> Journey.find(pad, PadMainFragment.class) != null
                && Journey.find(pad, PadMainFragment.class).getView() != null);
        FragmentPadMainBinding home = Journey.find(pad, PadMainFragment.class).getDataBinding();

        // No bike yet: a tile offers the connect chain.
        tapTile(home.recyclerView, 1);
        journey.until("the no-bike alert", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        ((MaterialDialog) alert).getActionButton(DialogAction.POSITIVE).performClick();
        journey.linkBike(BIKE, "12345/00001234", true);
        journey.until("the pad home shows the bike", () -> "已连上".contentEquals(home.tvStatus.getText()));

        // The real-scene ride plays the pad's copy of its video.
        SportActivity scene = startTile(home.recyclerView, 1, alert);
        journey.until("the real-scene ride", () -> Journey.shown(scene) instanceof VideoSportFragment);
        assertEquals(garden.getAbsolutePath(), mediaOf(scene));
        journey.until("recording", () -> RideSession.getInstance().isActiveRecording());
        Dialog stop = journey.rideAMinuteAndStop(scene, BIKE);
        reportAndBack(1);

        // The course training: its scene, and the pad's copy of its video.
        ShadowChoreographer.setPaused(true);
        SportActivity course = startTile(home.recyclerView, 2, stop);
        journey.until("the course training", () -> Journey.shown(course) instanceof AnimSportFragment);
        assertEquals(training.getAbsolutePath(), mediaOf(course));
        journey.until("recording", () -> RideSession.getInstance().isActiveRecording());
        stop = journey.rideAMinuteAndStop(course, BIKE);
        reportAndBack(2);

        // The free ride opens.
        SportActivity free = startTile(home.recyclerView, 0, stop);
        journey.until("the free ride", () -> Journey.shown(free) != null);
    }

    /** What the ride's player is given to play: its course's media, as the ride screen resolved it. */
    private static String mediaOf(SportActivity ride) {
        return ((CourseInfo) Journey.shown(ride).getArguments().getSerializable("course_info")).getMediaUrl();
    }

    private void tapTile(RecyclerView tiles, int position) throws InterruptedException {
        journey.until("tile " + position, () -> tiles.findViewHolderForAdapterPosition(position) != null);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A tile with the bike linked: on mobile data the rider confirms, and the ride opens. */
    private SportActivity startTile(RecyclerView tiles, int position, Dialog before) throws InterruptedException {
        tapTile(tiles, position);
        journey.until("the mobile-data alert", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        return journey.next(SportActivity.class);
    }

    /** The ride's report opens once the server holds the ride; back to the pad home. */
    private void reportAndBack(long ride) throws InterruptedException {
        HistoryDetailActivity report = journey.next(HistoryDetailActivity.class);
        journey.until("the report", () -> Journey.shown(report) != null);
        assertNotNull("the ride uploaded with its FIT file", server.fitFile(ride));
        report.onBackPressed();
        journey.until("the report closed", report::isFinishing);
    }
}
