package cc.ralnenex.bus;

import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.connection.ConnectionEvent;
import cc.ralnenex.connection.ReadyEvent;
import cc.ralnenex.connection.SensorChannel;
import cc.ralnenex.ble.device.DataField;
import cc.ralnenex.ble.device.TimeEvent;
import cc.ralnenex.ble.device.DataPage;

import rx.subjects.PublishSubject;

/**
 * One shared bus per event stream, each created once when the class loads. A bus carries the type
 * it is declared with, whatever its name says: accountBus carries BleDeviceEvent and sportBus
 * carries ConnectionEvent.
 */
public class EventBus {
    public final static PublishSubject<BleDeviceEvent> accountBus = PublishSubject.create();
    public final static PublishSubject<SensorChannel> deviceBus = PublishSubject.create();
    public final static PublishSubject<ReadyEvent> userBus = PublishSubject.create();
    public final static PublishSubject<ConnectionEvent> sportBus = PublishSubject.create();

    public final static PublishSubject<DataPage> syncBus = PublishSubject.create();
    public final static PublishSubject<DataPage> heartRateBus = PublishSubject.create();
    public final static PublishSubject<DataPage> goalBus = PublishSubject.create();
    public final static PublishSubject<DataPage> statusBus = PublishSubject.create();
    public final static PublishSubject<DataField> notifyBus = PublishSubject.create();

    public final static PublishSubject<Object> connectBus = PublishSubject.create();
    public final static PublishSubject<Object> scanBus = PublishSubject.create();
    public final static PublishSubject<TimeEvent> taskBus = PublishSubject.create();
    public final static PublishSubject<Object> bleBus = PublishSubject.create();
    public final static PublishSubject<Object> otaBus = PublishSubject.create();
}
