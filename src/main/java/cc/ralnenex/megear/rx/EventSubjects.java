/*
 * Holds an application-wide event bus as static RxJava PublishSubjects, one per kind of signal:
 * session control, BLE and ANT sensor data, live ride metrics, location and address, layout and
 * validation updates, and UI notices such as logout, finish and refresh. Producers call onNext on
 * a subject, and every current subscriber receives the value. A PublishSubject replays nothing, so
 * a subscriber only sees items emitted after it subscribes. The two nested enums are the commands
 * carried by sportActionSubject and ridingActionSubject. Each subject holds its subscribers until
 * they unsubscribe.
 */
package cc.ralnenex.megear.rx;

import android.location.Address;
import android.location.Location;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.device.BleDevice;
import com.pelmelix.mage.basic.module.db.ConfigLayout;
import cc.ralnenex.megear.model.RealData;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.ValidateInfo;

/**
 * Every field is static and final and is created when the class is first loaded, so all callers
 * share the same instances. If a subject is ever sent onCompleted or onError, it stays terminated
 * for every later subscriber. Void subjects carry no payload and are fired with onNext(null),
 * which RxJava 1 permits.
 */
public class EventSubjects {

    /**
     * 退出登录广播
     */
    public static final rx.subjects.PublishSubject<Void> logoutSignal = rx.subjects.PublishSubject.create();
    /**
     * Carries a Boolean connection state but keeps no last value, so a subscriber that joins late
     * does not learn the current state from this subject.
     */
    public static final rx.subjects.PublishSubject<Boolean> connectedSignal = rx.subjects.PublishSubject.create();

    /**
     * 骑行蓝牙数据
     */
    public static final rx.subjects.PublishSubject<BleDevice> ridingDataSubject = rx.subjects.PublishSubject.create();

    /**
     * 运动蓝牙数据
     */
    public static final rx.subjects.PublishSubject<BleDevice> sportDataSubject = rx.subjects.PublishSubject.create();

    /**
     * 运动控制
     */
    public static final rx.subjects.PublishSubject<SportAction> sportActionSubject = rx.subjects.PublishSubject.create();

    /**
     * 骑行控制
     */
    public static final rx.subjects.PublishSubject<RidingAction> ridingActionSubject = rx.subjects.PublishSubject.create();

    /**
     * 关闭当前页面通知
     */
    public static final rx.subjects.PublishSubject<Void> finishSignal = rx.subjects.PublishSubject.create();

    /**
     * 历史记录选择 subject;
     */
    public static final rx.subjects.PublishSubject<com.prolificinteractive.materialcalendarview.CalendarDay> selectedDateSubject = rx.subjects.PublishSubject.create();

    /**
     * 刷新数据
     */
    public static final rx.subjects.PublishSubject<Void> refreshSignal = rx.subjects.PublishSubject.create();

    /**
     * 用户
     */
    public static final rx.subjects.PublishSubject<User> userSubject = rx.subjects.PublishSubject.create();

    /**
     * 当前速度
     */
    public static final rx.subjects.PublishSubject<Float> speedSubject = rx.subjects.PublishSubject.create();

    /**
     * 平均速度
     */
    public static final rx.subjects.PublishSubject<Float> avgSpeedSubject = rx.subjects.PublishSubject.create();

    /**
     * 最大速度
     */
    public static final rx.subjects.PublishSubject<Float> maxSpeedSubject = rx.subjects.PublishSubject.create();

    /**
     * 踏频
     */
    public static final rx.subjects.PublishSubject<Integer> cadenceSubject = rx.subjects.PublishSubject.create();

    /**
     * 心率
     */
    public static final rx.subjects.PublishSubject<Integer> heartRateSubject = rx.subjects.PublishSubject.create();

    /**
     * 里程
     */
    public static final rx.subjects.PublishSubject<Double> distanceSubject = rx.subjects.PublishSubject.create();

    /**
     * 海拔
     */
    public static final rx.subjects.PublishSubject<Double> altitudeSubject = rx.subjects.PublishSubject.create();

    /**
     * 卡路里
     */
    public static final rx.subjects.PublishSubject<Double> calorieSubject = rx.subjects.PublishSubject.create();

    /**
     * 气温
     */
    public static final rx.subjects.PublishSubject<Float> temperatureSubject = rx.subjects.PublishSubject.create();

    /**
     * 气压
     */
    public static final rx.subjects.PublishSubject<Float> pressureSubject = rx.subjects.PublishSubject.create();

    /**
     * 步频
     */
    public static final rx.subjects.PublishSubject<Integer> stepSubject = rx.subjects.PublishSubject.create();

    /**
     * 当前位置
     */
    public static final rx.subjects.PublishSubject<Location> locationSubject = rx.subjects.PublishSubject.create();

    /**
     * 当前地址
     */
    public static final rx.subjects.PublishSubject<Address> addressSubject = rx.subjects.PublishSubject.create();

    /**
     * 布局更新
     */
    public static final rx.subjects.PublishSubject<ConfigLayout> configLayoutSubject = rx.subjects.PublishSubject.create();

    /**
     * 数据有效性
     */
    public static final rx.subjects.PublishSubject<ValidateInfo> validateInfoSubject = rx.subjects.PublishSubject.create();

    /**
     * 自动暂停
     */
    public static final rx.subjects.PublishSubject<Boolean> autoPauseSubject = rx.subjects.PublishSubject.create();

    /**
     * 自动分段
     */
    public static final rx.subjects.PublishSubject<Boolean> autoLapSubject = rx.subjects.PublishSubject.create();

    /**
     * ant传感器
     */
    public static final rx.subjects.PublishSubject<DeviceInfo> antDeviceSubject = rx.subjects.PublishSubject.create();

    /**
     * Carries whole RealData values, unlike the per-metric subjects above, each of which carries a
     * single number.
     */
    public static final rx.subjects.PublishSubject<RealData> realDataSubject = rx.subjects.PublishSubject.create();

    /**
     * 消息
     */
    public static final rx.subjects.PublishSubject<String> messageSubject = rx.subjects.PublishSubject.create();

    /**
     * Commands pushed through sportActionSubject. sportStopAuto is a separate value from
     * sportStop, so a switch on this enum has to handle both.
     */
    public enum SportAction {
        /**
         * 开始
         */
        sportStart,
        /**
         * 暂停
         */
        sportPause,
        /**
         * 继续
         */
        sportResume,
        /**
         * 停止
         */
        sportStop,
        /**
         * 自动停止
         */
        sportStopAuto,
        /**
         * 放弃
         */
        sportDiscard
    }

    /**
     * Commands pushed through ridingActionSubject. ridingDiscardTooShort is distinct from
     * ridingDiscard, so a switch on this enum must cover both.
     */
    public enum RidingAction {
        /**
         * 开始
         */
        ridingStart,
        /**
         * 暂停
         */
        ridingPause,
        /**
         * 继续
         */
        ridingResume,
        /**
         * 停止
         */
        ridingStop,
        /**
         * 放弃
         */
        ridingDiscard,
        /**
         * 过短放弃
         */
        ridingDiscardTooShort
    }
}
