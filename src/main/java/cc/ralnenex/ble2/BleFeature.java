/*
 * A feature is a pluggable unit of device behaviour used by BleConnection. After discovery it
 * decides from the services whether it applies. If accepted, it supplies requests that are run in
 * order, receives every read, write, notify and indicate value for any UUID, and is told when the
 * link drops. The value callbacks default to doing nothing.
 */
package cc.ralnenex.ble2;

import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.Queue;
import java.util.UUID;

public abstract class BleFeature<E extends BleTarget> {
  protected E host;
  protected String name;

  public BleFeature() {
  }

  public BleFeature<E> setHost(E host) {
    this.host = host;
    return this;
  }

  public BleFeature<E> setName(String name) {
    this.name = name;
    return this;
  }

  /**
   *
   * @param services - Discovered services
   * @return True if feature is available
   */
  protected abstract boolean onServicesDiscovered(List<BluetoothGattService> services);

  /**
   * Called only on features already accepted, and its result is only logged.
   */
  protected boolean onSecondaryServicesFound(List<BluetoothGattService> services) {
    return false;
  }

  protected abstract Queue<BleConnection.BleRequest> createRequests();

  protected abstract void onDisconnected();

  protected void onNotify(UUID characteristicId, byte[] value) {
  }

  protected void onIndicate(UUID characteristicId, byte[] value) {
  }

  protected void onRead(UUID characteristicId, byte[] value) {
  }

  public void onWrite(UUID characteristicId, byte[] value) {
  }

  /**
   * Linear search that returns the first service with a matching UUID, or null if there is none.
   */
  public BluetoothGattService findService(List<BluetoothGattService> services, UUID id) {
    for (BluetoothGattService service : services) {
      if (service.getUuid().equals(id)) {
        return service;
      }
    }
    return null;
  }
}
