/*
 * Static RxJava PublishSubjects used as app-wide event buses for BLE activity: producers call
 * onNext, and a subscriber receives only items emitted after it subscribed, with no replay.
 * ConnectService posts its search status messages through responseSubject.
 */
package com.calbenor.myblelibrary.event;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.irble.model.DeviceData;
import com.pelmelix.mage.basic.holder.StringHolder;

import rx.subjects.PublishSubject;

/**
 * 对应蓝牙事件的响应管理
 */
public class EventSubjects {

    public static final PublishSubject<DeviceData> deviceSubject = PublishSubject.create();

    /**
     * 事件响应的返回 封装事件为{@link StringHolder}并返回
     */
    public static final PublishSubject<StringHolder> responseSubject = PublishSubject.create();

    /**
     * Typed Void, so its emissions carry no payload.
     */
    public static final PublishSubject<Void> closeSubject = PublishSubject.create();

    public static final PublishSubject<Integer> progressSubject = PublishSubject.create();


    public static final PublishSubject<Boolean> enableSubject = PublishSubject.create();

    public static final PublishSubject<Boolean> scanSubject = PublishSubject.create();

    public static final PublishSubject<BleDevice> resultSubject = PublishSubject.create();
}
