package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import cc.ralnenex.barcode.CodeScanActivity;
import cc.ralnenex.ble.BleManager;
import cc.ralnenex.irble.testing.BleRadio;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calbenor.myblelibrary.ui.ConnectDialogActivity;
import com.calbenor.myblelibrary.ui.PermissionDialogActivity;
import android.widget.ListView;
import cc.ralnenex.megear.ui.device.DeviceHistoryActivity;
import cc.ralnenex.megear.ui.device.DeviceHistoryFragment;
import cc.ralnenex.megear.ui.device.adapter.DeviceItem;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.ui.mine.MineTabActivity;
import com.calbenor.myblelibrary.databinding.ScanFragmentBaseBinding;
import com.calbenor.myblelibrary.ui.DeviceScanActivity;
import com.calbenor.myblelibrary.ui.DeviceScanFragment;
import com.pelmelix.mage.R;
import org.robolectric.shadows.ShadowDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelmelix.mage.basic.ble.RideSession;
import com.calbenor.myblelibrary.service.ConnectService;
import com.calbenor.myblelibrary.service.DevicePresenter;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.server.AppServer;
import com.pelmelix.mage.sport.ui.BaseSportFragment;
import com.pelmelix.mage.sport.ui.SportActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Plays the system's part in a journey: starts the launcher's activity, starts each activity the app
 * asks for (handing a result back to the one that asked for it), lets finished activities go through
 * their destroy, and runs the main looper while the app works.
 */
public final class Journey {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<Activity, ActivityController<? extends Activity>> running = new LinkedHashMap<>();
    private final Map<Activity, Activity> resultTo = new LinkedHashMap<>();
    private final List<String> started = new ArrayList<>();
    private Activity first;
    private final Map<Class<?>, ServiceController<?>> services = new LinkedHashMap<>();
    private int startIds;
    private final Map<Class<?>, Integer> deliveries = new HashMap<>();

    /**
     * ARouter keeps the application of its first init for the whole JVM (MyApplication.onCreate's init is a
     * no-op after another test's), so it is put on this test's application again.
     */
    Journey() {
        // On a phone's rules: a start that no declared activity resolves fails; the system's permission screen is the system's.
        shadowOf(app).checkActivities(true);
        systemPermissionScreen(app);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        // Likewise the BLE provider's component and device presenter, kept in statics: a started app
        // makes its own on this test's BLE client.
        ConnectService.component = null;
        try {
            Field instance = DevicePresenter.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher's activity, as the home screen starts it. */
    Activity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        first = start(launch, null);
        return first;
    }

    /**
     * The system's permission controller, a system package with the screen that answers the runtime permission
     * request (Activity.requestPermissions starts it), as a phone has it; the app does not declare it.
     */
    public static void systemPermissionScreen(Application app) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo controller = new PackageInfo();
        controller.packageName = app.getPackageManager().getPermissionControllerPackageName();
        controller.applicationInfo = new ApplicationInfo();
        controller.applicationInfo.packageName = controller.packageName;
        controller.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
        packages.installPackage(controller);
        ComponentName grant = new ComponentName(controller.packageName, controller.packageName + ".GrantPermissionsActivity");
        packages.addActivityIfNotPresent(grant);
        IntentFilter filter = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(grant, filter);
    }

