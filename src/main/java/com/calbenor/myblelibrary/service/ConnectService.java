/*
 * Android service that doubles as the IBleService facade: facade calls pack a GearState with a
 * numeric code and restart this same service with it through sendToService, which relies on the
 * Context stored by init. onStartCommand dispatches on that code to the permission dialog, the QR
 * scan page, the device scan page, or a scan that connects to the device whose vin matches. Search
 * status strings go out on EventSubjects.responseSubject, and a matched device starts a 15-second
 * connection timer that onDestroy cancels.
 */
package com.calbenor.myblelibrary.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.GearState;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.holder.StringHolder;
import com.pelmelix.mage.basic.module.DeviceType;
import com.calbenor.myblelibrary.di.component.BleComponent;
import com.calbenor.myblelibrary.di.component.DaggerBleComponent;
import com.calbenor.myblelibrary.event.EventSubjects;
import com.calbenor.myblelibrary.ui.ConnectDialogActivity;
import com.calbenor.myblelibrary.ui.PermissionDialogActivity;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.irble.model.DeviceInfo;
import cc.ralnenex.irble.util.DeviceParser;

import com.alibaba.android.arouter.launcher.ARouter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 设备连接服务：根据传入的参数打开对应页面，或扫描并连接设备
 */
public class ConnectService extends Service implements IBleService {

    /**
     * Shared by all instances and built lazily by getComponent on first use.
     */
    public static BleComponent component;

    /**
     * Left non-private for field injection through inject(this) in onCreate.
     */
    DevicePresenter bleManager;

    // 用于启动本服务的Context
    private Context context;

    /**
     * 链接等待 定时器
     */
    private Subscription timeoutSubscription;

    /**
     * 是否在寻找设备的标志位
     */
    private boolean searching;

    /**
     * Read only by onConnectTimeout, to decide whether to reset the sensor type.
     */
    private RideSession state = RideSession.getInstance();

    /**
     * Reset at scan start, set on a vin match, and read at completion to choose the success or
     * fail message.
     */
    private boolean searchSuccess = false;


    /**
     * Builds the component on the first call and returns the same one afterwards; building fails
     * if the application's AppComponent is null.
     */
    public static BleComponent getComponent(MageApplication mageApplication) {
        if (component == null) {
            component = DaggerBleComponent.builder().basicComponent(mageApplication.getComponent()).build();
        }
        return component;
    }

    @Override
    public void init(Context c) {
        this.context = c;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getApplication must return a MageApplication, otherwise the cast throws
        // ClassCastException before injection.
        getComponent((MageApplication) getApplication()).inject(this);

    }

