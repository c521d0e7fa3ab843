/*
 * Gathers application-wide RxJava PublishSubject instances that act as event buses: producers call
 * onNext on a field and every current subscriber receives the item. A PublishSubject replays
 * nothing, so a subscriber sees only items emitted after it subscribes. Because the fields are
 * static, they are shared by all code in the process.
 */
package cc.ralnenex.sensor.keys;

import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.connection.ConnectionEvent;
import cc.ralnenex.connection.ReadyEvent;
import cc.ralnenex.connection.SensorChannel;
import cc.ralnenex.ble.device.CadenceEvent;
import cc.ralnenex.ble.device.DataField;
import cc.ralnenex.ble.device.DataMessage;
import cc.ralnenex.ble.device.DataPage;
import cc.ralnenex.ble.device.GearEvent;
import cc.ralnenex.ble.device.PowerEvent;
import cc.ralnenex.ble.device.TimeEvent;

import rx.subjects.PublishSubject;

public class SensorKeys {
    public static final PublishSubject<BleDeviceEvent> sensorSessionKey = PublishSubject.create();
    public static final PublishSubject<SensorChannel> pageKey = PublishSubject.create();
    public static final PublishSubject<ReadyEvent> messageKey = PublishSubject.create();
    public static final PublishSubject<ConnectionEvent> eventKey = PublishSubject.create();
    /**
     * Four subjects carry DataPage, so the type alone does not tell them apart; publishers and
     * subscribers must use the same field or the pages go unseen.
     */
    public static final PublishSubject<DataPage> dataFieldKey = PublishSubject.create();
    public static final PublishSubject<DataPage> dataPageKey = PublishSubject.create();
    public static final PublishSubject<DataPage> pageDecoderKey = PublishSubject.create();
    public static final PublishSubject<DataPage> valueParserKey = PublishSubject.create();
    public static final PublishSubject<DataField> configKey = PublishSubject.create();
    public static final PublishSubject<GearEvent> statusKey = PublishSubject.create();
    public static final PublishSubject<DataMessage> channelKey = PublishSubject.create();

    public static final PublishSubject<TimeEvent> listenerKey = PublishSubject.create();
    public static final PublishSubject<CadenceEvent> deviceKey = PublishSubject.create();
    public static final PublishSubject<PowerEvent> profileKey = PublishSubject.create();
}