    /** The activity the system resolves the intent to, as a phone would; none resolved fails the journey. */
    private Activity start(Intent intent, Activity caller) {
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolved == null) fail("no declared activity for " + intent);
        try {
            Class<? extends Activity> type = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Shown in front, its window gets the focus once attached, as on a phone.
            if (controller.get().getWindow().getDecorView().isAttachedToWindow()) controller.windowFocusChanged(true);
            running.put(controller.get(), controller);
            if (caller != null) resultTo.put(controller.get(), caller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the app until it starts an activity of this type, then starts it. */
    @SuppressWarnings("unchecked")
    <A extends Activity> A next(Class<A> type) throws InterruptedException {
        ShadowActivity.IntentForResult next = asked(type);
        return (A) start(next.intent, next.requestCode >= 0 ? top() : null);
    }

    /** Runs the app until it asks for an activity of this type; the start it asked for (not yet carried out). */
    ShadowActivity.IntentForResult asked(Class<? extends Activity> type) throws InterruptedException {
        // The started-activity record is the instrumentation's, one for all activities.
        ShadowActivity instrumentation = shadowOf(first);
        for (int i = 0; i < 300; i++) {
            for (ShadowActivity.IntentForResult next = instrumentation.getNextStartedActivityForResult(); next != null;
                 next = instrumentation.getNextStartedActivityForResult()) {
                if (matches(next.intent, type)) return next;
                note(next.intent);
            }
            step();
        }
        fail("no " + type.getSimpleName() + " started; started instead: " + started);
        return null;
    }

    /** The activity in front: the last started one still running. */
    private Activity top() {
        Activity top = null;
        for (Activity activity : running.keySet()) {
            if (!activity.isFinishing()) top = activity;
        }
        return top;
    }

    private static boolean matches(Intent intent, Class<?> type) {
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName());
    }

    private void note(Intent intent) {
        started.add(intent.getComponent() != null ? intent.getComponent().getShortClassName() : String.valueOf(intent.getAction()));
    }

    /** Runs the app until it has started a service of this type (again), which the journey delivers as the system would. */
    <S extends Service> S service(Class<S> type) throws InterruptedException {
        int before = deliveries.getOrDefault(type, 0);
        for (int i = 0; i < 300 && deliveries.getOrDefault(type, 0) == before; i++) {
            step();
        }
        if (deliveries.getOrDefault(type, 0) == before) fail("no " + type.getSimpleName() + " start; started instead: " + started);
        return type.cast(services.get(type).get());
    }

    /** Every service start the app asked for is delivered: the app's services run as on a phone. */
    private void deliverServices() {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() == null) { // an implicit start names no service of the app
                note(intent);
                continue;
            }
            try {
                deliver(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** One instance of each service, created on its first start, as the system keeps it. */
    @SuppressWarnings("unchecked")
    private <S extends Service> S deliver(Class<S> type, Intent intent) {
        ServiceController<S> controller = (ServiceController<S>) services.get(type);
        if (controller == null) {
            controller = Robolectric.buildService(type, intent).create();
            services.put(type, controller);
        }
        controller.withIntent(intent).startCommand(0, ++startIds);
        deliveries.merge(type, 1, Integer::sum);
        return controller.get();
    }

    /**
     * The bike connect chain once the app has asked the BLE provider for it: the permission dialog
     * (permissions granted beforehand), the bike's QR code shown to the camera, the connect dialog
     * (where the chain asks for it), the bike's advertisement and link through the Bluetooth shadows.
     */
    void linkBike(String address, String code, boolean withDialog) throws Exception {
        service(ConnectService.class);
        next(PermissionDialogActivity.class);
        service(ConnectService.class);
        CodeScanActivity scan = next(CodeScanActivity.class);
        showCode(scan, code);
        Set<ScanCallback> before = BleRadio.listening();
        service(ConnectService.class);
        Activity dialog = withDialog ? next(ConnectDialogActivity.class) : null;
        BleRadio.awaitNewScan(before);
        BleRadio.advertise(address, "MG01", new byte[]{2, 1, 6});
        until("the bike found", () -> BleManager.getInstance().getDevice(address) != null);
        BluetoothDevice bike = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        until("the app links to the bike", () -> !shadowOf(bike).getBluetoothGatts().isEmpty());
        BleRadio.offer(bike, BleRadio.service(BIKE_SERVICE, BIKE_WRITE, BIKE_NOTIFY));
        shadowOf(bike).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        until("the bike ready", () -> RideSession.getInstance().checkQiCycle());
        until("the bike's notifications on", () -> BleManager.getInstance().getDevice(address).isReady());
        if (dialog != null) until("the connect dialog closes", dialog::isFinishing);
    }

    /**
     * A heart-rate strap paired in My devices, from home and back: the avatar → mine → devices → add →
     * a heart-rate sensor; the scan lists the strap's advertisement of the heart-rate service, the rider
     * taps it, and it links through the Bluetooth shadows offering that service until the app listens to
     * its heart rate; My devices then lists it.
     */
    void pairStrap(MainActivity home, String address, String name) throws Exception {
        find(home, MainTabFragment.class).mViewDataBinding.rightImage.performClick(); // the rider's avatar
        MineTabActivity mine = next(MineTabActivity.class);
        View mineRoot = mine.getWindow().getDecorView();
        until("the mine rows", () -> findText(mineRoot, mine.getString(R.string.mine_device)) != null);
        tapRow(findText(mineRoot, mine.getString(R.string.mine_device)));
        DeviceHistoryActivity devices = next(DeviceHistoryActivity.class);
        until("my devices", () -> find(devices, DeviceHistoryFragment.class) != null
                && find(devices, DeviceHistoryFragment.class).binding != null);
        find(devices, DeviceHistoryFragment.class).binding.textView.performClick(); // add a device
        idle();
        TextView heartRate = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.device_add_hr));
        View option = heartRate;
        while (!(option.getParent() instanceof ListView)) option = (View) option.getParent();
        ListView options = (ListView) option.getParent();
        options.performItemClick(option, options.getPositionForView(option), 0);

        DeviceScanActivity scan = next(DeviceScanActivity.class);
        until("the scan screen", () -> find(scan, DeviceScanFragment.class) != null);
        DeviceScanFragment found = find(scan, DeviceScanFragment.class);
        Set<ScanCallback> before = BleRadio.listening();
        ((ScanFragmentBaseBinding) found.getDataBinding()).scanButton.performClick();
        BleRadio.awaitNewScan(before);
        BleRadio.advertise(address, name, new byte[]{2, 1, 6, 3, 3, 0x0D, 0x18});
        View scanRoot = scan.getWindow().getDecorView();
        until("the strap listed by its name", () -> findText(scanRoot, name) != null);
        tapRow(findText(scanRoot, name));
        BluetoothDevice strap = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        until("the app links to the strap", () -> !shadowOf(strap).getBluetoothGatts().isEmpty());
        BleRadio.offer(strap, BleRadio.service(HEART_RATE, HEART_RATE_MEASUREMENT));
        shadowOf(strap).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        until("the strap's notifications on", () -> BleManager.getInstance().findConnection(address) != null
                && BleManager.getInstance().findConnection(address).isReady());

        scan.onBackPressed();
        DeviceHistoryFragment list = find(devices, DeviceHistoryFragment.class);
        until("my devices list the strap", () -> lists(list, address));
        devices.onBackPressed();
        until("my devices closed", devices::isFinishing);
        mine.onBackPressed();
        until("mine closed", mine::isFinishing);
    }

    /** The standard Heart Rate service and its Heart Rate Measurement characteristic. */
    private static final UUID HEART_RATE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
    private static final UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");

    /** The strap notifies a Heart Rate Measurement: flags 0 (one byte of beats per minute), then the rate. */
    static void strapReports(String address, int bpm) {
        BleRadio.notify(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), HEART_RATE_MEASUREMENT,
                new byte[]{0, (byte) bpm});
    }