    @Override
    public void onDestroy() {
        // Stops a pending connection timer so it cannot fire after the service is gone.
        cancelConnectTimeout();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("ConnectLog", "BleConncetService_onStartCommand()");
        // Intents without the service_param extra, including the null intent a restarted service
        // receives, are ignored; codes other than 100, 200, 300 and 400 match no case.
        if (intent != null && intent.hasExtra("service_param")) {
            GearState gearState = (GearState) intent.getSerializableExtra("service_param");
            Log.i("ConnectLog", "BleConncetService_serviceType=" + gearState.current);
            switch (gearState.current) {
                case 100:
                    startPermissionDialog(gearState);
                    break;
                case 200:
                    openQrScan(gearState);
                    break;
                case 300:
                    openDeviceScan(gearState);
                    break;
                case 400:
                    // With repeat set, the connect dialog opens and the scan still runs.
                    if (gearState.repeat) {
                        startConnectDialog(gearState);
                    }
                    startScanAndConnect(parseVin(gearState.label));
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void stopScan() {
        // Each facade call only sends a code; the work happens when onStartCommand receives it.
        GearState gearState = new GearState();
        gearState.current = 100;
        sendToService(gearState);
    }

    @Override
    public void release() {
        GearState gearState = new GearState();
        gearState.current = 200;
        sendToService(gearState);
    }

    @Override
    public void connectDevice(DeviceType deviceType) {
        if (deviceType == null) {
            return;
        }
        GearState gearState = new GearState();
        gearState.current = 300;
        gearState.deviceType = deviceType;
        sendToService(gearState);
    }

    @Override
    public void setGearState(GearState gearState) {
        if (GearState.advance(gearState)) {
            sendToService(gearState);
        }
    }

    protected void sendToService(GearState gearState) {
        // Uses the Context from init rather than this service, so init must have run before any
        // facade call, or the call fails on a null context.
        Intent startIntent = new Intent(context, ConnectService.class);
        startIntent.putExtra("service_param", gearState);
        context.startService(startIntent);
    }

    protected void openDeviceScan(GearState gearState) {
        // The device scan page needs a non-null deviceType; NEW_TASK lets the page start from a
        // non-Activity context.
        ARouter.getInstance()
                .build("/device/scan/activity")
                .withSerializable("service_param", gearState)
                .withInt("device_type", gearState.deviceType.getIntValue())
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }

    /**
     * 跳转二维码扫描界面
     */
    protected void openQrScan(GearState gearState) {
        ARouter.getInstance()
                .build("/qrscan/activity")
                .withSerializable("service_param", gearState)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }

    protected void startConnectDialog(GearState gearState) {
        Intent it = new Intent(this, ConnectDialogActivity.class);
        it.putExtra("service_param", gearState);
        // A Service may only start an activity in a new task, hence FLAG_ACTIVITY_NEW_TASK.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }

    protected void startPermissionDialog(GearState gearState) {
        Intent it = new Intent(this, PermissionDialogActivity.class);
        if (gearState != null) {
            it.putExtra("service_param", gearState);
        }
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }


    /**
     * 扫描并连接与vin匹配的设备
     */
    private void startScanAndConnect(String vin) {
        Log.i("ConnectLog", "start scan and connect ble");
        searchSuccess = false;

        postResponse("response_msg_search_start");
        bleManager.setCurrentType(SensorType.QI_MGGE_CYCLE);
        // Scans for QI_MGGE_CYCLE devices, keeps the first whose vin matches, and gives up after
        // 10 seconds, delivering results on the main thread. Example: a match at 3 s emits once,
        // sets searchSuccess and completes with the success message; no match by 10 s completes
        // with the fail message; an error posts the fail message without completing.
        bleManager.scanForType(SensorType.QI_MGGE_CYCLE)
                .filter(device -> matchesDevice(vin, device))
                .take(1)
                .takeUntil(Observable.timer(10L, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(device -> ConnectService.this.onSearchSuccess(device),
                        throwable -> onSearchError(throwable),
                        () -> onSearchComplete());

    }

    private static Boolean matchesDevice(String vin, Object device) {
        // Anything that is not a BleDevice, or a device with no vin, never matches.
        if (device instanceof BleDevice) {
            BleDevice bleDevice = (BleDevice) device;
            return bleDevice.getVin() != null && bleDevice.getVin().equals(vin);
        }
        return false;
    }

    private void onSearchSuccess(Object device) {
        Log.d("ConnectLog", "search success");
        searchSuccess = true;
        // Calls onStop on the presenter, starts the 15-second timer through startSearch, then
        // connects; the filter passes only BleDevice instances, so the cast below holds.
        bleManager.onStop();

        startSearch();
        Log.d("XXXHHHH", "1 DeviceService DevicePresenter ------> 连接蓝牙 MegearAutoAgent");
        bleManager.connect((BleDevice) device, false);
    }

    private void onSearchError(Throwable throwable) {
        Log.i("ConnectLog", "ConnectService_startBleScan():throwable=" + throwable);
        postResponse("response_msg_search_fail");
    }

    private void onSearchComplete() {

        // Runs after the first match or after the 10-second limit, whichever comes first, so
        // searchSuccess tells the two cases apart.
        String message;
        if (searchSuccess) {
            Log.i("ConnectLog", "ConnectService_startBleScan():complete_search_success");
            message = "response_msg_search_success";
        } else {
            Log.i("ConnectLog", "ConnectService_startBleScan():complete_search_fail");
            message = "response_msg_search_fail";
        }
        postResponse(message);
    }

    /**
     * 发送响应消息
     *
     * @param message
     */
    private void postResponse(String message) {
        EventSubjects.responseSubject.onNext(new StringHolder(message));
    }

    protected String parseVin(String str) {
        String vin = "";
        // An empty label returns an empty vin without parsing; otherwise the parsed DeviceInfo's
        // toString is used, or the raw label if parsing yields null.
        if (!"".equals(str)) {
            DeviceInfo deviceInfo = DeviceParser.parseDeviceInfo(str);
            if (deviceInfo != null) {
                vin = deviceInfo.toString();
            } else {
                vin = str;
            }
        }
        Log.i("ConnectLog", "vin=" + vin);
        return vin;
    }


    void startSearch() {
        searching = true;
        // 重新开始连接超时计时
        cancelConnectTimeout();
        // Cancelling first means at most one connection timer is pending at a time.
        startConnectTimeout();
    }

    private void cancelConnectTimeout() {
        if (timeoutSubscription != null && !timeoutSubscription.isUnsubscribed()) {
            Log.d("ConnectLog", "cancel connect timeout");
            timeoutSubscription.unsubscribe();
        }
    }

    private void startConnectTimeout() {
        // Emits once after 15 seconds on the main thread; timeoutSubscription holds it so it can
        // be cancelled.
        timeoutSubscription = Observable.timer(15L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectTimeout);
    }

    private void onConnectTimeout(Long aLong) {
        Log.d("ConnectLog", "connect timeout!");
        // If checkQiCycle is false when the timer fires, the sensor type is reset to QI_MGGE_CYCLE
        // and searching is cleared; otherwise nothing changes.
        if (!state.checkQiCycle()) {
            bleManager.setCurrentType(SensorType.QI_MGGE_CYCLE);
            timeoutSubscription.unsubscribe();
            searching = false;
        }
    }
}
