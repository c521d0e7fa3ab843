/*
 * Marker type with no methods, shared by the local and remote device sources.
 */
package cc.ralnenex.megear.repository.device;

public interface DeviceSource {
}
