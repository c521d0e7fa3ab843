/*
 * Application-wide event buses. Each field is a static RxJava PublishSubject: any code may call
 * onNext on it, and subscribers receive only items emitted after they subscribe. Most carry
 * untyped Object events; stateSubject carries StatefulDeviceHolder, deviceSubject carries
 * DeviceInfo, and enabledSubject and activeSubject carry Boolean values.
 */
package cc.ralnenex.antbus.device.core;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.antbus.model.StatefulDeviceHolder;

import rx.subjects.PublishSubject;

public class Subjects {
    public static final PublishSubject<Object> channelSubject = PublishSubject.create();
    public static final PublishSubject<Object> searchSubject = PublishSubject.create();
    public static final PublishSubject<Object> scanSubject = PublishSubject.create();
    public static final PublishSubject<Object> pairSubject = PublishSubject.create();
    public static final PublishSubject<Object> resetSubject = PublishSubject.create();
    public static final PublishSubject<Object> updateSubject = PublishSubject.create();
    public static final PublishSubject<StatefulDeviceHolder> stateSubject = PublishSubject.create();
    public static final PublishSubject<Object> tickSubject = PublishSubject.create();
    public static final PublishSubject<Boolean> enabledSubject = PublishSubject.create();
    public static final PublishSubject<DeviceInfo> deviceSubject = PublishSubject.create();

    public static final PublishSubject<Boolean> activeSubject = PublishSubject.create();
    public static final PublishSubject<Object> clearSubject = PublishSubject.create();
}
