package com.pelmelix.mage.basic.module

/**
 * Equality, hashCode and copy() cover all six fields; every field is immutable.
 */
data class DeviceBean(
        val device_id:String,//设备ID
        val device_serial:String,//设备序列号SN
        val device_mac:String,//mac地址
        val device_type:Int,//设备类型编码
        val device_create_time:String,//设备创建时间
        val device_update_time:String//设备更新时间
)
