/*
 * Runs Robolectric tests over the settings screen and the pages reached from it. Before each test
 * ARouter is re-inited on the current application. List clicks go straight to the fragment's
 * onClick, with a freshly built item and the adapter found through the list's RecyclerView.
 * Results are read as the next started activity, the latest toast or a UserPrefs value. The first
 * test steps through each routed setting type, then update, cache clearing and logout, with logout
 * last. The others check the overlay permission result and the about, unit, help and agreement
 * pages.
 */
package cc.ralnenex.megear.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.about.AboutActivity;
import cc.ralnenex.megear.ui.agreement.AgreementActivity;
import cc.ralnenex.megear.ui.device.DeviceHistoryActivity;
import cc.ralnenex.megear.ui.help.HelpActivity;
import cc.ralnenex.megear.ui.setting.item.LogoutItem;
import cc.ralnenex.megear.ui.setting.item.SettingItem;
import cc.ralnenex.megear.ui.unit.MeasureUnitActivity;
import cc.ralnenex.megear.ui.unit.MeasureUnitFragment;
import cc.ralnenex.megear.ui.unit.item.UnitItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.moduleuser.ui.passport.PassportActivity;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileActivity;
import com.pelmelix.mage.sport.ui.demo.dialplate.DiagPlateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings: each row (and each case the list handles without a row) opens its screen, the video cache is
 * cleared, logging out clears the account and opens the passport; about shows the version name, the unit
 * page switches the distance unit, help and agreement open under their titles.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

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
        // Destroying again after each test keeps the next test's init from finding this
        // application.
        ARouter.getInstance().destroy();
    }

    /**
     * Idles the main looper so a start queued by the last click is recorded, then takes one
     * started intent and returns its class name, or null when no start was queued.
     */
    private static String opened(MageApplication app) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Idling lets the fragment transaction commit before the first fragment is read; get(0) throws
     * if the activity added none.
     */
    private static Fragment page(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The list's adapter that holds the rows, as the list's click listener hands it over. */
    private static com.mikepenz.fastadapter.IAdapter adapterOf(Fragment list) {
        // The RecyclerView may hold the FastAdapter itself or a wrapping adapter that exposes it.
        // The sub-adapter returned is the one owning item 0, found through that item's overall
        // position.
        Object shown = cc.ralnenex.megear.journey.Journey.find(list.getView(), android.support.v7.widget.RecyclerView.class).getAdapter();
        com.mikepenz.fastadapter.FastAdapter fast = shown instanceof com.mikepenz.fastadapter.FastAdapter
                ? (com.mikepenz.fastadapter.FastAdapter) shown : ((com.mikepenz.fastadapter.AbstractAdapter) shown).getFastAdapter();
        return fast.getAdapter(fast.getPosition(((com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment) list).getItemAt(0)));
    }

    /**
     * Depth-first search for a TextView whose text matches exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void eachSettingOpensItsScreenClearsTheVideoCacheAndLogOutLeavesForThePassport() {
        MageApplication app = MageApplication.getInstance();
        // The account gets a uid up front, so the logout at the end has a signed-in state to
        // clear.
        UserPrefs.setUid(21);
        Navigator.openSetting(app);
        ActivityController<SettingActivity> screen =
                Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible();
        SettingFragment settings = (SettingFragment) page(screen.get());
        // The title check confirms the screen was built from the intent Navigator started.
        assertTrue(hasText(screen.get().getWindow().getDecorView(), app.getString(R.string.setting_title)));

        // A LinkedHashMap keeps the clicks in insertion order; each key's name is passed as the
        // assertion message, so a failure names its row.
        Map<SettingItem.SettingType, Class<?>> routes = new LinkedHashMap<>();
        routes.put(SettingItem.SettingType.account, ProfileActivity.class);
        routes.put(SettingItem.SettingType.dialPlate, DiagPlateActivity.class);
        routes.put(SettingItem.SettingType.about, AboutActivity.class);
        routes.put(SettingItem.SettingType.unit, MeasureUnitActivity.class);
        routes.put(SettingItem.SettingType.help, HelpActivity.class);
        routes.put(SettingItem.SettingType.agreement, AgreementActivity.class);
        routes.put(SettingItem.SettingType.device, DeviceHistoryActivity.class);
        View row = new View(app);
        for (Map.Entry<SettingItem.SettingType, Class<?>> route : routes.entrySet()) {
            // Each click gets a fresh SettingItem with only its type set, not a row taken from the
            // list, and opened consumes the resulting intent before the next click.
            settings.onClick(row, adapterOf(settings), new SettingItem().setType(route.getKey()), 0);
            assertEquals(route.getKey().name(), route.getValue().getName(), opened(app));
        }

        // check for update: Bugly's upgrade check runs in the background, no screen opens here
        settings.onClick(row, adapterOf(settings), new SettingItem().setType(SettingItem.SettingType.update), 0);
        assertEquals(null, opened(app));

        // Clearing the cache starts no screen; its only visible result is the toast read below.
        settings.onClick(row, adapterOf(settings), new SettingItem().setType(SettingItem.SettingType.clearVideoCache), 0);
        assertEquals(app.getString(R.string.video_cache_has_clear), ShadowToast.getTextOfLatestToast());

        // Logout comes last because it opens the passport, clears the login and finishes the
        // settings activity, leaving no screen for further clicks.
        settings.onClick(row, adapterOf(settings), new LogoutItem(), 0);
        assertEquals(PassportActivity.class.getName(), opened(app));
        assertFalse(UserPrefs.isLoggedIn());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void theOverlayPermissionAnswerTurnsTheDebugOverlayOnOrOff() {
        MageApplication app = MageApplication.getInstance();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        SettingFragment settings = (SettingFragment) page(screen);
        // Request code 100 goes with both answers; debug mode is expected on after the granted
        // answer and off after the cancelled one with overlays disallowed.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        settings.onActivityResult(100, android.app.Activity.RESULT_OK, null);
        assertTrue(UserPrefs.isDebugMode());
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        settings.onActivityResult(100, android.app.Activity.RESULT_CANCELED, null);
        assertFalse(UserPrefs.isDebugMode());
    }

    @Test
    public void aboutShowsTheVersionTheUnitPageSwitchesToMilesHelpAndAgreementOpen() {
        MageApplication app = MageApplication.getInstance();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().visible().get();
        page(about);
        // The version label is formatted with "1.0" as the version name this test build expects to
        // show.
        assertTrue(hasText(about.getWindow().getDecorView(), app.getString(R.string.version_label, "1.0")));

        // Distance starts in kilometres, so the stored value can only become "mile" through the
        // click below.
        UserPrefs.setUnitDistance("km");
        MeasureUnitActivity unit = Robolectric.buildActivity(MeasureUnitActivity.class).setup().visible().get();
        MeasureUnitFragment units = (MeasureUnitFragment) page(unit);
        // The mile option sits at position 1; the cast and assertion confirm the item before it is
        // clicked.
        IItem mile = units.getItemAt(1);
        assertEquals(UnitItem.UnitType.mile, ((UnitItem) mile).unit);
        units.onClick(new View(app), adapterOf(units), mile, 1);
        assertEquals("mile", UserPrefs.getUnitDistance());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().visible().get();
        page(help);
        // Help and agreement are only checked for showing their titles once their fragments are in
        // place.
        assertTrue(hasText(help.getWindow().getDecorView(), app.getString(R.string.setting_help)));
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().visible().get();
        page(agreement);
        assertTrue(hasText(agreement.getWindow().getDecorView(), app.getString(R.string.setting_agreement)));
    }
}
