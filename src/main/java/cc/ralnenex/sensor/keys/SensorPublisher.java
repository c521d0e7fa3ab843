package cc.ralnenex.sensor.keys;

import cc.ralnenex.a.a.battery.BatteryListener;
import cc.ralnenex.a.a.cyclingpower.CyclingPowerListener;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble.device.CadenceEvent;
import cc.ralnenex.ble.device.DataField;
import cc.ralnenex.ble.device.DataMessage;
import cc.ralnenex.ble.device.DataPage;
import cc.ralnenex.ble.device.GearEvent;
import cc.ralnenex.ble.device.PowerEvent;
import cc.ralnenex.ble.device.TimeEvent;
import cc.ralnenex.heartrate.TimeCallback;
import cc.ralnenex.remote.GearCallback;
import cc.ralnenex.rsc.CadenceCallback;
import cc.ralnenex.thermometer.PowerCallback;
import rx.subjects.PublishSubject;

/**
 * The settings object of the standard-profile handlers on one device's connection: it hands each
 * value a handler parses on to its SensorKeys stream, as an event of that device. Speed and
 * cadence go to the wheel and crank keys given, since the speed and the power handlers both
 * report them. Raw counters and the location name have no stream.
 */
public class SensorPublisher implements TimeCallback, CadenceCallback, PowerCallback, GearCallback, BatteryListener,
        CyclingPowerListener {

    private final BleDevice device;
    private final PublishSubject<DataPage> wheelKey;
    private final PublishSubject<DataPage> crankKey;

    public SensorPublisher(BleDevice device, PublishSubject<DataPage> wheelKey, PublishSubject<DataPage> crankKey) {
        this.device = device;
        this.wheelKey = wheelKey;
        this.crankKey = crankKey;
    }

    @Override
    public void onHeartRate(int bpm) {
        SensorKeys.listenerKey.onNext(new TimeEvent(device).setMode(bpm));
    }

    @Override
    public void onLocation(String location) {
    }

    @Override
    public void onMeasurement(float speed, int cadence, float totalDistance, float strideLength, int walk) {
        SensorKeys.deviceKey.onNext(new CadenceEvent(device).setRatio(speed).setCount(cadence)
                .setOffset(totalDistance).setLimit(strideLength).setFlags(walk));
    }

    @Override
    public void onTemperature(double temperature) {
        SensorKeys.profileKey.onNext(new PowerEvent(device).setAmount(temperature));
    }

    @Override
    public void onKey(GearInfo key, int state) {
        SensorKeys.statusKey.onNext(new GearEvent(device).setInfo(key).setMode(state));
    }

    @Override
    public void onBatteryLevel(int level) {
        SensorKeys.channelKey.onNext(new DataMessage(device).setIndex(level));
    }

    @Override
    public void onPower(int power) {
        SensorKeys.configKey.onNext(new DataField(device).setLevel(power));
    }

    @Override
    public void onWheelRevolutions(int value32, float value16) {
    }

    @Override
    public void onWheelData(float kmh, int rpm, float trip, float distance) {
        wheelKey.onNext(new DataPage(device).setRatio(kmh).setCount(rpm).setOffset(trip).setLimit(distance));
    }

    @Override
    public void onCrankRevolutions(int value16, float value16t) {
    }

    @Override
    public void onCrankData(float kmh, int rpm, float trip, float distance) {
        crankKey.onNext(new DataPage(device).setRatio(kmh).setCount(rpm).setOffset(trip).setLimit(distance));
    }
}
