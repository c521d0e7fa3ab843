package com.calbenor.myblelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

/**
 * What the scan screen asks of the system: the location settings, and a note when Bluetooth can't be
 * turned on.
 */
public class BleHelper {

    public static void openLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void showBluetoothUnavailable(Context context) {
        Toast.makeText(context, AppResources.StringRes.bluetooth_not_support, Toast.LENGTH_SHORT).show();
    }
}
