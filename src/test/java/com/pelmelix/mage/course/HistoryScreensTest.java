/*
 * Drives the history screens under Robolectric against the app's DBFlow database. setUp opens the
 * database and sets the current user id. saveRide stores one finished ride that points at a
 * two-minute FIT file, which writeRide encodes into the per-test temporary folder. Each test
 * builds each activity from the intent the app started, reaches the list or report fragment
 * through the fragment manager, and inspects its rows through getItemCount and getItemAt. Loading
 * is asynchronous, so every check of loaded content goes through await, which keeps idling the
 * main looper until its condition holds.
 */
package com.pelmelix.mage.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Menu;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.garmin.fit.DateTime;
import com.garmin.fit.FileEncoder;
import com.garmin.fit.FileIdMesg;
import com.garmin.fit.Fit;
import com.garmin.fit.RecordMesg;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.QiDatabase;
import com.pelmelix.mage.basic.module.db.SQLCipherHelperImpl;
import com.pelmelix.mage.basic.ui.BaseTabFragment;
import com.pelmelix.mage.course.ui.adapter.FastTargetAdapter;
import com.pelmelix.mage.course.ui.adapter.HistoryDetailLineChartItem;
import com.pelmelix.mage.course.ui.adapter.ZoneChartAdapter;
import com.pelmelix.mage.course.ui.history.HistoryActivity;
import com.pelmelix.mage.course.ui.history.HistoryDetailActivity;
import com.pelmelix.mage.course.ui.history.HistoryDetailFragment;
import com.pelmelix.mage.course.binding.HistoryFragmentBinding;
import com.pelmelix.mage.course.ui.history.HistoryFragment;
import com.pelmelix.mage.course.ui.history.pad.HistoryDetailPadFragment;
import com.pelmelix.mage.course.ui.history.pad.HistoryPadActivity;
import com.raizlabs.android.dbflow.config.BasicGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Date;
import java.util.function.BooleanSupplier;

