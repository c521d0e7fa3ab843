/*
 * Provides static routes away from the current screen. Most methods build an explicit Intent for
 * one activity, add the extras that screen uses, and send it through launchWithOptions. That
 * method adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity and uses ActivityCompat
 * only when transition options are given. Two user routes go through ARouter paths instead of
 * classes, the home route chooses a pad or phone entry from a boolean resource, and the last
 * methods start or stop background services. No state is kept.
 */
package cc.ralnenex.megear.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.megear.service.DataService;
import cc.ralnenex.megear.ui.about.AboutActivity;
import cc.ralnenex.megear.ui.agreement.AgreementActivity;
import cc.ralnenex.megear.ui.course.CourseAllActivity;
import cc.ralnenex.megear.ui.course.CourseDetailActivity;
import cc.ralnenex.megear.ui.course.CourseHistoryListActivity;
import cc.ralnenex.megear.ui.course.CourseListActivity;
import cc.ralnenex.megear.ui.course.CourseMineActivity;
import cc.ralnenex.megear.ui.device.DeviceDetailActivity;
import cc.ralnenex.megear.ui.device.DeviceHistoryActivity;
import cc.ralnenex.megear.ui.help.HelpActivity;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.ui.mine.MineTabActivity;
import cc.ralnenex.megear.ui.mine.MineTrainActivity;
import cc.ralnenex.megear.ui.setting.SettingActivity;
import cc.ralnenex.megear.ui.unit.MeasureUnitActivity;

import com.eltezo.videoload.LoadService;
import com.calbenor.myblelibrary.service.ConnectService;
import com.calbenor.myblelibrary.service.DeviceService;
import com.calbenor.myblelibrary.ui.DeviceScanActivity;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.GearState;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TabItem;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.course.ui.history.HistoryActivity;
import com.pelmelix.mage.course.ui.history.HistoryDetailActivity;
import com.pelmelix.mage.pad.ui.PadMainLauncher;
import com.pelmelix.mage.sport.ui.SportActivity;
import com.pelmelix.mage.sport.ui.countdown.CountDownActivity;
import com.pelmelix.mage.sport.ui.demo.dialplate.DiagPlateActivity;

public class Navigator {

    public static void startMineTab(Activity from) {
        launchActivity(from, new Intent(from, MineTabActivity.class));
    }


    public static void openHome(Context context) {
        // On a pad, home is started through PadMainLauncher; otherwise MainActivity opens in a
        // new, cleared task with MainTabFragment as its start page.
        if (isPad()) {
            PadMainLauncher.companion.startPadMain(context);
        } else {
            openMainWithTab(context, new TabItem(R.string.app_name, MainTabFragment.class));
        }
    }

    public static void openDeviceScan(Context context, int hubType) {
        Intent intent = new Intent(context, DeviceScanActivity.class);
        // The int is passed unchanged under the device_type key.
        intent.putExtra("device_type", hubType);
        launchActivity(context, intent);
    }

    /**
     * All four values travel as extras; a null title, url or description is stored as null rather
     * than rejected.
     */
    public static void openCourseList(Context context, int courseType, String title, String url, String cDesc) {
        Intent i_ = new Intent(context, CourseListActivity.class);
        i_.putExtra("category_type", courseType);
        i_.putExtra("category_name", title);
        i_.putExtra("category_path", url);
        i_.putExtra("category_desc", cDesc);
        launchActivity(context, i_);
    }

    /**
     * Differs from openFinishedHistoryDetail only by leaving out the history_finish extra.
     */
    public static void openHistoryDetail(Context context, long historyId) {
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        intent.putExtra("history_id", historyId);
        launchActivity(context, intent);
    }

