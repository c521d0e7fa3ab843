/*
 * Runs an end-to-end Robolectric test of the mine tab against a local AppServer. The server is
 * started once for the class, and its URL is published in the "mage.base.url" system property.
 * Before each test ARouter is re-inited on the current application. The test registers a user
 * through UserRepository2, names them, saves one ended ride and opens the tab through Navigator.
 * It then idles the main looper until the name and ride count appear, clicks rows and header
 * views, and reads the next started activity after each click.
 */
package cc.ralnenex.megear.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cc.ralnenex.megear.binding.AbstractMineTabBinding;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.device.DeviceHistoryActivity;
import cc.ralnenex.megear.ui.mine.tab.MineTab;
import cc.ralnenex.megear.ui.setting.SettingActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.course.ui.history.HistoryActivity;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileActivity;
import com.pelmelix.mage.server.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The mine tab: the signed-in rider's name and ride totals, and its rows to the ride history, my devices
 * and the settings; the header opens the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Shared by every test in the class: it is created before the first test and stopped after the
     * last.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        // The URL returned by start() is kept in the system property for the whole class.
        System.setProperty("mage.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // The property is cleared before the server stops, so later test classes in the same JVM
        // don't pick up this URL.
        System.clearProperty("mage.base.url");
        server.stop();
    }

    /**
     * ARouter keeps the application of its first init for the whole JVM; MyApplication.onCreate's init is a
     * no-op after another test's, so routes would start activities on that test's application.
     */
    @Before
    public void routerOnThisApplication() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Destroying again after the test keeps a later test's init from finding this test's
        // application.
        ARouter.getInstance().destroy();
    }

    /**
     * Loops up to 300 rounds, each idling the main looper and sleeping 10 ms, so work on other
     * threads has about three seconds to land; if the condition is still false, the final
     * assertTrue fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Idling first runs any start queued by the last click. Each call then takes one started
     * intent off the queue, so a second call without a new click gives the next one or null.
     */
    private static String opened(MageApplication app) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly.
     */
    private static boolean hasText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Finds the row by its MineTab type rather than by position; it returns null when no such row
     * exists.
     */
    private static MineTab row(MineTabFragment tab, MineTab.MineTabType type) {
        for (int i = 0; i < tab.getItemCount(); i++) {
            IItem item = tab.getItemAt(i);
            if (item instanceof MineTab && ((MineTab) item).tab == type) return (MineTab) item;
        }
        return null;
    }

    @Test
    public void theTabShowsTheRiderAndTotalsAndOpensHistoryDevicesSettingsAndProfile() throws Exception {
        MageApplication app = MageApplication.getInstance();
        UserRepository2 users = app.getComponent().getUserRepository();
        // Sign-up needs two steps in order: requesting the SMS, then registering with the code the
        // server recorded for that number; toBlocking().single() waits for each reply.
        users.sendSms("13800000021", "key", "value", false).toBlocking().single();
        users.register("13800000021", server.smsCodeFor("13800000021")).toBlocking().single();
        Map<String, String> profile = new HashMap<>();
        profile.put("name", "Rider21");
        // The name set here is the "Rider21" text the test later waits for.
        users.modifyUserInfo(profile).toBlocking().single();
        // One ended one-hour ride with 300 calories for the signed-in uid; this single ride is why
        // the subtitle should read "1" and the title "300.0".
        History ride = new History();
        ride.setUserId(UserPrefs.getUid());
        ride.setStartDate(new Date(System.currentTimeMillis() - 3_600_000));
        ride.setSportTime(3_600_000);
        ride.setCalorie(300);
        ride.setStatus(HistoryStatus.END.getIntValue());
        app.getComponent().getOrderRepository().save(ride);

        // Navigator starts the tab from a throwaway activity, and the screen is then built from
        // the very intent it started.
        Navigator.startMineTab(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        Intent open = shadowOf(app).getNextStartedActivity();
        MineTabActivity screen = Robolectric.buildActivity(MineTabActivity.class, open).setup().visible().get();
        MineTabFragment tab = (MineTabFragment) screen.getSupportFragmentManager().getFragments().get(0);
        AbstractMineTabBinding header = tab.getDataBinding();
        // The name and count arrive asynchronously, so the test polls until both appear before
        // reading the title.
        await(() -> hasText(screen.getWindow().getDecorView(), "Rider21") && "1".contentEquals(header.subtitleText.getText()));
        // The calorie total appears as the text of a decimal number, so 300 reads "300.0".
        assertEquals("300.0", header.titleText.getText().toString());

        // Each click is followed directly by opened, which pops that click's intent, so each
        // assertion checks only its own click.
        tab.onClick(null, null, row(tab, MineTab.MineTabType.history), 0);
        assertEquals(HistoryActivity.class.getName(), opened(app));
        tab.onClick(null, null, row(tab, MineTab.MineTabType.device), 1);
        assertEquals(DeviceHistoryActivity.class.getName(), opened(app));
        tab.onClick(null, null, row(tab, MineTab.MineTabType.setting), 3);
        assertEquals(SettingActivity.class.getName(), opened(app));
        header.avatar.performClick();
        assertEquals(ProfileActivity.class.getName(), opened(app));
        // The subtitle holding the ride count leads to the same history screen as the history row.
        header.subtitleText.performClick();
        assertEquals(HistoryActivity.class.getName(), opened(app));
    }
}
