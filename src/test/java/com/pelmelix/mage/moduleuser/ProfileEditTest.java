/*
 * Robolectric tests that drive the profile screen against a local AppServer, started once per
 * class, whose base URL reaches the app through the "mage.base.url" system property. Each test
 * signs a fresh phone number in through UserRepository2, opens /user/profile via ARouter and
 * builds the started ProfileActivity from the recorded intent. Rows are tapped in the fragment's
 * RecyclerView and their dialogs are filled in. idleUntil then pumps the main looper until the row
 * shows the expected subtitle. Every change is checked both on the fragment's items and by reading
 * the user back through the repository.
 */
package com.pelmelix.mage.moduleuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.db.QiDatabase;
import com.pelmelix.mage.basic.module.db.SQLCipherHelperImpl;
import com.pelmelix.mage.basic.ui.adapter.ProfileItem;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileActivity;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileFragment;
import com.pelmelix.mage.server.AppServer;
import com.raizlabs.android.dbflow.config.BasicGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Edit profile: /user/profile lists the signed-in user's fields; tapping a row opens its editor and
 * the new value is saved on the server and shown in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class ProfileEditTest {
    /**
     * Shared by all tests; each test signs in with its own phone number, so their accounts do not
     * collide on this one server.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        // start() returns the base URL, and it is set before any test runs.
        System.setProperty("mage.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // The property is process-wide, so it is cleared when the class is done.
        System.clearProperty("mage.base.url");
        server.stop();
    }

    private MageApplication app;
    private UserRepository2 users;

    @Before
    public void setUp() {
        app = MageApplication.getInstance();
        // DBFlow must be set up with QiDatabase, opened through SQLCipherHelperImpl, before the
        // repository touches the database.
        FlowManager.init(FlowConfig.builder(app)
                .addDatabaseHolder(BasicGeneratedDatabaseHolder.class)
                .addDatabaseConfig(DatabaseConfig.builder(QiDatabase.class)
                        .openHelper((db, listener) -> new SQLCipherHelperImpl(app, db, listener))
                        .build())
                .build());
        // Prefs from an earlier test must not leave a user signed in; the signed-out test depends
        // on this.
        UserPrefs.clearAll();
        // Debug mode is switched on before init, as ARouter requires.
        ARouter.openDebug();
        ARouter.init(app);
        // Taken only after DBFlow and ARouter are initialised.
        users = app.getComponent().getUserRepository();
    }

    @After
    public void tearDown() {
        // Lets the next setUp call ARouter.init on a fresh instance.
        ARouter.getInstance().destroy();
    }

    /**
     * Each call blocks with toBlocking().single(), so an error or an empty result fails the test
     * here. sendSms must come first because smsCodeFor reads the code the server issued for that
     * phone. Weight 61 is the value the wheels test expects to survive.
     */
    private void signIn(String phone, String name) {
        users.sendSms(phone, "key", "value", false).toBlocking().single();
        users.register(phone, server.smsCodeFor(phone)).toBlocking().single();
        Map<String, String> profile = new HashMap<>();
        profile.put("name", name);
        profile.put("weight", "61");
        users.modifyUserInfo(profile).toBlocking().single();
    }

    /**
     * Runs at most 500 rounds of idling the main looper and sleeping 10 ms, so background work
     * gets about five seconds. It never fails by itself; callers assert after it returns.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs any work posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks the root itself first and returns the first match in child
     * order, or null if no view matches.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ProfileFragment openProfile() throws InterruptedException {
        // Under Robolectric the navigation only records the intent; the activity is built from it
        // below.
        ARouter.getInstance().build("/user/profile").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().visible().get();
        // Takes the first fragment the activity added.
        ProfileFragment fragment = (ProfileFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until the fragment holds more than two items; if that never happens, the callers'
        // subtitle checks fail.
        idleUntil(() -> fragment.getItemCount() > 2);
        return fragment;
    }

    /**
     * Returns the subtitle of the first ProfileItem for this field, or null if no item matches.
     * Enum values are compared with ==.
     */
    private static String subtitle(ProfileFragment fragment, ProfileItem.ProfileField field) {
        for (int i = 0; i < fragment.getItemCount(); i++) {
            if (fragment.getItemAt(i) instanceof ProfileItem && ((ProfileItem) fragment.getItemAt(i)).profileField == field) {
                return ((ProfileItem) fragment.getItemAt(i)).subtitle;
            }
        }
        return null;
    }

    /** Taps the row of this field and types the value into the input dialog it opens. */
    private static void editRow(ProfileFragment fragment, ProfileItem.ProfileField field, String value) {
        tapRow(fragment, field);
        // The latest dialog is the one the row tap just opened; the ids come from the midialog
        // library's resources.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(li.xiangyang.android.midialog.R.id.txtInput)).setText(value);
        dialog.findViewById(li.xiangyang.android.midialog.R.id.btnRight).performClick();
    }

    /**
     * A RecyclerView only has view holders for laid-out positions, so the row is scrolled to and
     * the list measured and laid out at 480x800 before its holder is looked up.
     */
    private static void tapRow(ProfileFragment fragment, ProfileItem.ProfileField field) {
        RecyclerView list = find(fragment.getView(), RecyclerView.class);
        for (int i = 0; i < fragment.getItemCount(); i++) {
            if (fragment.getItemAt(i) instanceof ProfileItem && ((ProfileItem) fragment.getItemAt(i)).profileField == field) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                // Without the layout above, findViewHolderForAdapterPosition would return null
                // here.
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
    }

    @Test
    public void aNewNicknameIsSavedOnTheServerAndListed() throws Exception {
        signIn("13900000041", "Rider41");
        ProfileFragment profile = openProfile();
        // The row starts with the name set in signIn.
        assertEquals("Rider41", subtitle(profile, ProfileItem.ProfileField.nickname));

        editRow(profile, ProfileItem.ProfileField.nickname, "Climber41");
        idleUntil(() -> "Climber41".equals(subtitle(profile, ProfileItem.ProfileField.nickname)));

        assertEquals("Climber41", subtitle(profile, ProfileItem.ProfileField.nickname));
        // Reads the user back through the repository, so the assertion checks the saved value and
        // not just the list.
        User stored = users.getUser(UserPrefs.getUid(), true).toBlocking().single();
        assertEquals("Climber41", stored.getName());
    }

    /** The gender dialog lists {female, male}; the server and the row hold 1 for male and 2 for female. */
    @Test
    public void theChosenGenderIsSavedAsTheServersValueAndListedAtOnce() throws Exception {
        signIn("13900000043", "Rider43");
        ProfileFragment profile = openProfile();
        // Indexed by dialog position: position 0 (female) is stored as "2" and position 1 (male)
        // as "1".
        String[] server = {"2", "1"};
        for (int chosen = 0; chosen < 2; chosen++) {
            tapRow(profile, ProfileItem.ProfileField.sex);
            ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(li.xiangyang.android.midialog.R.id.listView);
            // The item id passed equals the position.
            choices.performItemClick(null, chosen, chosen);
            // Copied into an effectively final local so the lambda below can use it.
            String stored = server[chosen];
            idleUntil(() -> stored.equals(subtitle(profile, ProfileItem.ProfileField.sex)));

            assertEquals(stored, subtitle(profile, ProfileItem.ProfileField.sex));
            // getSex() + "" turns the stored number into text so it can be compared with the row's
            // subtitle.
            assertEquals(stored, users.getUser(UserPrefs.getUid(), true).toBlocking().single().getSex() + "");
        }
    }

    /**
     * The height and weight wheels open on the stored values, in metric and in inches and pounds, so confirming them
     * keeps them.
     */
    @Test
    public void theWheelsConfirmedAsTheyOpenKeepHeightAndWeightInBothUnits() throws Exception {
        signIn("13900000044", "Rider44");
        // Height 170 is set directly; weight 61 comes from signIn.
        users.modifyUserInfo(Collections.singletonMap("height", "170")).toBlocking().single();
        ProfileFragment profile = openProfile();
        for (String unit : new String[]{"km", "mile"}) {
            // The second round shows the wheels in inches and pounds.
            UserPrefs.setUnitDistance(unit);
            for (ProfileItem.ProfileField row : EnumSet.of(ProfileItem.ProfileField.height, ProfileItem.ProfileField.weight)) {
                tapRow(profile, row);
                // Confirms the wheel without turning it.
                ShadowDialog.getLatestDialog().findViewById(li.xiangyang.android.midialog.R.id.btnRight).performClick();
                // After confirming, the latest dialog is the one shown while saving; waiting for
                // it to close waits for the save.
                Dialog saving = ShadowDialog.getLatestDialog();
                idleUntil(() -> !saving.isShowing());
            }

            User stored = users.getUser(UserPrefs.getUid(), true).toBlocking().single();
            // The unit is the assertion message, so a failure names the round. Both rounds expect
            // 170 and 61, so converting to imperial and back must not drift.
            assertEquals(unit, 170, stored.getHeight());
            assertEquals(unit, 61, stored.getWeight());
        }
    }

    @Test
    public void aNicknameOutsideThePatternIsRefusedBeforeTheServer() throws Exception {
        signIn("13900000042", "Rider42");
        ProfileFragment profile = openProfile();

        // The value contains a space and '!', which the name check refuses.
        editRow(profile, ProfileItem.ProfileField.nickname, "no spaces!");
        // A single idle is enough because no server round trip is expected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Rider42", subtitle(profile, ProfileItem.ProfileField.nickname));
        assertEquals("Rider42", users.getUser(UserPrefs.getUid(), true).toBlocking().single().getName());
    }

    @Test
    public void signedOutTheProfileSendsToLogin() throws Exception {
        // No signIn here: prefs were cleared in setUp, so no user is signed in.
        ARouter.getInstance().build("/user/profile").navigation();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // The login screen is started for a result and is named by its class name as text.
        assertEquals("com.pelmelix.mage.moduleuser.ui.login.LoginActivity",
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
