package cc.ralnenex.bus;

import cc.ralnenex.core.model.ConnectEvent;
import cc.ralnenex.core.model.DeviceInfo;
import cc.ralnenex.core.model.HealthRecord;
import cc.ralnenex.core.model.SportRecord;
import cc.ralnenex.core.ble.BleCommand;
import cc.ralnenex.core.ble.BleConnectState;
import cc.ralnenex.core.ble.BleEvent;

import f.j.b_2;

/**
 * One shared bus per event stream, each created once when the class loads. A bus carries the type
 * it is declared with, whatever its name says: accountBus carries ConnectEvent and sportBus
 * carries DeviceInfo.
 */
public class EventBus {
    public final static b_2<ConnectEvent> accountBus = b_2.a();
    public final static b_2<SportRecord> deviceBus = b_2.a();
    public final static b_2<HealthRecord> userBus = b_2.a();
    public final static b_2<DeviceInfo> sportBus = b_2.a();

    public final static b_2<BleEvent> syncBus = b_2.a();
    public final static b_2<BleEvent> heartRateBus = b_2.a();
    public final static b_2<BleEvent> goalBus = b_2.a();
    public final static b_2<BleEvent> statusBus = b_2.a();
    public final static b_2<BleCommand> notifyBus = b_2.a();

    public final static b_2<Object> connectBus = b_2.a();
    public final static b_2<Object> scanBus = b_2.a();
    public final static b_2<BleConnectState> taskBus = b_2.a();
    public final static b_2<Object> bleBus = b_2.a();
    public final static b_2<Object> otaBus = b_2.a();
}