    private static boolean lists(DeviceHistoryFragment list, String address) {
        for (int i = 0; i < list.getItemCount(); i++) {
            if (list.getItemAt(i) instanceof DeviceItem && address.equals(((DeviceItem) list.getItemAt(i)).device.getAddress())) return true;
        }
        return false;
    }

    /** The bike's GATT service: a UART whose one characteristic takes the app's commands, the other notifies the bike's frames. */
    private static final UUID BIKE_SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    private static final UUID BIKE_WRITE = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    private static final UUID BIKE_NOTIFY = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

    /**
     * One second of riding as the bike reports it: its level frame (FD 81 level, levels) and its realtime
     * frame (FC 84, flags power|cadence|speed, level, levels, then little-endian cadence, speed in tenths
     * of km/h, power, voltage, calories, charging, heart rate).
     */
    static void bikeReports(String address, int level, float kmh, int rpm, int watts) {
        BluetoothDevice bike = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        BleRadio.notify(bike, BIKE_NOTIFY, new byte[]{(byte) 0xFD, (byte) 0x81, (byte) level, 16});
        int speed = Math.round(kmh * 10);
        BleRadio.notify(bike, BIKE_NOTIFY, new byte[]{(byte) 0xFC, (byte) 0x84, 0x0B, 0, (byte) level, 16,
                (byte) rpm, (byte) (rpm >> 8), (byte) speed, (byte) (speed >> 8), (byte) watts, (byte) (watts >> 8),
                0, 0, 0, 0, 0, 0, 0});
    }

