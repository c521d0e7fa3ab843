/*
 * Robolectric tests of the pad home page on a large landscape configuration. setUp starts logging,
 * DBFlow with QiDatabase, the BLE manager and the ride session, clears prefs and starts ARouter.
 * openHome navigates to /pad/main and builds PadMainActivity from the recorded intent. It then
 * fakes the window gaining focus so the tiles load, and tap lays out the list and clicks a tile by
 * its tag. With debug mode on, the course tile leads to SportActivity with the sample course. With
 * it off, a tile only raises the connect alert.
 */
package com.pelmelix.mage.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.db.QiDatabase;
import com.pelmelix.mage.basic.module.db.SQLCipherHelperImpl;
import com.pelmelix.mage.pad.databinding.FragmentPadMainBinding;
import com.pelmelix.mage.pad.ui.PadMainActivity;
import com.pelmelix.mage.pad.ui.PadMainFragment;
import com.pelmelix.mage.sport.ui.SportActivity;
import com.raizlabs.android.dbflow.config.BasicGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import cc.ralnenex.ble.BleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/**
 * Pad home: /pad/main opens the pad's main page, whose three tiles start a quick ride, the
 * real-scene ride and the course training (the sample courses); without a connected bike it asks
 * to connect one first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class, qualifiers = "large-land")
public class PadHomeTest {
    private MageApplication app;

    @Before
    public void setUp() {
        app = MageApplication.getInstance();
        // The sport screens write to XLog, so it is started before any page opens.
        XLog.init(LogLevel.ALL);
        FlowManager.init(FlowConfig.builder(app)
                .addDatabaseHolder(BasicGeneratedDatabaseHolder.class)
                .addDatabaseConfig(DatabaseConfig.builder(QiDatabase.class)
                        .openHelper((db, listener) -> new SQLCipherHelperImpl(app, db, listener))
                        .build())
                .build());
        // BleManager and RideSession both take the application context before the page uses them.
        BleManager.init(app);
        RideSession.setContext(app);
        // Clearing prefs leaves debug mode off unless a test turns it on.
        UserPrefs.clearAll();
        ARouter.openDebug();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        // Debug mode is reset so it cannot leak into another test.
        UserPrefs.setDebugMode(false);
        ARouter.getInstance().destroy();
    }

    private FragmentPadMainBinding openHome() throws Exception {
        ARouter.getInstance().build("/pad/main").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PadMainActivity.class.getName(), intent.getComponent().getClassName());
        PadMainActivity activity = Robolectric.buildActivity(PadMainActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        PadMainFragment fragment = (PadMainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        FragmentPadMainBinding binding = fragment.getDataBinding();
        // The tiles come in when the window first gets the focus.
        Method focus = ViewTreeObserver.class.getDeclaredMethod("dispatchOnWindowFocusChange", boolean.class);
        focus.setAccessible(true);
        // Called with true on the list's observer, so the focus listeners registered there run.
        focus.invoke(binding.recyclerView.getViewTreeObserver(), true);
        // Runs the work the focus change posted, so the adapter is filled before the binding is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    /**
     * Lays the list out at 1200x600 so its children exist, then clicks the child whose tag equals
     * the position as an Integer. A null tag or the String "2" does not match position 2. If no
     * child matches, an AssertionError names the position.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 600);
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            if (Integer.valueOf(position).equals(tile.getTag())) {
                tile.performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + position);
    }

    @Test
    public void theCourseTileStartsTheSampleCourseTraining() throws Exception {
        // Debug mode rides without a connected bike, as the page allows.
        UserPrefs.setDebugMode(true);
        FragmentPadMainBinding home = openHome();
        // The page shows exactly three tiles.
        assertEquals(3, home.recyclerView.getAdapter().getItemCount());

        // Position 2 is the course tile.
        tap(home.recyclerView, 2);
        // On a mobile network (Robolectric's default) the video may cost data: the rider confirms.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the work the confirmation posted, so the ride intent has been started.
        shadowOf(Looper.getMainLooper()).idle();

        Intent ride = shadowOf(app).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), ride.getComponent().getClassName());
        // The ride screen is opened with SportType.course under "sport_type".
        assertEquals(SportType.course, ride.getSerializableExtra("sport_type"));
        CourseInfo course = (CourseInfo) ride.getSerializableExtra("course_info");
        // The sample course has display type 1, three levels, and the third level ends at 300.
        assertEquals(1, course.getDisplayType());
        assertEquals(3, course.getSportScript().getSportLevels().size());
        assertEquals(300, course.getSportScript().getSportLevels().get(2).getEndTime());
    }

    @Test
    public void withoutABikeATileAsksToConnectOne() throws Exception {
        // Debug mode stays off here, so no ride can start without a bike.
        FragmentPadMainBinding home = openHome();

        tap(home.recyclerView, 0);

        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The latest dialog must carry the no-device alert title.
        assertEquals(app.getString(R.string.course_no_device_alert_title), alert.getTitleView().getText().toString());
        Intent next = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing was started, so null passes, as does
        // any activity other than SportActivity.
        assertTrue(next == null || !SportActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