/**
 * Training history: the week tab of HistoryActivity lists the rider's rides and opens the ride
 * report, whose charts come from the ride's FIT file; the report deletes the ride. On a pad,
 * /history/activity shows the list and the report of the selected ride side by side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class HistoryScreensTest {
    /**
     * Shared by setUp, which makes it the current user in UserPrefs, and by saveRide, which stamps
     * it on the ride, so the saved ride belongs to the user the screens run as.
     */
    private static final long UID = 77;

    /**
     * JUnit makes a fresh directory for each test and deletes it afterwards, so each test's
     * ride.fit starts from nothing. Calling newFile twice with the same name in one test would
     * throw, because the file would already exist.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MageApplication app;
    private HistoryRepositoryImpl repository;

    @Before
    public void setUp() {
        app = MageApplication.getInstance();
        XLog.init(LogLevel.ALL);
        // Opens QiDatabase through the SQLCipher open helper. This has to happen before the
        // repository is fetched or used, because saveRide and the screens both read and write
        // through DBFlow.
        FlowManager.init(FlowConfig.builder(app)
                .addDatabaseHolder(BasicGeneratedDatabaseHolder.class)
                .addDatabaseConfig(DatabaseConfig.builder(QiDatabase.class)
                        .openHelper((db, listener) -> new SQLCipherHelperImpl(app, db, listener))
                        .build())
                .build());
        // Clearing first wipes whatever an earlier test left in the preferences; setUid has to
        // come after it, or the clear would erase the id again.
        UserPrefs.clearAll();
        UserPrefs.setUid(UID);
        // The history repository comes from the application's component under the name
        // getOrderRepository; the tests save through it and read it back after the delete.
        repository = app.getComponent().getOrderRepository();
    }

    /** Two minutes of riding, one record a second: heart rate climbing 100 to 159, cadence 80, power 150. */
    private String writeRide() throws Exception {
        File file = folder.newFile("ride.fit");
        FileEncoder encoder = new FileEncoder(file, Fit.ProtocolVersion.V2_0);
        FileIdMesg id = new FileIdMesg();
        id.setType(com.garmin.fit.File.ACTIVITY);
        id.setTimeCreated(new DateTime(new Date()));
        encoder.write(id);
        // Records start 120 s before now, so with one record per second the last one, at second
        // 119, lands one second before now.
        long start = System.currentTimeMillis() - 120_000;
        for (int second = 0; second < 120; second++) {
            RecordMesg record = new RecordMesg();
            record.setTimestamp(new DateTime(new Date(start + second * 1000L)));
            // Integer division holds each heart-rate value for two seconds: second 0 gives 100,
            // second 1 still gives 100, and second 119 gives 100 + 59 = 159.
            record.setHeartRate((short) (100 + second / 2));
            record.setCadence((short) 80);
            record.setPower(150);
            encoder.write(record);
        }
        // The encoder is closed before the path is handed out, so the file is complete by the time
        // the report reads it.
        encoder.close();
        return file.getAbsolutePath();
    }

    private History saveRide() throws Exception {
        // The start date and the 120_000 ms sport time match the two minutes in the FIT file; the
        // 1500 m distance is what the week totals show as 1.5 km.
        History history = new History();
        history.setUserId(UID);
        history.setStartDate(new Date(System.currentTimeMillis() - 120_000));
        history.setSportTime(120_000);
        history.setDistance(1500);
        history.setStatus(HistoryStatus.END.getIntValue());
        history.setFitFile(writeRide());
        // The History returned by save is where the first test takes the id from when it checks
        // the intent extra.
        return repository.save(history);
    }

    /** The screens load on Rx's io and computation threads: runs the main looper until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of idling the main looper and sleeping 25 ms, roughly five seconds;
        // the loop stops as soon as done reports true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle runs anything the last background result posted, then the assertion fails
        // the test if the condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static boolean hasItem(HistoryDetailFragment report, Class<?> type) {
        for (int i = 0; i < report.getItemCount(); i++) {
            // isInstance also matches subclasses of the given type, unlike a comparison of classes
            // for equality.
            if (type.isInstance(report.getItemAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static int count(HistoryDetailFragment report, Class<?> type) {
        int n = 0;
        for (int i = 0; i < report.getItemCount(); i++) {
            if (type.isInstance(report.getItemAt(i))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void theWeekListOpensTheRideReportWhichChartsTheFitFileAndDeletesTheRide() throws Exception {
        // The ride is saved before the activity exists, so the list's first load can find it.
        History ride = saveRide();

        // setup takes the activity through create, start and resume, and visible attaches its
        // window so the views get laid out.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's first fragment is the tab host; the test expects exactly two tabs, with
        // the week list at index 0.
        BaseTabFragment tabs = (BaseTabFragment) history.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, tabs.getTabCount());
        HistoryFragment week = (HistoryFragment) tabs.getTabFragment(0);
        await(() -> week.getItemCount() > 0);
        // The week's totals: the 1.5 km under its own unit, the time under its.
        HistoryFragmentBinding totals = week.getDataBinding();
        // The totals fill in asynchronously, so the text is awaited rather than asserted;
        // saveRide's 1500 m reads as "1.5".
        await(() -> "1.5".contentEquals(totals.distanceText.getText()));
        assertEquals("km", totals.dayText.getText().toString());
        assertEquals("h:m", totals.weekText.getText().toString());
        IItem row = week.getItemAt(0);
        // The click handler is called directly, with a null view and adapter, for the item at
        // position 0.
        week.onClick(null, null, row, 0);

        // Robolectric records started activities instead of launching them. The intent must target
        // the detail screen and carry the saved ride's id under history_id; -1 is only the default
        // returned when the extra is missing.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ride.getId(), open.getLongExtra("history_id", -1));

        // The detail activity is built from that same intent, so it receives the history_id.
        ActivityController<HistoryDetailActivity> controller = Robolectric.buildActivity(HistoryDetailActivity.class, open).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        BaseTabFragment reportTabs = (BaseTabFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The report is the last tab of the detail screen's tab host, whatever the tab count is.
        HistoryDetailFragment report = (HistoryDetailFragment) reportTabs.getTabFragment(reportTabs.getTabCount() - 1);
        // Counting starts only once a zone chart row exists; counting earlier could see a partly
        // filled list.
        await(() -> hasItem(report, ZoneChartAdapter.class));
        assertTrue(report.getItemAt(0) instanceof FastTargetAdapter);
        // Cadence, power and heart rate are in the file: a line chart each, zones for power and heart rate.
        assertEquals(3, count(report, HistoryDetailLineChartItem.class));
        assertEquals(2, count(report, ZoneChartAdapter.class));

        // The report's menu deletes the ride once the rider confirms; the week list no longer lists it.
        Menu menu = controller.get().getToolbar().getMenu();
        // Menu item id 1 is the delete entry, titled with the history_clear_one_history_text
        // string.
        assertEquals(app.getString(R.string.history_clear_one_history_text), menu.findItem(1).getTitle());
        // Triggering the item opens a MaterialDialog; ShadowDialog returns the latest one, and
        // clicking its positive button confirms the delete.
        menu.performIdentifierAction(1, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the confirm, the detail screen finishes and the repository's getHistories2 emits
        // an empty list. The week list, still alive in the first activity, then drops its row;
        // that change is awaited because the list refreshes asynchronously.
        assertTrue(controller.get().isFinishing());
        assertTrue(repository.getHistories2().toBlocking().single().isEmpty());
        await(() -> week.getItemCount() == 0);
    }

    /**
     * The large-land qualifier runs this test on a large screen in landscape, where
     * /history/activity is expected to route to the pad activity.
     */
    @Test
    @Config(qualifiers = "large-land")
    public void onAPadTheHistoryShowsTheListAndTheReportOfTheFirstRide() throws Exception {
        saveRide();
        // ARouter needs debug mode switched on before init. Destroying it right after navigating
        // lets a later test initialize it again from scratch.
        ARouter.openDebug();
        ARouter.init(app);
        ARouter.getInstance().build("/history/activity").navigation();
        ARouter.getInstance().destroy();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HistoryPadActivity.class.getName(), intent.getComponent().getClassName());
        HistoryPadActivity pad = Robolectric.buildActivity(HistoryPadActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        HistoryDetailPadFragment report = null;
        // Every fragment is scanned because the pad screen holds the list and the report side by
        // side; the last matching report is kept.
        for (Fragment fragment : pad.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HistoryDetailPadFragment) {
                report = (HistoryDetailPadFragment) fragment;
            }
        }
        assertNotNull(report);
        // A lambda can only capture an effectively final local, and report is reassigned in the
        // loop, hence the copy.
        HistoryDetailPadFragment shown = report;
        // The list selects its first ride and the report pane loads it.
        await(() -> hasItem(shown, ZoneChartAdapter.class));
        assertTrue(shown.getItemAt(0) instanceof FastTargetAdapter);
        assertEquals(3, count(shown, HistoryDetailLineChartItem.class));
    }
}
