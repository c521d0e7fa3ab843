/*
 * Walks the app's start screens under Robolectric with a fresh user signed up on a class-wide
 * AppServer before each test. setUp rebinds ARouter to this test's application and clears static
 * caches that outlive it. Tests seed the server or the local history store, start an activity
 * directly or through a navigator, and follow the next started intent with nextStarted and open.
 * Because network and database work finish on other threads, every wait goes through idleUntil,
 * which advances the main looper and sleeps until a supplier returns non-null. View lookups search
 * depth-first for shown text or a shown non-empty RecyclerView.
 */
package cc.ralnenex.megear.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.binding.GradeWelcomeBinding;
import cc.ralnenex.megear.databinding.FragmentRegisterBinding;
import cc.ralnenex.megear.databinding.ItemSettingSimpleBinding;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.ContainerActivity;
import cc.ralnenex.megear.ui.course.CourseDetailActivity;
import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseListActivity;
import cc.ralnenex.megear.ui.course.CourseTabFragment;
import cc.ralnenex.megear.ui.grade.GradeChooseActivity;
import cc.ralnenex.megear.ui.profile.ProfileFragment;
import cc.ralnenex.megear.ui.register.RegisterInfoActivity;
import cc.ralnenex.megear.ui.splash.SplashActivity;

