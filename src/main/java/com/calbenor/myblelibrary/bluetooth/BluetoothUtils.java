/*
 * Static helpers that switch the device's default Bluetooth adapter on or off, or report whether
 * it is on. Each helper returns false when `getDefaultAdapter` returns null, meaning the device
 * has no Bluetooth adapter.
 */
package com.calbenor.myblelibrary.bluetooth;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {

  public static boolean enableBluetooth() {
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (bluetoothAdapter != null) {
      if (!bluetoothAdapter.isEnabled()) {
        // The adapter is asked to enable only when it is off. An adapter that is already on
        // reports true without a new request.
        return bluetoothAdapter.enable();
      }
      return true;
    }
    return false;
  }

  public static boolean disableBluetooth() {
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (bluetoothAdapter != null) {
      if (bluetoothAdapter.isEnabled()) {
        // As in `enableBluetooth`, true comes back immediately when the adapter is already off.
        return bluetoothAdapter.disable();
      }
      return true;
    }
    return false;
  }

  public static boolean isBluetoothEnabled() {
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (bluetoothAdapter == null) {
      return false;
    }
    return bluetoothAdapter.isEnabled();
  }
}
