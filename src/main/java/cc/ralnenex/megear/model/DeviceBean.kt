/*
 * Immutable record of one device's identifiers, type code and creation and update timestamps.
 */
package cc.ralnenex.megear.model

data class DeviceBean(val device_id: String,
                      val device_serial: String,
                      val device_mac: String,
                      val device_type: Int,
                      val device_create_time : String,
                      val device_update_time : String)