import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.TabItem;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.course.ui.history.HistoryActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.pelmelix.mage.basic.ble.PrefsHelper;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.moduleuser.ui.UserNavigator;
import com.pelmelix.mage.moduleuser.ui.passport.PassportActivity;
import com.pelmelix.mage.server.AppServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The megear start chain as the program runs it, against the REST server stand-in: splash → home
 * (riding and course tabs) → course category list, and the grade choice after sign-up; the menu's taps
 * reach the screen that holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJourneyTest {
    /**
     * Started once for the class; its base URL reaches the app through mage.base.url, cleared
     * again after the last test.
     */
    private static AppServer server;
    private MyApplication app;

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

    @Before
    public void signIn() {
        // Robolectric's application for this test, cast to MyApplication to reach its component.
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // ARouter keeps the application of its first init for the whole JVM; routes go to this test's.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        // Each test is a fresh start of the app, but some state outlives the application in statics:
        // both prefs helpers' SharedPreferences handles (an earlier test's store), and Lottie's
        // composition cache (a cached splash animation starts while inflating, before the splash
        // listens for its start).
        forget(com.pelmelix.mage.basic.ble.PrefsHelper.class, "preferencesCache");
        forget(cc.ralnenex.megear.prefs.PrefsHelper.class, "prefsCache");
        forget(LottieAnimationView.class, "RAW_RES_STRONG_REF_CACHE");
        forget(LottieAnimationView.class, "RAW_RES_WEAK_REF_CACHE");
        // Signs out any earlier user, then signs up a new number and sets the profile name that
        // the splash test later expects as the nickname.
        UserPrefs.clearAll();
        UserRepository2 users = app.getComponent().getUserRepository();
        String phone = "137" + System.nanoTime() % 100000000;
        users.sendSms(phone, "key", "value", false).toBlocking().single();
        users.register(phone, server.smsCodeFor(phone)).toBlocking().single();
        Map<String, String> profile = new HashMap<>();
        profile.put("name", "Rider");
        users.modifyUserInfo(profile).toBlocking().single();
    }

    /**
     * Reads a static field through reflection (get(null)) and clears it as a Map, or otherwise as
     * a SparseArray; the field must hold one of the two, and reflection failures surface as an
     * AssertionError from setUp.
     */
    private static void forget(Class<?> owner, String field) {
        try {
            java.lang.reflect.Field cache = owner.getDeclaredField(field);
            cache.setAccessible(true);
            Object held = cache.get(null);
            if (held instanceof Map) {
                ((Map<?, ?>) held).clear();
            } else {
                ((android.util.SparseArray<?>) held).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        // Paired with the destroy and init in setUp, so no routes stay bound to this test's
        // application.
        ARouter.getInstance().destroy();
    }

    /**
     * Up to 100 rounds, each advancing the main looper by 100 ms and sleeping 20 ms for other
     * threads; returns the first non-null value, or null once the rounds run out, leaving the
     * caller's assertion to fail.
     */
    private static <T> T idleUntil(Supplier<T> found) throws InterruptedException {
        T value = null;
        for (int i = 0; i < 100 && (value = found.get()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return value;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next activity
     * started.
     */
    private Intent nextStarted() throws InterruptedException {
        return idleUntil(() -> shadowOf(app).getNextStartedActivity());
    }

    /**
     * Exact text match on shown views only, so a text in a hidden tab is not returned;
     * depth-first, first match.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lists that are hidden or still empty are skipped, so idleUntil keeps waiting until data has
     * arrived.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }



    /**
     * Builds the activity class named in the intent's component from that intent, so extras carry
     * over, and takes it through setup and visible.
     */
    private Activity open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    @Test
    public void splashRefreshesTheSignedInUserAndOpensHome() throws Exception {
        // With a signed-in user, splash must open MainActivity and store the server's profile name
        // as the nickname.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Rider", idleUntil(() -> PrefsHelper.getString2("nickname", null)));
    }

    @Test
    public void splashSendsASignedOutUserToThePassport() throws Exception {
        // Signed out here after setUp's sign-up, so splash must open the passport screen.
        UserPrefs.clearAll();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(PassportActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheRidingAndCourseTabsAndACategoryListsItsCourses() throws Exception {
        // Category 7 with one course; the course is linked to it through category_id 7.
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
        climb.addProperty("display_type", 0);
        server.addCourse(climb);
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View root = home.getWindow().getDecorView();
        assertNotNull(findText(root, app.getString(com.pelmelix.mage.R.string.home_tab_riding)));
        TextView courseTab = findText(root, app.getString(com.pelmelix.mage.R.string.home_tab_course));
        // Switching to the course tab loads the categories; the list is scrolled to position 1 and
        // the looper idled for all 100 rounds so the Hills card gets laid out.
        courseTab.performClick();
        RecyclerView courses = idleUntil(() -> findList(root));
        courses.scrollToPosition(1);
        idleUntil(() -> null);
        TextView card = idleUntil(() -> findText(root, "Hills"));
        ((View) card.getParent()).performClick();
        Intent list = nextStarted();
        assertEquals(CourseListActivity.class.getName(), list.getComponent().getClassName());
        // The category id travels in the category_type extra, and the opened list must hold the
        // category's one course.
        assertEquals(7, list.getIntExtra("category_type", -1));
        Activity byCategory = open(list);
        RecyclerView ofCategory = idleUntil(() -> findList(byCategory.getWindow().getDecorView()));
        assertEquals(1, ofCategory.getAdapter().getItemCount());
    }

    @Test
    public void courseDetailLoadsTheCourseAndStartAsksForTheBike() throws Exception {
        JsonObject course = new JsonObject();
        course.addProperty("id", "c9");
        course.addProperty("name", "Hill Climb");
        course.addProperty("display_type", 1);
        server.addCourse(course);
        Navigator.openCourseDetail(app, "c9");
        Intent intent = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = open(intent);
        CourseDetailFragment fragment = (CourseDetailFragment) ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0);
        // Appending "" turns a null title into the text "null", so the comparison cannot throw
        // while the course is still loading.
        assertNotNull(idleUntil(() -> "Hill Climb".contentEquals(fragment.getViewDataBinding().mToolbar.getTitle() + "") ? detail : null));
        // No bike is saved, so starting the course must show the no-device alert.
        fragment.getViewDataBinding().mMoreButton.performClick();
        Dialog alert = idleUntil(ShadowDialog::getLatestDialog);
        assertNotNull(findText(alert.getWindow().getDecorView(), app.getString(com.pelmelix.mage.R.string.course_no_device_alert_title)));
    }

    @Test
    public void courseDetailOffersToPreloadTheVideoFirst() throws Exception {
        JsonObject course = new JsonObject();
        course.addProperty("id", "c8");
        course.addProperty("name", "Valley");
        course.addProperty("display_type", 0);
        // The media URL points at the server, so the course has a video to preload.
        course.addProperty("sport_media_url", System.getProperty("mage.base.url") + "media/c8.mp4");
        server.addCourse(course);
        Navigator.openCourseDetail(app, "c8");
        Activity detail = open(nextStarted());
        CourseDetailFragment fragment = (CourseDetailFragment) ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> "Valley".contentEquals(fragment.getViewDataBinding().mToolbar.getTitle() + "") ? detail : null);
        fragment.getViewDataBinding().mMoreButton.performClick();
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) idleUntil(ShadowDialog::getLatestDialog);
        // Confirming the preload must create the download task and show the progress bar.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(idleUntil(fragment::getDownloadTask));
        assertEquals(View.VISIBLE, fragment.getViewDataBinding().mProgressBar.getVisibility());
    }

    @Test
    public void ridingTabShowsThisWeeksRidesAndOpensTheHistory() throws Exception {
        // A ride ended today by this user; its calorie value 250 must appear on the riding tab.
        History ride = new History();
        ride.setUserId(UserPrefs.getUid());
        ride.setStartDate(new Date());
        ride.setDistance(12000);
        ride.setSportTime(1800);
        ride.setCalorie(250);
        ride.setStatus(HistoryStatus.END.getIntValue());
        app.getComponent().getOrderRepository().save(ride);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // MainActivity's first fragment is a MainTabFragment, and its first child fragment is the
        // riding tab.
        TargetMainFragment riding = idleUntil(() -> (TargetMainFragment) ((MainTabFragment) home.getSupportFragmentManager()
                .getFragments().get(0)).getChildFragmentManager().getFragments().get(0));
        View calendar = riding.getViewDataBinding().calendarView;
        assertNotNull(idleUntil(() -> calendar.isShown() ? calendar : null));
        assertNotNull(findText(home.getWindow().getDecorView(), "250"));
        // The start button on the riding tab opens the history screen.
        riding.getViewDataBinding().tvStart.performClick();
        Intent history = nextStarted();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
    }

    /** A screen holding the menu, as its host: it hears which tab the rider picks. */
    public static class MenuHost extends ContainerActivity implements MenuFragment.OnTabSelectListener {
        /**
         * Each tab picked through the menu, in order.
         */
        final List<Class<?>> opened = new ArrayList<>();

        @Override
        public void onTabSelected(TabItem tabItem) {
            opened.add(tabItem.clazz);
        }
    }

    @Test
    public void theMenuHandsATappedRowAndTheProfileHeaderToItsScreen() throws Exception {
        // The start_page extra carries a TabItem for MenuFragment; the test then treats the first
        // fragment as the menu.
        Intent open = new Intent().putExtra("start_page", new TabItem(com.pelmelix.mage.R.string.app_name, MenuFragment.class));
        MenuHost host = Robolectric.buildActivity(MenuHost.class, open).setup().visible().get();
        RecyclerView rows = idleUntil(() -> findList(host.getWindow().getDecorView()));
        // Row 1 must select the course tab, and the second child of the menu's root view, the
        // profile header, the profile screen, in that order.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((ViewGroup) host.getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(1).performClick();
        assertEquals(Arrays.asList(CourseTabFragment.class, ProfileFragment.class), host.opened);
    }

    @Test
    public void gradeChoiceAfterSignUpLeadsHome() throws Exception {
        // Reached as after sign-up; the grade screen's welcome view is bound as
        // GradeWelcomeBinding, found as the parent of the start text.
        UserNavigator.navigateToGradeChoose(app);
        Intent grade = nextStarted();
        assertEquals(GradeChooseActivity.class.getName(), grade.getComponent().getClassName());
        Activity choose = open(grade);
        TextView start = idleUntil(() -> findText(choose.getWindow().getDecorView(), app.getString(com.pelmelix.mage.R.string.grade_welcome_start)));
        GradeWelcomeBinding welcome = DataBindingUtil.getBinding((View) start.getParent());
        assertEquals(com.pelmelix.mage.R.id.iv_head_bg, welcome.headBgImage.getId());
        assertEquals(com.pelmelix.mage.R.id.iv_avatar_bg, welcome.avatarBgImage.getId());
        // Start reveals the levels; picking level 1 opens MainActivity and finishes the grade
        // screen.
        start.performClick();
        idleUntil(() -> choose.<View>findViewById(com.pelmelix.mage.R.id.grade_level1)).performClick();
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void theSignUpFormKeepsAHeightAndWeightPickedInInchesAndPounds() throws Exception {
        // Switches the distance unit to miles, so the form's height and weight pickers open in
        // inches and pounds.
        cc.ralnenex.megear.prefs.UserPrefs.setUnitDistance("mile");
        FragmentActivity form = Robolectric.buildActivity(RegisterInfoActivity.class).setup().visible().get();
        FragmentRegisterBinding binding = DataBindingUtil.getBinding(form.getSupportFragmentManager().getFragments().get(0).getView());
        for (ItemSettingSimpleBinding row : Arrays.asList(binding.heightItem, binding.weightItem)) {
            ((View) row.getRoot().getParent()).performClick();
            idleUntil(ShadowDialog::getLatestDialog).findViewById(com.pelmelix.mage.R.id.btnRight).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The wheels open on the form's 175 cm and 65 kg, which come back unchanged.
        assertEquals("175 cm", binding.heightItem.subtitleView.getText().toString());
        assertEquals("65 kg", binding.weightItem.subtitleView.getText().toString());
    }
}
