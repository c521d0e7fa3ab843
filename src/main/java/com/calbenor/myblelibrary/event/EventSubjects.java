package com.calbenor.myblelibrary.event;

import cc.ralnenex.ble.model.BleDevice;
import cc.ralnenex.irble.model.DeviceData;
import com.pelmelix.mage.basic.holder.StringHolder;

import f.j.b_2;

/**
 * 对应蓝牙事件的响应管理
 */
public class EventSubjects {

    /**
     * These fields are static, so every publisher and subscriber in the process shares one
     * instance per event type.
     */
    public static final b_2<DeviceData> deviceSubject = b_2.a();

    /**
     * 事件响应的返回 封装事件为{@link StringHolder}并返回
     */
    public static final b_2<StringHolder> responseSubject = b_2.a();

    public static final b_2<Void> closeSubject = b_2.a();

    public static final b_2<Integer> progressSubject = b_2.a();


    public static final b_2<Boolean> enableSubject = b_2.a();

    public static final b_2<Boolean> scanSubject = b_2.a();

    public static final b_2<BleDevice> resultSubject = b_2.a();
}
