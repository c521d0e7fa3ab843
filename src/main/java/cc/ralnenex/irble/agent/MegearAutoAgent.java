/*
 * Picks a Gear or a Mega device agent after service discovery, then forwards request creation,
 * notifications and disconnects to it. Until onServicesDiscovered finds a matching service, agent
 * is null, and every forwarding method either does nothing or returns an empty queue. setGear and
 * setLight call device-specific methods depending on the chosen agent's runtime type. For Mega
 * devices, an inner callback turns status and motor updates into calls on the inherited host.
 */
package cc.ralnenex.irble.agent;

import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble2.BleFeature;
import cc.ralnenex.irble.gear.GearCallback;
import cc.ralnenex.irble.gear.GearDevice;
import cc.ralnenex.irble.mega.MegaCallback;
import cc.ralnenex.irble.mega.MegaDevice;
import cc.ralnenex.irble.constant.GattConstants;
import cc.ralnenex.irble.model.DeviceData;

/**
 * 根据发现的服务选择Gear或Mega设备代理
 */
public class MegearAutoAgent extends BleFeature<GearCallback> {

    private static final String TAG = "b";

    /**
     * Keeps the passed connection in host2; the host used in onServicesDiscovered is a separate
     * field not declared in this class.
     */
    public MegearAutoAgent(BleConnection host){
        Log.i(TAG, "MegearAutoAgent");
        host2 = host;
    }

    /**
     * Stays null until onServicesDiscovered matches a service, and each later discovery replaces
     * it.
     */
    private BleAgent agent;
    private BleConnection host2;
    @Override
    protected Queue<BleConnection.BleRequest> createRequests() {
        // With no agent chosen yet, an empty LinkedList is returned, so no requests are queued.
        if(agent != null) {
            return agent.createRequests();
        } else {
            return new LinkedList<>();
        }
    }

    /**
     * 设置挡位
     *
     * @param gear 挡位
     */
    public void setGear(final int gear) {

        // A Gear agent gets the value through the static sendGearData on host2, while a Mega agent
        // receives it through setSpeedUnit.
        if(agent != null) {
            Log.i(TAG, "sendGearData: 挡位 = " + gear);

            if(agent instanceof GearDevice) {
                Log.i(TAG, "1 sendGearData: 挡位 = " + gear);
                GearDevice.sendGearData(host2,gear);
            }else if( agent instanceof MegaDevice) {
                ((MegaDevice)agent ).setSpeedUnit( gear) ;
            }
        }
    }

   @Override
    public void onNotify(UUID uuid, byte[] data) {
        // Notifications that arrive before an agent is chosen are dropped.
        if(agent != null) {
            agent.onNotify(uuid, data);
        }
    }

    /**
     * 设置车灯开关
     *
     * @param on 是否打开
     */
    public void setLight(boolean on) {
        // Only a Gear agent reacts, through setBrake; for a Mega agent the call has no effect.
        if(agent != null) {
            if(agent instanceof GearDevice) {
                 //设置灯的开关
                ((GearDevice)agent).setBrake(host2, on);
            }


        }
    }

    /**
     * The Gear service is checked first, so a device exposing both services gets the Gear agent.
     * With neither service present, the method returns false and leaves agent unchanged.
     */
    @Override
    public boolean onServicesDiscovered(List<BluetoothGattService> services) {
        // 如果发现Gear服务，则使用Gear代理
        if(findService(services, GearDevice.SERVICE_UUID) != null) {
            agent = new GearDevice();
            ((GearDevice) agent).setHost(host);

        }
        // 否则，如果发现Mega服务，则使用Mega代理
        else if(findService(services, GattConstants.serviceUuid) != null) {
            Log.i(TAG, "Megear2:------------ " );
            agent = new MegaDevice(host2);
            ((MegaDevice)agent).setHost(new MegaCallback() {
                @Override
                public void onStatus(int state, int substate) {
                    // State and substate are passed through unchanged.
                    host.onGearUpdated(state, substate);
                }

                @Override
                public void onMotorUpdated(int gear, int speedUnit, float speed, int cadence, int heartRate,
                                          int temperature, float battery, float power, float wheel, float limit,
                                          boolean started, boolean standby, boolean pedal, boolean limiting) {
                    DeviceData result = new DeviceData();
                    result.setGear(gear);
                    result.setPower(speedUnit);
                    result.setSpeed(speed);
                    result.setDistance(cadence);
                    result.setHeartRate(heartRate);
                    result.setTemperature(temperature);
                    result.setBatteryLevel(battery);
                    result.setVoltage(power);
                    result.setCalories(wheel);
                    result.setTorque(limit);
                    result.setPaused(started);
                    result.setRunning(standby);
                    result.setCalibrated(pedal);
                    result.setReversed(limiting);

                    host.onDataReceived(result);

                }
            });
        }
        else {
            return false;
        }

        // The chosen agent then processes the same service list, and its result becomes this
        // method's result.
        return agent.onServicesDiscovered(services);
    }

    @Override
    protected void onDisconnected() {
        // Guarded because a disconnect can come before any agent has been chosen.
        if(agent != null) {
            agent.onDisconnected();
        }
    }
}
