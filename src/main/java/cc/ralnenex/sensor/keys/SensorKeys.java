package cc.ralnenex.sensor.keys;

import cc.ralnenex.sensor.device.BleDeviceEvent;
import cc.ralnenex.sensor.device.ConnectionEvent;
import cc.ralnenex.sensor.device.ReadyEvent;
import cc.ralnenex.sensor.device.SensorChannel;
import cc.ralnenex.sensor.data.CadenceEvent;
import cc.ralnenex.sensor.data.DataField;
import cc.ralnenex.sensor.data.DataMessage;
import cc.ralnenex.sensor.data.DataPage;
import cc.ralnenex.sensor.data.GearEvent;
import cc.ralnenex.sensor.data.PowerEvent;
import cc.ralnenex.sensor.data.TimeEvent;

import common.typed.TypedKey;

/**
 * Typed lookup keys for sensor data. The type parameter of each key fixes the value type stored
 * under it. The key's name does not, so check the generic type before reusing a key for another
 * kind of value.
 */
public class SensorKeys {
    public static final TypedKey<BleDeviceEvent> sensorSessionKey = TypedKey.create();
    public static final TypedKey<SensorChannel> pageKey = TypedKey.create();
    public static final TypedKey<ReadyEvent> messageKey = TypedKey.create();
    public static final TypedKey<ConnectionEvent> eventKey = TypedKey.create();
    /**
     * These four keys share the DataPage value type but are separate fields. Swapping one for
     * another still compiles, so pick them by field, not by type.
     */
    public static final TypedKey<DataPage> dataFieldKey = TypedKey.create();
    public static final TypedKey<DataPage> dataPageKey = TypedKey.create();
    public static final TypedKey<DataPage> pageDecoderKey = TypedKey.create();
    public static final TypedKey<DataPage> valueParserKey = TypedKey.create();
    public static final TypedKey<DataField> configKey = TypedKey.create();
    public static final TypedKey<GearEvent> statusKey = TypedKey.create();
    public static final TypedKey<DataMessage> channelKey = TypedKey.create();

    /**
     * Retrieving with one of these keys yields the type in its declaration, whatever the name
     * suggests.
     */
    public static final TypedKey<TimeEvent> listenerKey = TypedKey.create();
    public static final TypedKey<CadenceEvent> deviceKey = TypedKey.create();
    public static final TypedKey<PowerEvent> profileKey = TypedKey.create();
}
