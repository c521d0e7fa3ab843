/*
 * Searches for sensor devices over BLE and ANT, lists what it finds, and lets the user connect to
 * or disconnect one. The device type comes from the device_type argument in onCreate and defaults
 * to heart rate. bindView builds the ScanViewModel that drives the title, button and icon, and the
 * receiver and stream subscriptions all write to that model. initViews attaches the presenter,
 * subscribes to session, message and ANT state streams that move connected devices into history,
 * and registers the state receiver; onViewHidden undoes the attach and the registration. startScan
 * runs a timed search whose results become list items and whose end or failure goes through
 * handleScanFailure.
 */
package cc.ralnenex.megear.ui.device;

import android.Manifest;
import android.databinding.OnRebindCallback;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cc.ralnenex.antbus.device.core.Subjects;
import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.megear.databinding.FragmentDeviceScanBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import cc.ralnenex.megear.prefs.BluetoothUtils;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseLoadFragment;
import cc.ralnenex.megear.ui.device.adapter.AntDeviceItem;
import cc.ralnenex.megear.ui.device.adapter.AntScanItem;
import cc.ralnenex.megear.ui.device.adapter.DeviceScanItem;
import cc.ralnenex.megear.util.DialogUtils;
import com.pelmelix.mage.basic.util.SettingsHelper;
import cc.ralnenex.sensor.keys.SensorKeys;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.growingio.android.sdk.agent.VdsAgent;
import com.mikepenz.fastadapter.IItem;
import com.polidea.rxandroidble.exceptions.BleScanException;
import com.pelmelix.mage.R;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DeviceScanFragment extends DeviceListFragment {
    private static final String TAG = DeviceScanFragment.class.getSimpleName();
    /**
     * Set by DeviceScanFragmentMembersInjector during initData, which is why it is
     * package-private; null until then.
     */
    DevicePresenter presenter;
    /**
     * Holds the layout's generated data binding, set in bindView; it carries the view model and
     * the button handler.
     */
    private FragmentDeviceScanBinding listAdapter;
    private ScanViewModel viewModel;
    private RideManager deviceManager = RideManager.getInstance();
    /**
     * Sensor type code this screen scans for. Session and message events for devices of any other
     * type are ignored.
     */
    private int deviceType = SensorType.HEARTRATE.getCode();
    // Restarts or stops scanning when the Bluetooth or location state changes
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // Intermediate states, such as turning on or off, match neither branch and
                    // change nothing; ERROR is the value used when the extra is missing.
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_ON) {
                        viewModel.refreshTitle();
                        setActivityTitleRes(R.string.device_scan_title);
                        startScan();
                    } else if (state == BluetoothAdapter.STATE_OFF) {
                        viewModel.refreshTitle();
                        setActivityTitleRes(R.string.device_scan_title_ble_not_open);
                        clearItems();
                    }
                    break;
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    boolean enabled = DevicePresenter.isLocationEnabled(context);
                    // Before Lollipop a location change is read but ignored: neither startScan nor
                    // stopScan is called.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        return;
                    }
                    if (enabled) {
                        startScan();
                    } else {
                        stopScan();
                    }
                    break;
            }
        }
    };

    /**
     * Acts only while the presenter reports a connection attempt in progress, and then disconnects
     * every device through it. A running ten-second search subscription is left to reach its own
     * end.
     */
    public void stopScan() {
        boolean isConnecting = presenter.isConnecting();
        if (isConnecting) {
            presenter.disconnectAll();
        }
    }

    /**
     * The checks run in order, and each failure returns without scanning. If Bluetooth is off, it
     * first tries to enable it directly; if that call reports failure, it asks the user through
     * the system dialog with request code 1, which onActivityResult checks. Missing location
     * permission triggers a request with code 100. Once the adapter reports STATE_ON, the receiver
     * calls startScan again.
     */
    public void startScan() {
        if (!BluetoothUtils.isBluetoothEnabled()) {
            if (!BluetoothUtils.enableBluetooth()) {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            }
            return;
        }
        String permission = Manifest.permission.ACCESS_COARSE_LOCATION;
        if (!EasyPermissions.hasPermissions(getActivity(), permission, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request_location), 100, permission, Manifest.permission.ACCESS_FINE_LOCATION);
            return;
        }
        // The scan is cut off after 10 seconds. When it ends, the completion handler passes a
        // TimeoutException to handleScanFailure, which treats it as the normal end of a search.
        presenter.observeSensor(SensorType.fromCode(deviceType))
                .takeUntil(rx.Observable.timer(10L, TimeUnit.SECONDS))
                .doOnSubscribe(this::showSearching)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(device -> {
                    // Each emission becomes a new list item: a BleDevice is wrapped in a
                    // DeviceScanItem, an ANT DeviceInfo in an AntScanItem, and anything else is
                    // dropped before placeItem.
                    com.mikepenz.fastadapter.items.AbstractItem parentItem;
                    if (device instanceof BleDevice) {
                        parentItem = new DeviceScanItem();
                        ((DeviceScanItem) parentItem).setDevice((BleDevice) device);
                    } else if (device instanceof DeviceInfo) {
                        parentItem = new AntScanItem();
                        ((AntScanItem) parentItem).setDevice((DeviceInfo) device);
                    } else {
                        return;
                    }
                    placeItem(parentItem);
                }, error -> {
                    handleScanFailure((Throwable) error);
                    hideSearching();
                }, () -> {
                    handleScanFailure(new TimeoutException());
                    hideSearching();
                });
    }

    /**
     * Only logs and tries to switch Bluetooth on. While the state receiver is registered, its
     * STATE_ON branch then restarts the search.
     */
    public void onBluetoothNotOpen() {
        Log.d(TAG, "bluetooth is not open");
        BluetoothUtils.enableBluetooth();
    }

    /**
     * Recovers by cycling the adapter. It turns Bluetooth off, then after 500 ms on the main
     * thread turns it back on only if the adapter has reached STATE_OFF by then, so a slower
     * shutdown leaves it off. The timer is lifecycle-bound and is dropped if the fragment goes
     * away first.
     */
    public void onBluetoothError() {
        Log.d(TAG, "bluetooth is error");
        showMessageRes(R.string.bluetooth_not_open);
        BluetoothUtils.disableBluetooth();
        rx.Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(tick -> {
                    final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter.getState() == BluetoothAdapter.STATE_OFF) {
                        BluetoothUtils.enableBluetooth();
                    }
                });
    }

    public void onBluetoothNotSupported() {
        Log.d(TAG, "bluetooth is not support");
        showMessageRes(R.string.bluetooth_not_support);
    }

    /**
     * Shows the rationale, then an OK/Cancel dialog. Each value the dialog emits opens the app's
     * system settings page, where location access can be granted.
     */
    public void onBluetoothPermissionDenied() {
        Log.d(TAG, "bluetooth is not permission");
        showMessageRes(R.string.permission_bluetooth_rationale);
        final String description = getString(R.string.permission_not_granted_location);
        DialogUtils.showOkCancel(getActivity(), "", description)
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(confirmed -> {
                    SettingsHelper.openAppSettings(getActivity());
                });
    }

    /**
     * Same flow as the permission case, but an emitted value opens the system location settings
     * instead.
     */
    public void onLocationDisabled() {
        Log.d(TAG, "location is disable");
        final String description = getString(R.string.permission_location_service);
        DialogUtils.showOkCancel(getActivity(), "", description).compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(confirmed -> {
                    com.calbenor.myblelibrary.BleHelper.openLocationSettings(getActivity());
                });
    }

    /**
     * Routes each listed reason code of the scan exception to one handler; any other code gets a
     * generic toast, which is also passed to VdsAgent.
     */
    private void onScanError(BleScanException error) {
        switch (error.getReason()) {
            case 1:
                onBluetoothNotOpen();
                break;
            case 2:
                onBluetoothNotSupported();
                break;
            case 3:
                onBluetoothPermissionDenied();
                break;
            case 4:
                onLocationDisabled();
                break;
            case 6:
                onBluetoothError();
                break;
            default:
                Toast toast = Toast.makeText(getContext(), "Unable to start scanning", Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
                break;
        }
    }

    /**
     * Errors that are neither BleScanException nor TimeoutException are only logged. A timeout
     * picks the error view when nothing was found and the content view otherwise: 0 items gives
     * showError, 3 items give showContent.
     */
    private void handleScanFailure(Throwable error) {
        Log.e(TAG, "onBleScanFailure", error);
        if (error instanceof BleScanException) {
            onScanError((BleScanException) error);
        } else if (error instanceof TimeoutException) {
            if (getItemCount() == 0) {
                showError();
            } else {
                showContent();
            }
        }
    }

    /**
     * Listens for both adapter state and location provider changes on the activity. Each
     * registration must be paired with unregisterStateReceiver, which onViewHidden calls;
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    public void registerStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        getActivity().registerReceiver(scanReceiver, filter);
    }

    public void unregisterStateReceiver() {
        getActivity().unregisterReceiver(scanReceiver);
    }

    /**
     * Runs when the scan subscribes. It shows the searching text and calls setScanning, which also
     * raises the view model's scan count so the later idle button text offers a re-search.
     */
    private void showSearching() {
        setEmptyText(R.string.device_scan_searching);
        viewModel.setScanning(true);
    }

    /**
     * Passes the current item count to the view model. If nothing was found, it switches the empty
     * text from the searching message to the empty message.
     */
    private void hideSearching() {
        viewModel.updateScanState(false, getItemCount());
        if (getItemCount() == 0) {
            setEmptyText(R.string.device_scan_empty);
        }
    }

    /**
     * Fills presenter through the fragment component; every method that touches presenter needs
     * this to have run first.
     */
    @Override public void initData() {
        getComponent(FragmentInjector.class).inject(this);
    }

    /**
     * Handles the enable-Bluetooth request from startScan (code 1). On OK nothing happens here,
     * because the receiver restarts the scan when the adapter reports STATE_ON; on cancel the user
     * is told that Bluetooth is off.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                return;
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showMessageRes(R.string.bluetooth_not_open);
            }
        }
    }

    @Override public void onLoadRequested(BaseLoadFragment.LoadType loadType) {
        super.onLoadRequested(loadType);
    }

    @Override public int updateEmptyState() {
        return R.layout.item_device_label;
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_device_scan;
    }

    /**
     * Tears down what initViews set up: it detaches the presenter and unregisters the state
     * receiver. The stream subscriptions end through bindToLifecycle instead.
     */
    @Override public void onViewHidden() {
        super.onViewHidden();
        presenter.onDetach();
        unregisterStateReceiver();
    }

    @Override public void initViews() {
        presenter.onAttach();
        // BLE session updates for this device type. A connected session signals logoutSignal and
        // moves the device to history; any other state removes it. In both cases the view model's
        // connection state follows the session.
        SensorKeys.sensorSessionKey
                .asObservable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(session -> {
                    BleDevice device = session.device;
                    DeviceScanItem item = new DeviceScanItem();
                    item.setDevice(device);
                    if (device.getType() == deviceType) {
                        if (session.isConnected()) {
                            EventSubjects.logoutSignal.onNext(null);
                            moveToHistory(item);
                        } else {
                            removeItem(item);
                        }
                        viewModel.setConnectionState(session.state);
                    }
                });

        // Enable and disable messages make the same list move for BLE devices of this type but
        // leave the connection state unchanged.
        SensorKeys.messageKey
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(message -> {
                    BleDevice device = message.device;
                    DeviceScanItem item = new DeviceScanItem();
                    item.setDevice(device);
                    if (device.getType() == deviceType) {
                        if (message.enabled) {
                            moveToHistory(item);
                        } else {
                            removeItem(item);
                        }
                    }
                });

        // ANT state updates are not filtered by device type. TRACKING moves the device to history
        // and marks it connected, SEARCHING marks it connecting, and any other state changes
        // nothing.
        Subjects.stateSubject
                .asObservable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(state -> {
                    DeviceInfo device = state.device;
                    DeviceState deviceState = state.state;
                    AntScanItem item = new AntScanItem();
                    item.setDevice(device);
                    if (deviceState == DeviceState.TRACKING) {
                        moveToHistory(item);
                        viewModel.setConnectionState(ScanViewModel.STATE_CONNECTED);
                    } else if (deviceState == DeviceState.SEARCHING) {
                        viewModel.setConnectionState(ScanViewModel.STATE_CONNECTING);
                    }

                });
        // onViewHidden unregisters this, so each view shown registers exactly once.
        registerStateReceiver();
    }

    /**
     * Tapping a result first calls stopScan. A BLE item is then connected, or a disconnect is
     * confirmed; an ANT item is added through the presenter. The device name or label becomes the
     * status text. Returns false, so the click is not marked as consumed.
     */
    @Override public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, IItem item, int position) {
        stopScan();
        if (item instanceof DeviceScanItem) {
            DeviceScanItem scanItem = (DeviceScanItem) item;
            BleDevice deviceInfo = scanItem.device;
            presenter.connectOrConfirmDisconnect(getActivity(), deviceInfo);
            viewModel.setStatusText(deviceInfo.getName());
        } else if (item instanceof AntDeviceItem) {
            DeviceInfo deviceInfo = ((AntDeviceItem) item).device;
            presenter.addAntDevice(getActivity(), deviceInfo);
            viewModel.setStatusText(deviceInfo.getLabel(getContext()));
        }
        return false;
    }

    /**
     * Sets the title and back button. If a device of this type is already connected, it shows that
     * device's name and the presenter's status, so the button opens in the matching state.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActivityTitleRes(R.string.device_scan_title);
        setNavigationClick(new DeviceScanClickListener(this));
        BleDevice device = presenter.getConnectedDevice(SensorType.fromCode(deviceType));
        if (device != null) {
            viewModel.setStatusText(device.getName());
            viewModel.setConnectionState(presenter.getDeviceStatus(SensorType.fromCode(deviceType)));
        }
    }

    /**
     * getArguments must be non-null here; when the device_type key is missing, the heart-rate
     * default stays.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments.containsKey("device_type")) {
            deviceType = arguments.getInt("device_type");
        }
    }

    /**
     * Creates the view model around the binding and wires it and ScanButtonHandler into the
     * layout. The rebind callback starts a delayed transition on the root before each rebind so
     * view changes animate, and returning true lets the rebind proceed. All three state views use
     * the same tip layout.
     */
    @Override public void bindView(View view) {
        super.bindView(view);
        listAdapter = (FragmentDeviceScanBinding) getBinding();
        viewModel = new ScanViewModel(getContext(), listAdapter);
        listAdapter.setDevice(viewModel);
        listAdapter.setListener(new ScanButtonHandler());
        viewModel.setDeviceType(deviceType);
        listAdapter.addOnRebindCallback(new OnRebindCallback() {
            @Override public boolean onPreBind(android.databinding.ViewDataBinding propertyId) {
                android.support.transition.TransitionManager.beginDelayedTransition((ViewGroup) propertyId.getRoot());
                return true;
            }
        });
        setLoadingStateView(R.layout.view_tip);
        setEmptyStateView(R.layout.view_tip);
        setErrorStateView(R.layout.view_tip);
    }

    @Override public void onStop() {
        super.onStop();
    }

    /**
     * Drives the single main button, whose action depends on state, checked in this order. It
     * ignores the tap while connecting and disconnects the connected device of this type. It calls
     * stopScan while the presenter is mid-connection, and otherwise starts a new scan.
     */
    public class ScanButtonHandler {
        public void onScanButtonClick() {
            if (viewModel.isConnecting()) return;
            if (viewModel.isConnected()) {
                BleDevice device = presenter.getConnectedDevice(SensorType.fromCode(deviceType));
                if (device != null) {
                    presenter.disconnectDevice(device.getAddress());
                }
            } else if (presenter.isConnecting()) {
                stopScan();
            } else {
                startScan();
            }
        }
    }

    /**
     * Called by DeviceScanClickListener; it finishes the whole host activity rather than popping
     * the fragment.
     */
    final void onBackClick(View view) {
        getActivity().finish();
    }
}
