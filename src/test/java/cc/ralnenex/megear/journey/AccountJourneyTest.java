package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.ui.about.AboutActivity;
import cc.ralnenex.megear.ui.device.DeviceHistoryActivity;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.ui.mine.MineTabActivity;
import cc.ralnenex.megear.ui.setting.SettingActivity;
import cc.ralnenex.megear.ui.setting.item.LogoutItem;

import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.moduleuser.ui.passport.PassportActivity;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileActivity;
import com.pelmelix.mage.server.AppServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Journey 4: a signed-in rider opens the app from the launcher, taps the avatar on home for the mine
 * tab, looks at the devices, opens the settings, the profile (account) and about, and logs out, which
 * leaves for the passport screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJourneyTest {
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
    public void aRiderGoesThroughMineAndSettingsAndLogsOut() throws Exception {
        journey = new Journey();
        Journey.signInNewRider(server, "Rider401");
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        journey.until("home's header", () -> Journey.find(home, MainTabFragment.class) != null
                && Journey.find(home, MainTabFragment.class).mViewDataBinding != null);
        Journey.find(home, MainTabFragment.class).mViewDataBinding.rightImage.performClick(); // the rider's avatar

        MineTabActivity mine = journey.next(MineTabActivity.class);
        View mineRoot = mine.getWindow().getDecorView();
        journey.until("the mine rows", () -> Journey.findText(mineRoot, mine.getString(R.string.mine_device)) != null);
        Journey.tapRow(Journey.findText(mineRoot, mine.getString(R.string.mine_device)));
        back(journey.next(DeviceHistoryActivity.class));

        Journey.tapRow(Journey.findText(mineRoot, mine.getString(R.string.mine_setting)));
        SettingActivity settings = journey.next(SettingActivity.class);
        View settingsRoot = settings.getWindow().getDecorView();
        journey.until("the setting rows", () -> Journey.findText(settingsRoot, settings.getString(R.string.profile_title)) != null);
        Journey.tapRow(Journey.findText(settingsRoot, settings.getString(R.string.profile_title)));
        back(journey.next(ProfileActivity.class));
        Journey.tapRow(Journey.findText(settingsRoot, settings.getString(R.string.setting_about)));
        back(journey.next(AboutActivity.class));

        View logout = rowOf(Journey.findList(settingsRoot), LogoutItem.class);
        assertNotNull(logout);
        logout.performClick();
        journey.next(PassportActivity.class);
        assertFalse(UserPrefs.isLoggedIn());
    }

    /** The rider goes back from this screen. */
    private void back(Activity screen) throws InterruptedException {
        journey.until(screen.getClass().getSimpleName() + " shown", () -> Journey.shown(screen) != null);
        screen.onBackPressed();
        journey.until(screen.getClass().getSimpleName() + " closed", screen::isFinishing);
    }

    /** The shown row of the list that holds an item of this type. */
    private static View rowOf(RecyclerView list, Class<?> itemType) {
        Object shown = list.getAdapter();
        FastAdapter<?> fast = shown instanceof FastAdapter ? (FastAdapter<?>) shown : ((AbstractAdapter<?>) shown).getFastAdapter();
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (position >= 0 && itemType.isInstance(fast.getItem(position))) return list.getChildAt(i);
        }
        return null;
    }
}
