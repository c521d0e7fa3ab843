package cc.ralnenex.megear.rx;

import android.location.Address;
import android.location.Location;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.model.BleDevice;
import cc.ralnenex.megear.model.ConfigLayout;
import cc.ralnenex.megear.model.RealData;
import cc.ralnenex.megear.model.User;
import cc.ralnenex.megear.model.ValidateInfo;

/**
 * Process-wide event channels held in static fields; every subscriber in the app shares the same
 * instance of each.
 */
public class EventSubjects {

    /**
     * 退出登录广播
     */
    public static final e.j.b_2<Void> logoutSignal = e.j.b_2.a();
    /**
     * Each field is set once when the class loads and is never replaced, so a subscription lasts
     * while the process does.
     */
    public static final e.j.b_2<Boolean> connectedSignal = e.j.b_2.a();

    /**
     * 骑行蓝牙数据
     */
    public static final e.j.b_2<BleDevice> ridingDataSubject = e.j.b_2.a();

    /**
     * 运动蓝牙数据
     */
    public static final e.j.b_2<BleDevice> sportDataSubject = e.j.b_2.a();

    /**
     * 运动控制
     */
    public static final e.j.b_2<SportAction> sportActionSubject = e.j.b_2.a();

    /**
     * 骑行控制
     */
    public static final e.j.b_2<RidingAction> ridingActionSubject = e.j.b_2.a();

    /**
     * 关闭当前页面通知
     */
    public static final e.j.b_2<Void> finishSignal = e.j.b_2.a();

    /**
     * 历史记录选择 subject;
     */
    public static final e.j.b_2<com.prolificinteractive.materialcalendarview.b_2> selectedDateSubject = e.j.b_2.a();

    /**
     * 刷新数据
     */
    public static final e.j.b_2<Void> refreshSignal = e.j.b_2.a();

    /**
     * 用户
     */
    public static final e.j.b_2<User> userSubject = e.j.b_2.a();

    /**
     * 当前速度
     */
    public static final e.j.b_2<Float> speedSubject = e.j.b_2.a();

    /**
     * 平均速度
     */
    public static final e.j.b_2<Float> avgSpeedSubject = e.j.b_2.a();

    /**
     * 最大速度
     */
    public static final e.j.b_2<Float> maxSpeedSubject = e.j.b_2.a();

    /**
     * 踏频
     */
    public static final e.j.b_2<Integer> cadenceSubject = e.j.b_2.a();

    /**
     * 心率
     */
    public static final e.j.b_2<Integer> heartRateSubject = e.j.b_2.a();

    /**
     * 里程
     */
    public static final e.j.b_2<Double> distanceSubject = e.j.b_2.a();

    /**
     * 海拔
     */
    public static final e.j.b_2<Double> altitudeSubject = e.j.b_2.a();

    /**
     * 卡路里
     */
    public static final e.j.b_2<Double> calorieSubject = e.j.b_2.a();

    /**
     * 气温
     */
    public static final e.j.b_2<Float> temperatureSubject = e.j.b_2.a();

    /**
     * 气压
     */
    public static final e.j.b_2<Float> pressureSubject = e.j.b_2.a();

    /**
     * 步频
     */
    public static final e.j.b_2<Integer> stepSubject = e.j.b_2.a();

    /**
     * 当前位置
     */
    public static final e.j.b_2<Location> locationSubject = e.j.b_2.a();

    /**
     * 当前地址
     */
    public static final e.j.b_2<Address> addressSubject = e.j.b_2.a();

    /**
     * 布局更新
     */
    public static final e.j.b_2<ConfigLayout> configLayoutSubject = e.j.b_2.a();

    /**
     * 数据有效性
     */
    public static final e.j.b_2<ValidateInfo> validateInfoSubject = e.j.b_2.a();

    /**
     * 自动暂停
     */
    public static final e.j.b_2<Boolean> autoPauseSubject = e.j.b_2.a();

    /**
     * 自动分段
     */
    public static final e.j.b_2<Boolean> autoLapSubject = e.j.b_2.a();

    /**
     * ant传感器
     */
    public static final e.j.b_2<DeviceInfo> antDeviceSubject = e.j.b_2.a();

    public static final e.j.b_2<RealData> realDataSubject = e.j.b_2.a();

    /**
     * 消息
     */
    public static final e.j.b_2<String> messageSubject = e.j.b_2.a();

    /**
     * Actions are sent through sportActionSubject.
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
     * Actions are sent through ridingActionSubject; ridingDiscardTooShort is kept apart from
     * ridingDiscard.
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
