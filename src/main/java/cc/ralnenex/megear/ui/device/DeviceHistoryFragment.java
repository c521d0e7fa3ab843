/*
 * Lists the saved BLE devices and reacts to device events. onCreate has ARouter fill bleService,
 * and onBeforeViewCreated has Dagger fill devicePresenter. onViewCreatedHook attaches the
 * presenter and subscribes to three event streams for the life of the view. loadData clears the
 * rows and asks the presenter for devices, which arrive asynchronously through appendItems. A
 * closeSubject event reloads the list at once, while an accountBus event only sets pendingReload
 * so that onResume reloads later.
 */
package cc.ralnenex.megear.ui.device;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import cc.ralnenex.bus.EventBus;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.megear.binding.DeviceHistoryBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.device.adapter.DeviceItem;

import com.mikepenz.fastadapter.IItem;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.holder.StringHolder;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.BaseStickyFastAdapterFragment;
import com.pelmelix.mage.basic.util.DialogHelper;
import com.calbenor.myblelibrary.service.DevicePresenter;
import com.calbenor.myblelibrary.event.EventSubjects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

import java.util.HashMap;
import java.util.List;

public final class DeviceHistoryFragment extends BaseStickyFastAdapterFragment {

    private static final String TAG8 = "DeviceHistoryFragment";
    public static final Companion DEFAULT = new Companion(null);

    public DeviceHistoryBinding binding;

    /**
     * Caches looked-up views by id; onDestroyView clears it so views from a destroyed layout are
     * not returned.
     */
    private HashMap viewCache15;


    public DevicePresenter devicePresenter;


    public IBleService bleService;


    private BleDevice selectedDevice;

    /**
     * Set by accountBus events and consumed in onResume; it must not be null, because onResume
     * throws on null.
     */
    private Boolean pendingReload = false;

    private final void refresh() {
        updateFooterState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_history;
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache15 == null) {
            this.viewCache15 = new HashMap();
        }

        View view = (View) this.viewCache15.get(id);
        if (view == null) {
            View root = this.getView();
            // With no view yet, the method returns null and caches nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A failed findViewById stores null, and the next call treats that as a miss and looks
            // up again.
            this.viewCache15.put(id, view);
        }

