/*
 * Walks a new rider through the app by simulated touches, from the launcher through sign-up, the
 * grade choice, the home tabs, the mine rows, devices and settings, checking each screen on the
 * way. At each screen, look renders the window to a PNG, prints its view tree with places and
 * sizes, and adds to faults each control that is 0 px, off the screen outside a scrolling parent,
 * a Button with neither text nor compound drawable, or a text lying on another. touch checks that
 * a control is shown, sized, on the screen and reached by a down/up pair at its middle, then lets
 * the walk go on either way. Faults are gathered over the whole walk, not thrown, so one run
 * reports the faults of every screen together at the end.
 */
package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TextInputEditText;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import cc.ralnenex.megear.ui.grade.GradeChooseActivity;
import cc.ralnenex.megear.ui.grade.GradeChooseFragment;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.ui.about.AboutActivity;
import cc.ralnenex.megear.ui.device.DeviceHistoryActivity;
import cc.ralnenex.megear.ui.device.DeviceHistoryFragment;
import cc.ralnenex.megear.ui.mine.MineTabActivity;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileActivity;
import cc.ralnenex.megear.ui.setting.SettingActivity;
import cc.ralnenex.megear.binding.GradeChooseBinding;
import cc.ralnenex.megear.binding.GradeWelcomeBinding;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.moduleuser.binding.FragmentValidSmsBinding;
import com.pelmelix.mage.moduleuser.binding.PassportBinding;
import com.pelmelix.mage.moduleuser.binding.RegisterBinding;
import com.pelmelix.mage.moduleuser.binding.RegisterInputBaseBinding;
import com.pelmelix.mage.moduleuser.ui.login.LoginActivity;
import com.pelmelix.mage.moduleuser.ui.passport.PassportActivity;
import com.pelmelix.mage.moduleuser.ui.passport.SmsValidActivity;
import com.pelmelix.mage.moduleuser.ui.register.RegisterActivity;
import com.pelmelix.mage.moduleuser.ui.register.RegisterFragment;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.server.AppServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens on a phone of 360 by 740 dp, walked by touch from the launcher: each control a screen shows has a
 * size, lies on the screen and takes the touch at its middle; each screen is saved as a PNG under target/walk/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    /**
     * Started once for the class and shared by its test; the code it sends by SMS is read back
     * from it during sign-up.
     */
    private static AppServer server;
    private Journey journey;
    /**
     * Filled by look and touch across the whole walk and only turned into a failure after the last
     * screen, so an early fault does not hide later ones.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Numbers the saved screens in walk order, so the PNG names sort as the walk went: the first
     * look gives 1-PassportActivity and the second 2-LoginActivity.
     */
    private int screens;
    /**
     * Each on-screen text with the rectangle its glyphs take, rebuilt by every look and compared
     * pairwise for overlap.
     */
    private final List<Pair<View, Rect>> texts = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        // The URL that start returns is published as the system property mage.base.url before any
        // test runs, and is cleared again before the server stops.
        System.setProperty("mage.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("mage.base.url");
        server.stop();
    }

    @After
    public void leave() {
        // journey stays null if the test failed before creating it, so close is skipped then.
        if (journey != null) journey.close();
    }

    @Test
    public void aNewRiderReachesEachControlByTouch() throws Exception {
        // With the preferences cleared nobody is signed in, so the launch leads to the passport
        // screen.
        UserPrefs.clearAll();
        journey = new Journey();
        journey.launch();

        PassportActivity passport = journey.next(PassportActivity.class);
        look(passport);
        touch(passport, ((PassportBinding) ((BaseFragment) Journey.shown(passport)).getDataBinding()).secondButton);
        LoginActivity login = journey.next(LoginActivity.class);
        look(login);
        // The login screen is only looked at: the back key closes it and the walk goes on from the
        // same passport activity with its other button.
        login.onBackPressed();
        journey.until("back on the passport", login::isFinishing);
        touch(passport, ((PassportBinding) ((BaseFragment) Journey.shown(passport)).getDataBinding()).firstButton);

        String phone = "13900000341";
        RegisterActivity register = journey.next(RegisterActivity.class);
        RegisterInputBaseBinding input = ((BaseFragment) Journey.shown(register)).getDataBinding();
        look(register);
        touch(register, input.usernameEdit);
        // touch only gives the field the touch; the phone number is then put in directly, as a
        // keyboard is not simulated.
        input.usernameEdit.setText(phone);
        journey.idle();
        touch(register, input.submitButton);

        SmsValidActivity sms = journey.next(SmsValidActivity.class);
        // smsCodeFor gives null until the server has sent a code to that phone, so the form is
        // only looked at once the code exists.
        journey.until("the server sent a code", () -> server.smsCodeFor(phone) != null);
        FragmentValidSmsBinding code = ((BaseFragment) Journey.shown(sms)).getDataBinding();
        look(sms);
        touch(sms, code.pinEntry);
        code.pinEntry.setText(server.smsCodeFor(phone));
        // Entering the code swaps the register activity's shown fragment to the profile form; the
        // same activity stays open.
        journey.until("the profile form", () -> Journey.shown(register) instanceof RegisterFragment);

        RegisterBinding profile = ((BaseFragment) Journey.shown(register)).getDataBinding();
        look(register);
        View name = Journey.find(profile.getRoot(), ClearEditText.class);
        touch(register, name);
        ((TextView) name).setText("Rider341");
        View password = Journey.find(profile.getRoot(), TextInputEditText.class);
        touch(register, password);
        ((TextView) password).setText("secret341");
        journey.idle();
        // The form's backButton is what moves stepFlipper to child 1 here, which the next wait
        // checks before the next look.
        touch(register, profile.backButton);
        journey.until("page two of the form", () -> profile.stepFlipper.getDisplayedChild() == 1);
        look(register);
        touch(register, profile.nextButton);

        GradeChooseActivity grade = journey.next(GradeChooseActivity.class);
        // The welcome fragment's binding can still be null right after the activity opens, so the
        // wait checks both the fragment and its binding.
        journey.until("the welcome", () -> Journey.shown(grade) != null && ((BaseFragment) Journey.shown(grade)).getDataBinding() != null);
        look(grade);
        touch(grade, Journey.find(((GradeWelcomeBinding) ((BaseFragment) Journey.shown(grade)).getDataBinding()).getRoot(), android.widget.Button.class));
        journey.until("the grade choice", () -> Journey.shown(grade) instanceof GradeChooseFragment);
        look(grade);
        touch(grade, ((GradeChooseBinding) ((BaseFragment) Journey.shown(grade)).getDataBinding()).secondItem);

        MainActivity home = journey.next(MainActivity.class);
        journey.until("the home tabs", () -> Journey.shown(home) instanceof MainTabFragment);
        look(home);
        View homeRoot = home.getWindow().getDecorView();
        // The tabs are found by their label strings from resources, so the touch lands on the view
        // that shows the label in the current language.
        touch(home, Journey.findText(homeRoot, home.getString(R.string.home_tab_course)));
        look(home);
        touch(home, Journey.findText(homeRoot, home.getString(R.string.home_tab_riding)));
        look(home);
        // The right image of the tab fragment is what opens the mine screen that the next call
        // waits for.
        touch(home, Journey.find(home, MainTabFragment.class).mViewDataBinding.rightImage);

        MineTabActivity mine = journey.next(MineTabActivity.class);
        View mineRoot = mine.getWindow().getDecorView();
        // mineRoot is taken once and is searched again after the devices screen closes, since the
        // mine activity stays under it.
        journey.until("the mine rows", () -> Journey.findText(mineRoot, mine.getString(R.string.mine_device)) != null);
        look(mine);
        touch(mine, Journey.row(Journey.findText(mineRoot, mine.getString(R.string.mine_device))));
        DeviceHistoryActivity devices = journey.next(DeviceHistoryActivity.class);
        journey.until("my devices", () -> Journey.find(devices, DeviceHistoryFragment.class) != null
                && Journey.find(devices, DeviceHistoryFragment.class).binding != null);
        look(devices);
        touch(devices, Journey.find(devices, DeviceHistoryFragment.class).binding.textView); // add a device
        // Touching the add-device text opens a dialog, not an activity; its own window is looked
        // at under the name DeviceKinds and dismissed before leaving.
        Dialog kinds = ShadowDialog.getLatestDialog();
        look(kinds.getWindow(), "DeviceKinds");
        kinds.dismiss();
        devices.onBackPressed();
        journey.until("my devices closed", devices::isFinishing);
        touch(mine, Journey.row(Journey.findText(mineRoot, mine.getString(R.string.mine_setting))));
        SettingActivity settings = journey.next(SettingActivity.class);
        View settingsRoot = settings.getWindow().getDecorView();
        journey.until("the setting rows", () -> Journey.findText(settingsRoot, settings.getString(R.string.profile_title)) != null);
        look(settings);
        touch(settings, Journey.row(Journey.findText(settingsRoot, settings.getString(R.string.profile_title))));
        // Profile and About are each opened from a settings row, looked at and closed with back,
        // returning to the same settings activity for the next row.
        back(journey.next(ProfileActivity.class));
        touch(settings, Journey.row(Journey.findText(settingsRoot, settings.getString(R.string.setting_about))));
        back(journey.next(AboutActivity.class));

        // All faults from every screen and touch fail the test together, one per line.
        if (!faults.isEmpty()) fail(String.join("\n", faults));
    }

    /** Saves the screen as a PNG, prints each shown view's place, and notes each control that is 0 px or off the screen. */
    private void look(Activity activity) throws Exception {
        // Names the screen by the activity's class, so the PNG reads as screens-number-dash-class.
        look(activity.getWindow(), activity.getClass().getSimpleName());
    }

    private void look(Window window, String title) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a pager's or dialog's move played out
        View root = window.getDecorView();
        // screens is raised before use, so numbering starts at 1.
        String name = (++screens) + "-" + title;
        System.out.println("== " + name + " " + root.getWidth() + "x" + root.getHeight());
        // Only texts of this screen are compared: the list is emptied before check refills it.
        texts.clear();
        check(root, root, "  ", name);
        // Each pair is compared once, j starting after i; Rect.intersects needs a real overlap, so
        // two texts that only share an edge are not noted.
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                if (Rect.intersects(texts.get(i).second, texts.get(j).second)) {
                    faults.add(name + ": " + describe(texts.get(i).first) + " and " + describe(texts.get(j).first) + " lie on each other");
                }
            }
        }
        // The decor view must already have a size: a window of 0 width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder is relative to the working directory of the test run, and mkdirs does nothing
        // when it already exists.
        File dir = new File("target/walk");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void check(View root, View view, String indent, String screen) {
        // A view that is not VISIBLE ends the recursion there, so nothing under a hidden or gone
        // parent is printed or checked.
        if (view.getVisibility() != View.VISIBLE) return;
        // A list row that its code sizes to nothing (an empty-list footer while the list has rows) is hidden so.
        if (view.getParent() instanceof RecyclerView && (view.getLayoutParams().height == 0 || view.getLayoutParams().width == 0)) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Views without an id have View.NO_ID, which is negative, so only real resource ids are
        // looked up by name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : "#" + id) + " " + at[0] + "," + at[1]
                + " " + view.getWidth() + "x" + view.getHeight() + text);
        // A ViewGroup with no children and no background draws nothing, so its being clickable
        // alone does not make it a control.
        boolean empty = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0 && view.getBackground() == null;
        // && binds tighter than ||: a control is a clickable non-empty view, any EditText, or any
        // TextView with text, clickable or not.
        boolean control = view.isClickable() && !empty || view instanceof EditText || view instanceof TextView && ((TextView) view).getText().length() > 0;
        // A Button counts as wordless only when its text is empty and all four compound drawables
        // are null; a Button with only an icon passes.
        if (view instanceof Button && ((Button) view).getText().length() == 0
                && java.util.Arrays.stream(((Button) view).getCompoundDrawables()).allMatch(d -> d == null)) {
            faults.add(screen + ": " + describe(view) + " without its word");
        }
        // A control is checked in order: a 0 px size is noted first, then a place outside the
        // window unless a scrolling ancestor holds it, and only a control fully on the screen has
        // its text kept for the overlap check.
        if (control) {
            Rect screenRect = new Rect(0, 0, root.getWidth(), root.getHeight());
            Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            if (rect.isEmpty()) faults.add(screen + ": " + describe(view) + " is 0 px");
            else if (!screenRect.contains(rect)) {
                if (!scrolled(view)) faults.add(screen + ": " + describe(view) + " off the screen at " + rect);
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(Pair.create(view, textRect((TextView) view, at)));
        }
        if (view instanceof ViewGroup) {
            // Children are walked depth first with two more spaces of indent, so the printed tree
            // shows nesting.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(root, ((ViewGroup) view).getChildAt(i), indent + "  ", screen);
        }
    }

    /** Where the text itself lies: its padding and gravity taken in, so that two texts side by side in wide views don't meet. */
    private static Rect textRect(TextView view, int[] at) {
        // The width is the measured text clipped to the room inside the padding, so a long text
        // that is cut off counts only as wide as its view allows.
        int width = Math.min((int) Math.ceil(view.getPaint().measureText(view.getText().toString())),
                view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight());
        int left = view.getTotalPaddingLeft();
        int room = view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight();
        // The mask drops the relative-direction bit, so END arrives here as RIGHT and START as
        // LEFT, which keeps the default left place.
        int gravity = view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        // For example, a view 200 px wide with 10 px padding each side has 180 px of room; a
        // centred text measuring 60 px starts at 10 + (180 - 60) / 2 = 70 px.
        if (gravity == Gravity.CENTER_HORIZONTAL) left += (room - width) / 2;
        else if (gravity == Gravity.RIGHT || gravity == Gravity.END) left += room - width;
        // Vertically the rectangle keeps the whole height inside the padding; only the horizontal
        // place follows the text.
        return new Rect(at[0] + left, at[1] + view.getTotalPaddingTop(), at[0] + left + width,
                at[1] + view.getHeight() - view.getTotalPaddingBottom());
    }

    /** In a list, pager or scroll view, where a view may lie out of sight until the rider scrolls to it. */
    private static boolean scrolled(View view) {
        // The walk stops at the first parent that is not a View, the window's root, so every
        // ancestor in the tree is tried.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof AbsListView || parent instanceof RecyclerView || parent instanceof ViewPager) return true;
        }
        return false;
    }

    /** Looks at a screen the walk went into, and leaves it with the back key. */
    private void back(Activity activity) throws Exception {
        // Idling first lets the new screen lay out before it is looked at.
        journey.idle();
        look(activity);
        activity.onBackPressed();
        journey.until(activity.getClass().getSimpleName() + " closed", activity::isFinishing);
    }

    private static String describe(View view) {
        // For example, a Button with id entry ok and text OK is described as Button#ok "OK".
        String id = view.getId() > 0 ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    /** A finger on the control's middle: it must be shown with a size, on the screen, and take the touch. */
    private void touch(Activity activity, View control) throws Exception {
        touch(activity.getWindow(), control);
    }

    private void touch(Window window, View control) throws Exception {
        View root = window.getDecorView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        Rect rect = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
        boolean[] reached = new boolean[1];
        // The three checks are tried in order and only the first failing one is noted; only a
        // control that passes them all is touched.
        if (!control.isShown()) faults.add("touch: " + describe(control) + " not shown");
        else if (rect.isEmpty()) faults.add("touch: " + describe(control) + " is 0 px");
        else if (!new Rect(0, 0, root.getWidth(), root.getHeight()).contains(rect)) faults.add("touch: " + describe(control) + " off the screen at " + rect);
        else {
            // The listener only records that the event reached this control and returns false, so
            // the control's own touch handling and click still run.
            control.setOnTouchListener((v, event) -> {
                reached[0] = true;
                return false;
            });
            long now = SystemClock.uptimeMillis();
            // Both events go to the decor view at the control's centre, so hit-testing picks
            // whichever view lies there; a view covering the control takes the touch instead.
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0);
            MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0);
            root.dispatchTouchEvent(down);
            root.dispatchTouchEvent(up);
            // The listener is removed straight after the up event, so later touches on the same
            // control start with reached still false.
            control.setOnTouchListener(null);
            if (!reached[0]) faults.add("touch: " + describe(control) + " does not take the touch at its middle");
        }
        if (!reached[0]) control.performClick(); // the walk goes on, to find the next screens' faults too
        // Each touch ends with the walk idling, so whatever the touch started has run before the
        // next step.
        journey.idle();
    }
}
