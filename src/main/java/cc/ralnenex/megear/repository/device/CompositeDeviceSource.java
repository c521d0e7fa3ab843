/*
 * Combines a local and a remote DeviceSource into one DeviceSource, holding both as fixed
 * references.
 */
package cc.ralnenex.megear.repository.device;

public class CompositeDeviceSource implements DeviceSource {
  private final DeviceSource local;
  private final DeviceSource remote;

  CompositeDeviceSource(DeviceSource local, DeviceSource remote) {
    this.local = local;
    this.remote = remote;
  }
}
