/*
 * Remote DeviceSource that keeps the Retrofit instance passed to its constructor.
 */
package cc.ralnenex.megear.repository.device.remote;

import cc.ralnenex.megear.repository.device.DeviceSource;

import retrofit2.Retrofit;

public class RemoteDeviceSource implements DeviceSource {
  final Retrofit retrofit;
  /**
   * These three static ints are not final, so a change to any of them is seen by every instance.
   */
  private static int retryCount = 2;
  private static int pageSize = 1;
  private static int sortMode = 2;

  public RemoteDeviceSource(Retrofit retrofit) {
    this.retrofit = retrofit;
  }
}