    /** Opens ContainerActivity on the "start_page" the extras name, the given views moving across. */
    @SuppressWarnings("unchecked")
    public static void startWithSharedElements(Activity activity, Bundle extras, android.support.v4.util.Pair... sharedElements) {
        Intent intent = new Intent(activity, cc.ralnenex.megear.ui.base.ContainerActivity.class).putExtras(extras);
        // Each Pair links a view with its transition name; the resulting bundle is non-null, so
        // launchWithOptions takes its ActivityCompat branch.
        launchWithOptions(activity, intent, android.support.v4.app.ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, sharedElements).toBundle());
    }

    /**
     * Passes no options, so the launch always takes the plain context.startActivity branch.
     */
    public static void launchActivity(Context context, Intent intent) {
        launchWithOptions(context, intent, null);
    }

    public static void launchWithOptions(Context context, Intent intent, Bundle options) {
        // Android throws an AndroidRuntimeException if a non-Activity context, such as a service
        // or the application, starts an activity without NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // ActivityCompat is used only when options are present, so transition bundles are applied;
        // a null bundle falls back to the plain call.
        if (options != null) {
            android.support.v4.app.ActivityCompat.startActivity(context, intent, options);
        } else {
            context.startActivity(intent);
        }
    }


    public static void openDeviceDetail(Context context, BleDevice bleDevice) {
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        Bundle mBundle = new Bundle();
        // Put as a Parcelable under ble_device, so BleDevice must remain Parcelable for this to
        // compile.
        mBundle.putParcelable("ble_device", bleDevice);
        intent.putExtras(mBundle);
        launchActivity(context, intent);
    }

    public static void openCourseSport(Context context, CourseInfo courseInfo) {
        Intent intent = new Intent(context, SportActivity.class);
        // Uses the same activity as openNoviceSport; sport_type selects course mode and
        // course_info carries the chosen course.
        intent.putExtra("sport_type", SportType.course);
        intent.putExtra("course_info", courseInfo);
        launchActivity(context, intent);
    }

    public static void openCountDown(Context context, SportType sportType) {
        Intent intent = new Intent(context, CountDownActivity.class);
        intent.putExtra("sport_type", sportType);
        launchActivity(context, intent);
    }


    private static void openMainWithTab(Context context, TabItem tab) {
        Intent mainActivity = new Intent(context, MainActivity.class);
        mainActivity.addFlags(32768); // Intent.FLAG_ACTIVITY_CLEAR_TASK
        // CLEAR_TASK takes effect only together with NEW_TASK; the current task is wiped, so Back
        // from the main screen does not return to earlier screens.
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // TabItem is sent as an extra, so it must stay Parcelable or Serializable.
        mainActivity.putExtra("start_page", tab);
        launchActivity(context,mainActivity);
    }

    public static void openCourseDetail(Context context, String courseId) {
        // Null options means no transition, so the plain start path is used.
        openCourseDetailWithOptions(context, courseId, null);
    }

    public static void openCourseDetailWithOptions(Context context, String courseId, Bundle options) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        // The detail screen also gets sport_type course, the same value openCourseSport sends.
        intent.putExtra("sport_type", SportType.course);
        launchWithOptions(context, intent, options);
    }

    public static void openUserProfile(Context context, boolean fromSignUp) {
        // Routed by ARouter path rather than by class; fromSignUp travels as the boolean new_user.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/profile")
                .withBoolean("new_user", fromSignUp)
                .navigation();
    }


    /**
     * Not a screen route: it turns the unit choice into a GearState and hands it to the BLE
     * service.
     */
    public static void sendBleUnit(IBleService bleService, boolean isMetric) {
        bleService.setGearState(GearState.create(isMetric));
    }

    private static boolean isPad() {
        // The value comes from a boolean resource, so it can differ by resource qualifier, such as
        // screen size.
        return AppHolder.getAppBoolean(R.bool.isPad);
    }


    public static void openPassport(Context context) {
        // With CLEAR_TASK and NEW_TASK together, the passport screen replaces the whole current
        // task.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/user/passport")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openFinishedHistoryDetail(Context context, long historyId) {
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        intent.putExtra("history_id", historyId);
        intent.putExtra("history_finish", true);
        launchActivity(context, intent);
    }

    /**
     * This and the launchers below carry no extras; each adds NEW_TASK only when given a
     * non-Activity context.
     */
    public static void openSetting(Context context) {
        launchActivity(context, new Intent(context, SettingActivity.class));
    }

    public static void openAbout(Context context) {
        launchActivity(context, new Intent(context, AboutActivity.class));
    }

    public static void openMineTrain(Context context) {
        launchActivity(context, new Intent(context, MineTrainActivity.class));
    }

    public static void openMeasureUnit(Context context) {
        launchActivity(context, new Intent(context, MeasureUnitActivity.class));
    }

    public static void openAgreement(Context context) {
        launchActivity(context, new Intent(context, AgreementActivity.class));
    }

    public static void openDiagPlate(Context context) {
        launchActivity(context, new Intent(context, DiagPlateActivity.class));
    }

    public static void openDeviceHistory(Context context) {
        launchActivity(context, new Intent(context, DeviceHistoryActivity.class));
    }

    public static void openHelp(Context context) {
        launchActivity(context, new Intent(context, HelpActivity.class));
    }

    public static void openNoviceSport(Context context) {
        Intent intent = new Intent(context, SportActivity.class);
        // Same activity as openCourseSport, but in novice mode and without course_info.
        intent.putExtra("sport_type", SportType.novice);
        launchActivity(context, intent);
    }

    public static void openCourseAll(Context context) {
        launchActivity(context, new Intent(context, CourseAllActivity.class));
    }

    public static void openCourseMine(Context context) {
        launchActivity(context, new Intent(context, CourseMineActivity.class));
    }

    public static void openHistory(Context context) {
        launchActivity(context, new Intent(context, HistoryActivity.class));
    }

    public static void openCourseHistoryList(Context context) {
        launchActivity(context, new Intent(context, CourseHistoryListActivity.class));
    }

    public static void startDeviceService(Context context) {
        // DeviceService is started with a plain startService call, unlike DataService below.
        context.startService(new Intent(context, DeviceService.class));
    }

    public static void stopDeviceService(Context context) {
        context.stopService(new Intent(context, DeviceService.class));
    }

    public static void startDataService(Context context) {
        // ContextCompat calls startForegroundService on Android 8.0 and later and startService
        // before that; on the newer path the service must call startForeground soon after
        // starting, or the system stops it with an error.
        android.support.v4.content.ContextCompat.startForegroundService(context,new Intent(context, DataService.class));
    }

    public static void stopDataService(Context context) {
        // Stopping needs only an Intent naming the class; if the service is not running,
        // stopService does nothing and returns false.
        context.stopService(new Intent(context, DataService.class));
    }

    public static void stopConnectService(Context context) {
        context.stopService(new Intent(context, ConnectService.class));
    }

    public static void stopLoadService(Context context) {
        context.stopService(new Intent(context, LoadService.class));
    }

}
