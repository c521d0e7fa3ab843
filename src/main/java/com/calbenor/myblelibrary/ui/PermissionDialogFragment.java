/*
 * Walks the user through the prerequisites for a BLE service, then hands that service a GearState
 * and closes its host activity. On view creation it injects bleService through ARouter, reads an
 * optional "service_param" GearState from its arguments, and runs checkPermissions.
 * checkPermissions is re-entered after each step. With Bluetooth off it shows a dialog leading to
 * the system enable request. With location or camera permission missing it requests them. Once
 * everything is in place, enableService runs and the activity finishes. Cancelling Bluetooth or
 * denying a permission closes the activity without enabling the service.
 */
package com.calbenor.myblelibrary.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.GearState;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.calbenor.myblelibrary.AppResources;
import com.calbenor.myblelibrary.bluetooth.BluetoothUtils;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

public class PermissionDialogFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    IBleService bleService;
    /**
     * The default sent to the service when the arguments carry no "service_param".
     */
    GearState serviceParam = new GearState();
    /**
     * Kept in a field so the dialog's callbacks can dismiss it.
     */
    private OpenBluetoothDialog rationaleDialog;

    @Override
    public int getLayoutId() {
        return AppResources.Layout.ble_fragment_permission_dialog;
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial, of any of the three permissions, ends the flow.
        closeDialog();
    }

    private void openBluetoothSettings() {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The answer comes back in onActivityResult under request code 1313.
        startActivityForResult(intent, 1313);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before checkPermissions, because the final step calls bleService.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // Loads serviceParam from the arguments before checkPermissions can reach enableService.
        onShareSuccess();

        checkPermissions();
    }

    private void closeDialog() {
        getActivity().finish();
    }

    protected void onShareSuccess() {
        Bundle arg = getArguments();
        if (arg != null && arg.containsKey("service_param")) {

            serviceParam = (GearState) arg.getSerializable("service_param");
        }

    }

    /**
     * Bluetooth is checked before permissions. All three permissions must be held together before
     * the service is enabled and the dialog closes.
     */
    protected void checkPermissions() {
        if (!BluetoothUtils.isBluetoothEnabled()) {
            showRationale();
        } else if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission
                        .ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA)) {
            requestLocationPermissions();
        } else {
            enableService();
            closeDialog();
        }
    }

    protected void showRationale() {
        rationaleDialog = new OpenBluetoothDialog(getActivity(), new OpenBluetoothDialog
                .Callback() {
            @Override
            public void onCancel() {
                //User cancel open Bluetooth
                rationaleDialog.dismiss();
                closeDialog();

            }

            @Override
            public void onConfirm() {
                //User open Bluetooth
                rationaleDialog.dismiss();

                openBluetoothSettings();

            }
        });
        // Not cancelable, so back presses and outside touches cannot dismiss it; only its two
        // buttons leave it.
        rationaleDialog.setCancelable(false);
        rationaleDialog.show();

    }

    protected void enableService() {
        bleService.setGearState(serviceParam);

    }

    /**
     * Request code 112. All three permissions are requested even when some are already granted.
     */
    protected void requestLocationPermissions() {
        EasyPermissions.requestPermissions(this, getString(AppResources.StringRes.permission_request_camera_location),
                112,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("BleDebug", "onActivityResult()_requestCode=" + requestCode + "; resultCode=" + resultCode);
        // Other request codes are ignored. For 1313, result codes other than these two leave the
        // dialog open.
        switch (requestCode) {
            case 1313:
                switch (resultCode) {
                    case Activity.RESULT_CANCELED:
                        //Bluetooth not enabled.
                        closeDialog();
                        break;
                    case Activity.RESULT_OK:
                        // Bluetooth is now on, so the re-check moves on to the permission step.
                        checkPermissions();
                        break;
                }
                break;


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Re-checks after every result unless a denial already closed the dialog. If everything is
        // granted, this reaches enableService and closes the dialog.
        if (!getActivity().isFinishing()) {
            checkPermissions();
        }
    }
}
