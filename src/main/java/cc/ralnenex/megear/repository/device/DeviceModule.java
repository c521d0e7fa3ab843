/*
 * Holds the construction recipes for the two DeviceSource implementations used by the device
 * factories.
 */
package cc.ralnenex.megear.repository.device;

import android.content.Context;

import cc.ralnenex.megear.repository.device.local.LocalDeviceSource;
import cc.ralnenex.megear.repository.device.remote.RemoteDeviceSource;

import retrofit2.Retrofit;

public class DeviceModule {

  DeviceSource localSource(Context context) {
    // Returns a fresh instance on each call.
    return new LocalDeviceSource();
  }

  DeviceSource remoteSource(Retrofit retrofit) {
    return new RemoteDeviceSource(retrofit);
  }
}
