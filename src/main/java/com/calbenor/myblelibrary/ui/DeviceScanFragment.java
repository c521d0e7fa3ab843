/*
 * Scans for BLE devices of one sensor type (heart rate unless a "device_type" argument says
 * otherwise), lists them, and moves the connected or ready device into the header section.
 * startScan checks Bluetooth and location permission, then runs the presenter's scan for up to 60
 * seconds. Results, failures and completion come back on the main thread and update both the list
 * and the DeviceViewModel behind the bound scan button. Connection events and ready records from
 * the event buses move devices between sections. A broadcast receiver restarts or stops the scan
 * when Bluetooth or location is toggled. A counting idling resource goes up per scan and back down
 * on the first result or at the end, so Espresso tests can wait for scans.
 */
package com.calbenor.myblelibrary.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cc.ralnenex.bus.EventBus;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.connection.ReadyEvent;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;
import com.mikepenz.fastadapter.IItem;
import com.growingio.android.sdk.agent.VdsAgent;
import com.polidea.rxandroidble.exceptions.BleScanException;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.util.DialogHelper;
import com.pelmelix.mage.basic.util.SettingsHelper;
import com.calbenor.myblelibrary.AppResources;
import com.calbenor.myblelibrary.BleHelper;
import com.calbenor.myblelibrary.bluetooth.BluetoothUtils;
import com.calbenor.myblelibrary.databinding.ScanFragmentBaseBinding;
import com.calbenor.myblelibrary.event.EventSubjects;
import com.calbenor.myblelibrary.service.ConnectService;
import com.calbenor.myblelibrary.service.DevicePresenter;
import com.calbenor.myblelibrary.ui.adapter.DeviceScanAdapter;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DeviceScanFragment extends DeviceListFragment {
    private static final String TAG = "DeviceScanFragment";
    /**
     * Static and shared across instances. When this initializer runs the field is still null, so
     * createLogger builds the resource.
     */
    public static android.support.test.espresso.idling.CountingIdlingResource logger = createLogger();
    /**
     * Set by the injector in onBeforeViewCreated; every use below depends on that having happened.
     */
    DevicePresenter scanner;
    private ScanFragmentBaseBinding binding;
    private DeviceViewModel deviceAdapter;
    private RideSession rideSession = RideSession.getInstance();
    /**
     * The heart-rate default, replaced in onCreate when the arguments carry "device_type".
     */
    private int deviceType = SensorType.HEARTRATE.getCode();

    /**
     * Runs when the scan subscription starts, so the empty view reads "searching" for as long as
     * the scan runs.
     */
    private void startSearching() {
        setEmptyText(AppResources.StringRes.device_scan_searching);
        deviceAdapter.setConnected(true);
    }

    /**
     * Shared end step for both completion and failure. It resets the view model and shows the
     * "empty" text when no device was found.
     */
    private void updateScanState() {
        deviceAdapter.updateConnected(false, getItemCount());
        // CountingIdlingResource throws if decremented below zero, and onScanResult may already
        // have brought the counter to zero.
        if (!logger.isIdleNow()) {
            logger.decrement();
        }

        if (getItemCount() == 0) {
            setEmptyText(AppResources.StringRes.device_scan_empty);
        }
    }

    /**
     * The 60-second window ends by normal completion, so it is routed through onScanError as a
     * TimeoutException to pick the empty or content state the same way a timeout would.
     */
    private void onScanComplete() {
        onScanError(new TimeoutException());
        updateScanState();
    }

    private void onConnectEvent(BleDeviceEvent event) {
        BleDevice device = event.device;
        // A fresh wrapper is built for each event; the add, select and remove helpers locate
        // existing rows through findItemPosition.
        DeviceScanAdapter adapter = new DeviceScanAdapter();
        adapter.setDevice(device);
        if (device.getType() == deviceType) {
            if (event.isConnected()) {
                // Emits null on closeSubject before the newly connected device moves into the
                // header.
                EventSubjects.closeSubject.onNext(null);
                addToHeader(adapter);
            } else {
                // Any state other than connected only selects the row if it is already listed; it
                // never adds one.
                f(adapter);
            }
            // Applied for every state of a matching device, not only connected, so the view model
            // follows connecting and disconnecting as well.
            deviceAdapter.setConnectState(event.state);
        }
    }

    private void onHealthRecord(ReadyEvent record) {
        BleDevice device = record.device;
        DeviceScanAdapter adapter = new DeviceScanAdapter();
        adapter.setDevice(device);
        if (device.getType() == deviceType) {
            // Enabled moves the device to the header; disabled only selects it wherever it already
            // is.
            if (record.enabled) {
                addToHeader(adapter);
            } else {
                f(adapter);
            }
        }
    }

    /**
     * The Long is the timer tick and is not read; the signature only lets this serve as the
     * timer's subscriber.
     */
    static void enableBluetoothIfOff(Long res) {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter.getState() == BluetoothAdapter.STATE_OFF) {
            BluetoothUtils.enableBluetooth();
        }
    }

    private void openPermissionSettings(com.afollestad.materialdialogs.DialogAction dialog) {
        SettingsHelper.openAppSettings(getActivity());
    }

    private void openLocationSettings(com.afollestad.materialdialogs.DialogAction dialog) {
        BleHelper.openLocationSettings(getActivity());
    }

    /**
     * Maps the exception's reason code to a handler: 6 goes to the Bluetooth reset in
     * showBluetoothError, 1 to 4 each get their own message, and any other code shows a short
     * toast.
     */
    private void handleScanError(BleScanException exception) {
        int reason = exception.getReason();
        if (reason != 6) {
            switch (reason) {
                case 1:
                    showBluetoothNotOpen();
                    break;
                case 2:
                    showBluetoothNotSupported();
                    break;
                case 3:
                    showPermissionDenied();
                    break;
                case 4:
                    showLocationDisabled();
                    break;
                default:
                    Toast toast = Toast.makeText(getContext(), "Unable to start scanning", Toast.LENGTH_SHORT);
                    if (toast instanceof Toast) {
                        VdsAgent.showToast((Toast) toast);
                    } else {
                        toast.show();
                    }
                    break;
            }
        } else {
            showBluetoothError();
        }

    }

    private void onScanResult(Object arg) {
        // Emissions that are not BleDevice instances are ignored.
        if (arg instanceof BleDevice) {
            BleDevice device = (BleDevice) arg;
            DeviceScanAdapter adapter = new DeviceScanAdapter();
            adapter.setDevice(device);
            // updateDevice leaves header devices alone, selects a device that is already listed,
            // and appends a new one.
            updateDevice(adapter);
            // The first result releases the count taken in startScan; later results find it idle
            // and skip.
            if (!logger.isIdleNow()) {
                logger.decrement();
            }

        }
    }

    private void onScanError(Throwable t) {
        Log.e(TAG, "onBleScanFailure", t);
        // Throwables other than these two types are only logged.
        if (t instanceof BleScanException) {
            handleScanError((BleScanException) t);
        } else if (t instanceof TimeoutException) {
            // Chooses the empty state when the scan found nothing and the list state otherwise.
            if (getItemCount() == 0) {
                showEmpty();
            } else {
                showContent();
            }
        }
    }

    private void restartScan() {
        startSearching();
    }

    /**
     * Returns the existing instance once one exists, so all fragments and tests share a single
     * counter.
     */
    public static android.support.test.espresso.idling.CountingIdlingResource createLogger() {
        if (logger == null) {
            logger = new android.support.test.espresso.idling.CountingIdlingResource("DeviceScan");
        }
        return logger;
    }

    @Override
    public int getLayoutId() {
        return AppResources.Layout.fragment_device_scan;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        binding = (ScanFragmentBaseBinding) getDataBinding();
        // The view model is created here, so deviceAdapter is null until the view is ready.
        deviceAdapter = new DeviceViewModel(getContext(), binding);
        binding.setDeviceModel(deviceAdapter);
        binding.setClickHandler(new ScanToggler());
        deviceAdapter.setDeviceType(deviceType);

        // Animate layout changes whenever the binding is rebound
        binding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                // Starting a delayed transition just before each rebind animates the layout
                // changes the rebind causes; returning true lets the rebind go ahead.
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                return true;
            }
        });
        // The same tip layout serves the empty, error and loading states.
        showEmptyState(AppResources.Layout.view_tip);
        showErrorState(AppResources.Layout.view_tip);
        showLoadingState(AppResources.Layout.view_tip);
    }


    @Override
    public void loadData(BaseLoadFragment.LoadState loadState) {
        super.loadData(loadState);
    }

    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, IItem item, int position) {

        // Any row click stops a running scan first; only DeviceScanAdapter rows then start a
        // connection and show the chosen device's name and alias.
        stopScan();
        if (item instanceof DeviceScanAdapter) {
            DeviceScanAdapter scanAdapter = (DeviceScanAdapter) item;
            BleDevice device = scanAdapter.device;
            scanner.connectIfNeeded(getActivity(), device);
            deviceAdapter.setDeviceName(device.getName());
            deviceAdapter.setDeviceLabel(device.getDisplayAlias());
        }

        // Returning false leaves the click unconsumed.
        return false;
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        MageApplication app = (MageApplication) getActivity().getApplication();
        // Fills scanner, which onViewCreatedHook needs right afterwards. This requires the
        // application to be a MageApplication.
        ConnectService.getComponent(app).inject(this);
    }

    @Override
    public void onViewCreatedHook() {
        // Paired with onDetach in onDestroyViewHook.
        scanner.onAttach();
        // Device events on the account bus drive the header; ReadyEvents on the user bus go to
        // onHealthRecord.
        EventBus.accountBus
                .onBackpressureBuffer()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onConnectEvent);

        EventBus.userBus
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onHealthRecord);

        // Registered for each view creation and unregistered in onDestroyViewHook, keeping the two
        // balanced.
        registerStateReceiver();
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        scanner.onDetach();
        unregisterStateReceiver();
    }

    @Override
    public int getStickyHeaderLayout() {
        return AppResources.Layout.item_device_label;
    }


    public void stopScan() {
        // A no-op when no scan is running.
        if (scanner.isScanning()) {
            scanner.onStop();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarTitleRes(AppResources.StringRes.device_scan_title);
        setNavigationClick(this::onNavigateBack);

        //display info of current bound device, if any
        BleDevice boundDevice = scanner.getDeviceOfType(SensorType.fromCode(deviceType));

        if (boundDevice != null) {
            deviceAdapter.setDeviceName(boundDevice.getName());
            deviceAdapter.setDeviceLabel(boundDevice.getDisplayAlias());
            // The view model's connect state is seeded with the presenter's battery value for the
            // bound device's type.
            deviceAdapter.setConnectState(scanner.getBatteryLevel(SensorType.fromCode(deviceType)));
        }
    }

    private void onNavigateBack(View v) {
        getActivity().finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result-code test reduces to resultCode == RESULT_CANCELED, because that already
        // differs from RESULT_OK.
        if (requestCode == 1 && resultCode != Activity.RESULT_OK && resultCode
                == Activity.RESULT_CANCELED) {
            showMessageRes(AppResources.StringRes.bluetooth_not_open);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        // Read before the view exists, so the view model and every scan use the overriding type.
        if (arg.containsKey("device_type")) {
            deviceType = arg.getInt("device_type");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Runs three gates in order: Bluetooth on, location permission granted, then the timed scan
     * itself.
     */
    public void startScan() {

        // Bluetooth is off: try to turn it on
        if (!BluetoothUtils.isBluetoothEnabled()) {
            // Returns whether or not enabling was accepted. A successful enable produces a
            // STATE_ON broadcast, and stateReceiver calls startScan again.
            if (!BluetoothUtils.enableBluetooth()) {
                BleHelper.showBluetoothUnavailable(getContext());
            }
            return;
        }

        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission
                .ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Ask for the location permissions
            EasyPermissions.requestPermissions(this, getString(AppResources.StringRes.permission_request_location),
                    100, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION});
            return;
        }

        // Taken before subscribing and released by the first result or by updateScanState.
        logger.increment();

        scanner.scanForType(SensorType.fromCode(deviceType))
                .takeUntil(rx.Observable.timer(60L, TimeUnit.SECONDS))
                .doOnSubscribe(this::restartScan)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onScanResult, this::onScanFailure, this::onScanComplete);
    }


    /**
     * Runs the error handling first, then resets the scan state as completion does.
     */
    private void onScanFailure(Throwable t) {
        onScanError(t);
        updateScanState();
    }

    public void showBluetoothNotOpen() {
        Log.d(TAG, "bluetooth is not open");
        BluetoothUtils.enableBluetooth();
    }

    /**
     * Shows the message, turns Bluetooth off, and 500 ms later turns it on again if it is still
     * off. The resulting STATE_ON broadcast then restarts the scan.
     */
    public void showBluetoothError() {
        Log.d(TAG, "bluetooth is error");
        showMessageRes(AppResources.StringRes.bluetooth_not_open);
        BluetoothUtils.disableBluetooth();
        rx.Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(DeviceScanFragment::enableBluetoothIfOff);
    }

    public void showBluetoothNotSupported() {
        Log.d(TAG, "bluetooth is not support");
        showMessageRes(AppResources.StringRes.bluetooth_not_support);
    }

    public void showPermissionDenied() {
        Log.d(TAG, "bluetooth is not permission");
        showMessageRes(AppResources.StringRes.permission_bluetooth_rationale);

        // Confirming the dialog opens this app's system settings page, where location permission
        // can be granted.
        DialogHelper.showConfirm(getActivity(), "",
                getString(AppResources.StringRes.permission_not_granted_location))
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::openPermissionSettings);
    }

    public void showLocationDisabled() {
        Log.d(TAG, "location is disable");

        // Confirming the dialog opens the location settings.
        DialogHelper.showConfirm(getActivity(), "",
                getString(AppResources.StringRes.permission_location_service))
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::openLocationSettings);
    }

    /**
     * Bound as the layout's click handler. onToggle ignores taps while connecting, removes the
     * bound device when one is connected, and otherwise starts or stops the scan.
     */
    public class ScanToggler {

        public void onToggle() {

            if (deviceAdapter.isConnecting()) {
                return;
            }

            //device is already connected: remove it using this button
            if (deviceAdapter.isConnectedState()) {
                // Nothing is removed when the presenter has no device of this type.
                BleDevice boundDevice = scanner.getDeviceOfType(SensorType.fromCode(deviceType));
                if (boundDevice != null) {
                    scanner.removeDevice(boundDevice.getAddress());
                }
                return;
            }

            if (scanner.isScanning()) {
                stopScan();
            } else {
                startScan();
            }
        }
    }

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra gives ERROR, which matches neither case.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    // States other than on and off, such as turning on or turning off, are
                    // ignored.
                    case BluetoothAdapter.STATE_ON:
                        deviceAdapter.notifyDeviceChanged();
                        setToolbarTitleRes(AppResources.StringRes.device_scan_title);
                        startScan();

                        break;
                    case BluetoothAdapter.STATE_OFF:
                        deviceAdapter.notifyDeviceChanged();
                        setToolbarTitleRes(AppResources.StringRes.device_scan_title_ble_not_open);
                        // Rows found while Bluetooth was on are cleared, since they can no longer
                        // be reached.
                        clearItems();
                        break;
                }
            } else if (action.equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                final boolean enabled = DevicePresenter.isLocationEnabled(context);
                // Below Lollipop, location provider changes neither stop nor start the scan.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return;
                }

                if (!enabled) {
                    // Location was turned off
                    stopScan();
                    return;
                }

                // Location came back on, so the scan restarts and passes through the Bluetooth and
                // permission gates again.
                startScan();
            }
        }
    };

    public void registerStateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);

        // Registered on the activity, so it must be unregistered through the same activity.
        getActivity().registerReceiver(stateReceiver, intentFilter);
    }

    public void unregisterStateReceiver() {
        getActivity().unregisterReceiver(stateReceiver);
    }


}
