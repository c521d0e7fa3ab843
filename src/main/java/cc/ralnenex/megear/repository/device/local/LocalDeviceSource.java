/*
 * Local DeviceSource with no state or behavior of its own.
 */
package cc.ralnenex.megear.repository.device.local;

import cc.ralnenex.megear.repository.device.DeviceSource;

public class LocalDeviceSource implements DeviceSource {
}