    /** A ride of a little over a minute, each second with the bike's readings; then back, and the rider stops. The stop question. */
    Dialog rideAMinuteAndStop(SportActivity ride, String bike) throws InterruptedException {
        for (int second = 0; second < 62; second++) {
            bikeReports(bike, 6, 15.2f, 85, 180);
            long next = System.currentTimeMillis() + 1000;
            until("a second ridden", () -> System.currentTimeMillis() >= next);
        }
        ((BaseSportFragment) shown(ride)).consumeBack();
        until("the stop question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog stop = ShadowDialog.getLatestDialog();
        ((MaterialDialog) stop).getActionButton(DialogAction.POSITIVE).performClick();
        return stop;
    }

    /** The camera's preview shows the QR code. */
    private static void showCode(CodeScanActivity scan, String code) throws Exception {
        SurfaceView preview = (SurfaceView) scan.findViewById(cc.ralnenex.barcode.R.id.capture_preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        Camera camera = scan.getCameraManager().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        Rect rect = scan.getCameraManager().f();
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, (byte) 0xff);
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 0x80);
        int side = Math.min(rect.width(), rect.height()) * 3 / 4;
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
        int left = rect.centerX() - side / 2;
        int top = rect.centerY() - side / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (matrix.get(x, y)) nv21[(top + y) * size.width + left + x] = 0;
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    /** A rider with an account on the server, signed in on this phone (as after journey 1). */
    static void signInNewRider(AppServer server, String name) {
        UserPrefs.clearAll();
        UserRepository2 users = ((MageApplication) RuntimeEnvironment.getApplication()).getComponent().getUserRepository();
        String phone = "138" + (System.nanoTime() % 100000000L);
        users.sendSms(phone, "key", "value", false).toBlocking().single();
        users.register(phone, server.smsCodeFor(phone)).toBlocking().single();
        Map<String, String> profile = new HashMap<>();
        profile.put("name", name);
        users.modifyUserInfo(profile).toBlocking().single();
    }

    /** The first fragment of this type the activity shows, at any depth. */
    static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            if (fragment.isAdded()) {
                F inner = find(fragment.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The shown view whose text is this, or null. */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown list with rows, or null. */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that shows this text. */
    static View row(TextView text) {
        View row = text;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Taps the list row that shows this text. */
    static void tapRow(TextView text) {
        row(text).performClick();
    }

    /** The first view of this type at any depth, or null. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the app until the condition holds. */
    void until(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            step();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The fragment an activity shows in its container (the last one put there). */
    static Fragment shown(Activity activity) {
        Fragment shown = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() != 0) shown = fragment;
        }
        return shown;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void step() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        deliverServices();
        reapFinished();
    }

    /** The rider leaves: every activity still running is destroyed, so nothing it started outlives the test. */
    void close() {
        for (Activity activity : new ArrayList<>(running.keySet())) {
            activity.finish();
        }
        reapFinished();
        for (ServiceController<?> service : services.values()) service.destroy();
        idle();
        ARouter.getInstance().destroy();
    }

    /** Finished activities give their result to their caller and are destroyed, as the system does. */
    private void reapFinished() {
        for (Activity activity : new ArrayList<>(running.keySet())) {
            if (!activity.isFinishing()) continue;
            ActivityController<? extends Activity> controller = running.remove(activity);
            Activity caller = resultTo.remove(activity);
            controller.pause().stop().destroy();
            if (caller != null && running.containsKey(caller)) {
                ShadowActivity shadow = shadowOf(activity);
                shadowOf(caller).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
        }
    }
}