        return view;
    }

    @Override
    public void onViewReady(View root) {
        Intrinsics.checkParameterIsNotNull(root, "root");
        super.onViewReady(root);
        binding = (DeviceHistoryBinding) this.getDataBinding();
        binding.setHandler(new AddDeviceHandler());
        // Registers the layout shown when the list has no rows.
        showEmptyState(R.layout.view_device_empty);
        addItemDecoration(createDefaultDecoration());
    }


    public final void setSelectedDevice(BleDevice device) {
        selectedDevice = device;
    }

    @Override
    public void loadData(BaseLoadFragment.LoadState loadStyle) {
        Intrinsics.checkParameterIsNotNull(loadStyle, "loadStyle");
        super.loadData(loadStyle);
        // Rows are cleared first and are then filled by appendItems once getDevices delivers the
        // list.
        clearItems();
        refresh();
    }

    public final void setPendingReload(Boolean reload) {
        pendingReload = reload;
    }

    @Override
    public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter adapter, IItem item, int position) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(item, "item");

        if (item instanceof DeviceItem) {
            // Opens the detail screen for the tapped device; returning false leaves the click
            // unconsumed.
            Navigator.openDeviceDetail(this.getActivity(), ((DeviceItem) item).device);
        }
        return false;
    }

    @Override
    public void clearViewCache() {
        if (viewCache15 != null) {
            viewCache15.clear();
        }

    }


    public final class AddDeviceHandler {
        public final void onAddClicked() {
            // A result of 1 sends the BLE unit request through bleService with true, and 2 opens a
            // device scan for the heart-rate sensor code. Any other result, including null, does
            // nothing.
            DialogHelper.chooseItems(getContext(), null, getString(R.string.device_add_bike), getString(R.string.device_add_hr))
                    .compose(bindToLifecycle())
                    .subscribe((it) -> {
                        if (it != null && it == 1) {
                            Navigator.sendBleUnit(bleService, true);
                        } else if (it != null && it == 2) {
                            Navigator.openDeviceScan(getContext(), SensorType.HEARTRATE.getCode());
                        }
                    });
        }
    }


    public static final class Companion {
        private Companion() {

        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }


    @Override
    public void onBeforeViewCreated() {
        // Must run before onViewCreatedHook, which calls devicePresenter.onAttach.
        DaggerUiComponent.builder().initialize(getBaseFragmentComponent()).build().injectDeviceHistoryFragment(this);
    }

    @Override
    public void onViewCreatedHook() {
        // Paired with onDetach in onDestroyViewHook.
        devicePresenter.onAttach();
        // These events only record the device and set the reload flag; the list reloads on the
        // next onResume. onBackpressureBuffer keeps events that arrive faster than the main thread
        // handles them.
        EventBus.accountBus.onBackpressureBuffer()
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        (Action1<BleDeviceEvent>) (event -> {
                            DeviceHistoryFragment.this.setPendingReload(true);
                            DeviceHistoryFragment.this.setSelectedDevice(event.device);

                        })
                );

        // Search state messages: only the failure state shows a message. The start state and
        // unknown states are ignored, a null value is skipped, and a stream error is rethrown as
        // OnErrorNotImplementedException.
        Observable searchObservable = EventSubjects.responseSubject.compose(bindToLifecycle()).onBackpressureBuffer().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(searchObservable, "com.calbenor.myblelibrary.ut\u2026dSchedulers.mainThread())");
        rx.lang.kotlin.SubscribersKt.subscribeBy(searchObservable, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((StringHolder) value);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(StringHolder it) {

                Log.i("devlog", "TargetMainFragment_ble search state=" + it.value);
                String state = it.value;
                if (state != null) {
                    switch (state) {
                        case "response_msg_search_start":
                            // nothing to do when the search starts
                            break;
                        case "response_msg_search_fail":
                            showMessageRes(R.string.device_connect_fail);
                            break;
                        default:
                            break;
                    }
                }
            }

        }), error -> { throw new rx.exceptions.OnErrorNotImplementedException((Throwable) error); }, () -> kotlin.Unit.INSTANCE);

        // closeSubject is emitted by the detail screen after a rename or delete, and it reloads
        // the list straight away while this view exists.
        EventSubjects.closeSubject.compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Action1<Void>) (
                        aVoid -> {
                            loadData(BaseLoadFragment.LoadState.LOAD_DATA);
                        }
                ));
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        // Detaches after the base cleanup, matching the onAttach in onViewCreatedHook.
        devicePresenter.onDetach();
    }

    /**
     * Loads the device list: each BleDevice becomes a DeviceItem, the items are collected into one
     * list, and appendItems adds them as the rows.
     */
    public final void updateFooterState() {
        // flatMap spreads each emitted list into single devices and toList gathers them back, so
        // appendItems runs once, after getDevices completes. For example, emissions [A, B] and
        // then [C] give one call with three items. Errors are only logged, so the list stays
        // cleared.
        devicePresenter.getDevices()
                .flatMap(
                        (Func1<List<BleDevice>, Observable<BleDevice>>) (list -> {
                            return Observable.from(list);
                        })
                )
                .map(
                        (Func1<BleDevice, DeviceItem>) (it -> new DeviceItem().setDevice(it))
                )
                .toList()
                .compose(bindToLifecycle())
                .subscribe((Action1<List<DeviceItem>>) (list -> appendItems(list)),
                        (Action1<Throwable>) (throwable -> {
                            Log.e(TAG8, "Failed to load device list", throwable);
                        }),
                        (Action0) (() -> {
                        })
                );


    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setNavigationClick((new android.view.View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View view) {
                VdsAgent.onClick(this, view);
                FragmentActivity activity = DeviceHistoryFragment.this.getActivity();
                // getActivity is null once the fragment is detached, so finish is only called on
                // an existing activity.
                if (activity != null) {
                    activity.finish();
                }

            }
        }));
        setToolbarTitleRes(R.string.device_history_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the ARouter fields, including bleService, before the base onCreate runs.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views, which belong to the destroyed layout.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        Boolean it = pendingReload;

        // A null flag throws NullPointerException here.
        if (it == null) {
            Intrinsics.throwNpe();
        }
        if (it) {
            // The flag is cleared before reloading, so one event causes one reload.
            pendingReload = false;
            loadData(BaseLoadFragment.LoadState.LOAD_DATA);
        }
    }
}
