/*
 * Shows a "connecting" loading state and closes its host activity once a connection attempt for
 * one sensor type settles. It listens on two streams, each bound to the fragment lifecycle and
 * delivered on the main thread: device events from the account bus and response strings from
 * responseSubject. A connected or disconnected event for that sensor type, or a search-fail
 * response, finishes the activity. Errors on either stream are ignored.
 */
package com.calbenor.myblelibrary.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cc.ralnenex.bus.EventBus;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;
import com.pelmelix.mage.basic.holder.StringHolder;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.calbenor.myblelibrary.AppResources;
import com.calbenor.myblelibrary.event.EventSubjects;

public class ConnectDialogFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return AppResources.Layout.ble_fragment_connect_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading text is shown before subscribing, so it is visible until the first matching
        // event arrives.
        showLoading(AppResources.StringRes.device_state_connecting);
        onViewCreatedHook();
    }

    @Override
    public void onViewCreatedHook() {
        // onBackpressureBuffer queues bursts of device events instead of failing with a
        // backpressure error before they reach the main thread.
        EventBus.accountBus
                .compose(bindToLifecycle())
                .onBackpressureBuffer()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onConnectEvent, ConnectDialogFragment::onConnectError);

        EventSubjects.responseSubject.compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onResponse, ConnectDialogFragment::onResponseError);
    }


    private void onResponse(StringHolder holder) {
        // Only this exact response string closes the dialog; any other response is ignored.
        if(holder.value.equals("response_msg_search_fail")){
            onShareSuccess();
        }
    }

    private void onConnectEvent(BleDeviceEvent event) {

        BleDevice bleDevice = event.device;


        Log.d("BleDebug","connect device name:"+bleDevice.getName()+" address:"+bleDevice.getAddress()+"  status:"+event.state);

        // Events for devices of any other sensor type are ignored.
        if (bleDevice.getType() == SensorType.QI_MGGE_CYCLE.getCode()) {
            // A disconnect ends the dialog the same way a successful connect does, so the user is
            // never left on the spinner once the attempt is over.
            if (event.isConnected() || event.isDisconnected()) {
                dismissProgressDialog();
                onShareSuccess();
            } else if (event.isConnecting()) {
                // A repeated connecting state only refreshes the loading text.
                showLoading(AppResources.StringRes.device_state_connecting);
            }
        }
    }

    private void onShareSuccess() {
        getActivity().finish();
    }

    static void onResponseError(Throwable t) {
    }

    static void onConnectError(Throwable t) {
    }
}
