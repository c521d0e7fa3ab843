/*
 * Two Robolectric journeys drive the real app through Journey against a local AppServer. The
 * server is started once per class, and its URLs reach the app through system properties that are
 * cleared afterwards. Each test signs in a new rider on the server and launches the app. It waits
 * with journey.until for views that appear asynchronously, taps rows found by their text, and
 * takes each started screen with journey.next. rowOf and avatarRow reach into list adapters to
 * find rows by item type and to read the avatar URL.
 */
package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import cc.ralnenex.megear.ui.about.AboutActivity;
import cc.ralnenex.megear.ui.device.DeviceHistoryActivity;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.binding.AbstractMineTabBinding;
import cc.ralnenex.megear.ui.mine.MineTabActivity;
import cc.ralnenex.megear.ui.mine.MineTabFragment;
import cc.ralnenex.megear.ui.setting.SettingActivity;
import cc.ralnenex.megear.ui.setting.item.LogoutItem;

import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.moduleuser.ui.adapters.AvatarAdapterItem;
import com.pelmelix.mage.moduleuser.ui.passport.PassportActivity;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileActivity;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileFragment;
import com.pelmelix.mage.server.AppServer;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Journey 4: a signed-in rider opens the app from the launcher, taps the avatar on home for the mine
 * tab, looks at the devices, opens the settings, the profile (account) and about, and logs out, which
 * leaves for the passport screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJourneyTest {
    /**
     * Shared by both tests, so each test signs in a rider with a different name.
     */
    private static AppServer server;
    /**
     * One per test; leave() closes it after every test, including failed ones.
     */
    private Journey journey;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        System.setProperty("mage.base.url", server.start());
        System.setProperty("mage.upload.host", server.uploadHost());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("mage.base.url");
        System.clearProperty("mage.upload.host");
        server.stop();
    }

    @After
    public void leave() {
        // Null when the test failed before or while creating its Journey.
        if (journey != null) journey.close();
    }

    @Test
    public void aRiderGoesThroughMineAndSettingsAndLogsOut() throws Exception {
        journey = new Journey();
        Journey.signInNewRider(server, "Rider401");
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        // The fragment and its binding appear only after the activity has attached and bound them.
        // The condition looks the fragment up again on every poll.
        journey.until("home's header", () -> Journey.find(home, MainTabFragment.class) != null
                && Journey.find(home, MainTabFragment.class).mViewDataBinding != null);
        Journey.find(home, MainTabFragment.class).mViewDataBinding.rightImage.performClick(); // the rider's avatar

        MineTabActivity mine = journey.next(MineTabActivity.class);
        View mineRoot = mine.getWindow().getDecorView();
        // Rows are looked up by their string resources, so the texts follow the app's locale.
        journey.until("the mine rows", () -> Journey.findText(mineRoot, mine.getString(R.string.mine_device)) != null);
        Journey.tapRow(Journey.findText(mineRoot, mine.getString(R.string.mine_device)));
        // After coming back, mine's decor view mineRoot is still the live tree, so the settings
        // row is tapped on it without a new lookup.
        back(journey.next(DeviceHistoryActivity.class));

        Journey.tapRow(Journey.findText(mineRoot, mine.getString(R.string.mine_setting)));
        SettingActivity settings = journey.next(SettingActivity.class);
        View settingsRoot = settings.getWindow().getDecorView();
        journey.until("the setting rows", () -> Journey.findText(settingsRoot, settings.getString(R.string.profile_title)) != null);
        Journey.tapRow(Journey.findText(settingsRoot, settings.getString(R.string.profile_title)));
        // Profile and about are both opened from settingsRoot, each after going back to settings.
        back(journey.next(ProfileActivity.class));
        Journey.tapRow(Journey.findText(settingsRoot, settings.getString(R.string.setting_about)));
        back(journey.next(AboutActivity.class));

        // The logout row is found by its item type among the list's attached children, so it has
        // to be laid out on screen at this point.
        View logout = rowOf(Journey.findList(settingsRoot), LogoutItem.class);
        assertNotNull(logout);
        logout.performClick();
        journey.next(PassportActivity.class);
        // Besides opening the passport screen, logging out clears the signed-in state kept in
        // UserPrefs.
        assertFalse(UserPrefs.isLoggedIn());
    }

    /**
     * The rider picks a new avatar from the album: the gallery hands a picture back, the crop screen crops it,
     * the app uploads it to the file storage and saves its URL on the server; reopened, the profile and the
     * mine tab show it.
     */
    @Test
    public void aNewAvatarFromTheAlbumIsUploadedAndShownOnProfileAndMine() throws Exception {
        journey = new Journey();
        Journey.signInNewRider(server, "Rider402");
        Application app = RuntimeEnvironment.getApplication();
        // The storage read permission is granted up front, before the album pick.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registering a gallery activity with a GET_CONTENT filter for images, in the DEFAULT and
        // OPENABLE categories, gives the app's image pick an activity to resolve to.
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.PickActivity");
        IntentFilter picks = new IntentFilter(Intent.ACTION_GET_CONTENT);
        picks.addCategory(Intent.CATEGORY_DEFAULT);
        picks.addCategory(Intent.CATEGORY_OPENABLE);
        picks.addDataType("image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, picks);
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        journey.until("home's header", () -> Journey.find(home, MainTabFragment.class) != null
                && Journey.find(home, MainTabFragment.class).mViewDataBinding != null);
        Journey.find(home, MainTabFragment.class).mViewDataBinding.rightImage.performClick();
        MineTabActivity mine = journey.next(MineTabActivity.class);
        journey.until("the mine rows", () -> Journey.findText(mine.getWindow().getDecorView(), mine.getString(R.string.mine_setting)) != null);
        Journey.tapRow(Journey.findText(mine.getWindow().getDecorView(), mine.getString(R.string.mine_setting)));
        SettingActivity settings = journey.next(SettingActivity.class);
        ProfileActivity profile = openProfile(settings);

        rowOf(Journey.findList(profile.getWindow().getDecorView()), AvatarAdapterItem.class).performClick();
        // The choice dialog's list; the item at position 1 must be the album choice before it is
        // clicked.
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(li.xiangyang.android.midialog.R.id.listView);
        assertEquals(app.getString(R.string.take_photo_album), choices.getAdapter().getItem(1));
        // No item view is passed; position 1 and id 1 select the album entry.
        choices.performItemClick(null, 1, 1);
        journey.idle();
        // The pick is started for a result, so it waits in the shadow's for-result queue until the
        // test answers it by hand. A null means the queue ran out.
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        while (album != null && !Intent.ACTION_GET_CONTENT.equals(album.intent.getAction())) { // earlier screens' asks
            album = shadowOf(profile).getNextStartedActivityForResult();
        }
        assertNotNull(album);
        File picture = new File(app.getCacheDir(), "album.png");
        // A 200 × 100 solid red PNG in the cache directory stands for the gallery's picture. Its
        // colour is checked again on the mine tab at the end.
        Bitmap red = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers RESULT_OK and the file's URI to the profile for that request, as
        // a gallery would.
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        UCropActivity crop = journey.next(UCropActivity.class);
        // The bytes the crop screen wrote to its output URI are the reference for what the upload
        // must store.
        byte[] cropped = Files.readAllBytes(new File(UCrop.getOutput(shadowOf(crop).getResultIntent()).getPath()).toPath());
        // The avatar row's label changes to an http URL once the upload and save have finished.
        journey.until("the new avatar listed", () -> avatarRow(profile) != null && avatarRow(profile).startsWith("http"));
        String url = avatarRow(profile);
        // toBlocking().single() waits for the one user the repository emits; the avatar path saved
        // on it must equal the URL the row shows.
        assertEquals(url, ((MageApplication) app).getComponent().getUserRepository()
                .getUser(UserPrefs.getUid(), true).toBlocking().single().getAvatarPath());
        // Downloading that URL with a new OkHttp client must return exactly the cropped bytes.
        assertArrayEquals(cropped, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
        back(profile);

        // A newly opened profile screen must list the same URL.
        ProfileActivity reopened = openProfile(settings);
        assertEquals(url, avatarRow(reopened));
        back(reopened);
        back(settings);
        back(mine);
        // Mine is opened again from home, and its avatar counts as loaded once its drawable
        // becomes a BitmapDrawable.
        Journey.find(home, MainTabFragment.class).mViewDataBinding.rightImage.performClick();
        AbstractMineTabBinding mineAgain = Journey.find(journey.next(MineTabActivity.class), MineTabFragment.class).getDataBinding();
        journey.until("the mine tab shows the picture", () -> mineAgain.avatar.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) mineAgain.avatar.getDrawable()).getBitmap();
        // The centre pixel must be within 8 of full red and of zero green, which leaves room for
        // small shifts from decoding and scaling.
        int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertEquals(0xff, Color.red(middle), 8);
        assertEquals(0, Color.green(middle), 8);
    }

    /**
     * Waits for the settings rows, taps the profile row, and then waits until the profile fragment
     * holds more than two items before returning the screen.
     */
    private ProfileActivity openProfile(SettingActivity settings) throws InterruptedException {
        View settingsRoot = settings.getWindow().getDecorView();
        journey.until("the setting rows", () -> Journey.findText(settingsRoot, settings.getString(R.string.profile_title)) != null);
        Journey.tapRow(Journey.findText(settingsRoot, settings.getString(R.string.profile_title)));
        ProfileActivity profile = journey.next(ProfileActivity.class);
        journey.until("the profile rows", () -> Journey.find(profile, ProfileFragment.class) != null
                && Journey.find(profile, ProfileFragment.class).getItemCount() > 2);
        return profile;
    }

    /** The URL the profile's avatar row shows (its first row). */
    private static String avatarRow(ProfileActivity profile) {
        // Item 0 of the profile list is cast to AvatarAdapterItem, and its label holds the URL.
        return ((AvatarAdapterItem) Journey.find(profile, ProfileFragment.class).getItemAt(0)).label;
    }

    /** The rider goes back from this screen. */
    private void back(Activity screen) throws InterruptedException {
        // Waits until Journey reports the screen shown before pressing back, then waits until the
        // screen is finishing.
        journey.until(screen.getClass().getSimpleName() + " shown", () -> Journey.shown(screen) != null);
        screen.onBackPressed();
        journey.until(screen.getClass().getSimpleName() + " closed", screen::isFinishing);
    }

    /** The shown row of the list that holds an item of this type. */
    private static View rowOf(RecyclerView list, Class<?> itemType) {
        Object shown = list.getAdapter();
        // The list's adapter is either the FastAdapter itself or a wrapper that leads to it;
        // either way, getItem(position) is read from the FastAdapter.
        FastAdapter<?> fast = shown instanceof FastAdapter ? (FastAdapter<?>) shown : ((AbstractAdapter<?>) shown).getFastAdapter();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached children are checked. A child without an adapter position gives a
            // negative value and is skipped.
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (position >= 0 && itemType.isInstance(fast.getItem(position))) return list.getChildAt(i);
        }
        return null;
    }
}
