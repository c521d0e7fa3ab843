/*
 * Supplies bound text, icons and flags for a target-setting card. The connection flag selects the
 * icon, title and arrow. The HistoryStage gives the week's calorie count. The TargetType, with the
 * target value read from RideManager on each call, selects the label, unit, formatted value, time
 * range and level icon. setHistoryStage and setTargetType call notifyChange, while
 * setDeviceConnected refreshes only four specific properties.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.module.TargetType;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.ui.realtime.TargetDisplay;

import com.pelmelix.mage.R;

public final class TargetConfigPresenter extends BaseObservable {
    private final Context context;
    private final RideManager cacheManager;
    private HistoryStage historyStage;
    private TargetType targetType;
    private Boolean deviceConnected;
    private Integer iconRes;
    private String title;
    private Drawable arrowIcon;

    public TargetConfigPresenter(Context mContext) {
        super();
        this.context = mContext;
        cacheManager = RideManager.getInstance();
        // UNKNOWN matches none of the target cases, so until a type is set the name, unit and time
        // text are empty, the icon is -1 and isTargetMode is false.
        targetType = TargetType.UNKNOWN;
        deviceConnected = false;
        iconRes = R.mipmap.ic_sport_go;
        title = context.getString(R.string.target_config_title);
        arrowIcon = context.getResources().getDrawable(R.mipmap.ic_expand);
    }

    /**
     * 设置历史卡路里数据
     */
    public void setHistoryStage(HistoryStage historyStage) {
        this.historyStage = historyStage;
        notifyChange();
    }

    /**
     * 设置当前目标类型
     */
    public void setTargetType(TargetType value) {
        targetType = value;
        this.notifyChange();
    }

    public void setDeviceConnected(Boolean deviceConnected) {
        this.deviceConnected = deviceConnected;
        // 数据绑定属性 ID
        notifyPropertyChanged(86);
        notifyPropertyChanged(3);
        notifyPropertyChanged(192);
        notifyPropertyChanged(185);
    }
    public Boolean getDeviceConnected() {
        return deviceConnected;
    }
    public Integer getIconRes() {
        // Boolean.TRUE.equals treats a null flag like false, so null shows the scan icon and scan
        // title and no arrow.
        return Boolean.TRUE.equals(deviceConnected) ? R.mipmap.ic_sport_go : R.mipmap.ic_device_scan;
    }
    /**
     * 目标标题
     */
    public String getTitle() {
        return Boolean.TRUE.equals(deviceConnected) ?
                context.getString(R.string.target_config_title) : context.getString(R.string.target_config_title_scan);
    }
    /**
     * 设备箭头
     */
    public Drawable getArrowIcon(){
        // Returns null when not connected, so bound views must accept a missing drawable.
        return Boolean.TRUE.equals(deviceConnected) ?
                context.getResources().getDrawable(R.mipmap.ic_expand) : null;
    }

    public String getWeekTitle() {
        // Zero calories, including the case of a missing HistoryStage, selects the no-sport title.
        return getCalorie() == 0 ? context.getString(R.string.target_week_title_no_sport)
                : context.getString(R.string.target_week_title_sport);
    }

    public String getWeekCalorieText() {
        return String.valueOf(getCalorie());
    }

    /**
     * 获取卡路里数量
     */
    public int getCalorie() {
        return historyStage != null ? historyStage.getCalorie() : 0;
    }

    /**
     * 是否目标模式
     */
    public boolean isTargetMode() {
        return (targetType == TargetType.target_calories ||
                targetType == TargetType.target_distance ||
                targetType == TargetType.target_time);
    }

    /**
     * 目标数字
     */
    public String getTargetValueText() {
        // Formatting is delegated to TargetDisplay.formatter, using the current type and the
        // stored target value.
        return TargetDisplay.formatter.formatValue(targetType, cacheManager.getTargetValue());
    }

    /**
     *  目标名称与单位
     */
     public String getTargetLabel() {
        // For target_distance this gives the name followed by " (km)". For a non-target type both
        // parts are empty, giving " ()".
        return this.getTargetName() + " (" + this.getTargetUnit() + ")";
    }

    /**
     * 目标模式名称
     */
    public String getTargetName() {
        // A null targetType makes this switch, and the other switches on it, throw
        // NullPointerException.
        switch (targetType) {
            case target_time:
                return context.getString(R.string.target_time);
            case target_distance:
                return context.getString(R.string.target_distance);
            case target_calories:
                return context.getString(R.string.target_calories);
            default:
                return "";
        }
    }
    /**
     * 目标单位（分钟、千米、大卡）
     */
    public String getTargetUnit() {
        switch (targetType) {
            case target_time:
                return "min" ;
            case target_distance:
                return "km";
            case target_calories:
                return "kcal";
            default:
                return "";
        }
    }

    public String getSportTimeText() {
        switch (targetType) {
            case target_calories:
                // Only calorie targets get a time text. For example, a target value of 200 puts
                // the range "20-30" into the formatted string.
                return context.getString(R.string.layout_config_sport_time, calorieRangeText(cacheManager.getTargetValue()));
            default:
                return "";
        }
    }

    public int getTargetIconRes() {
        switch (targetType) {
            case target_calories:
                return calorieIconRes(cacheManager.getTargetValue());
            default:
                return -1;
        }
    }

    private int calorieIconRes(int value) {
        // Only the listed values map to distinct icons. Any other value, such as 150, shares the
        // level-5 icon with 50.
        switch (value) {
            case 50:
            default:
                return R.mipmap.ic_calorie_level5;
            case 100:
                return R.mipmap.ic_calorie_level6;
            case 200:
                return R.mipmap.ic_calorie_level8;
            case 300:
                return R.mipmap.ic_calorie_level10;
            case 500:
                return R.mipmap.ic_calorie_level13;
        }
    }

    private String calorieRangeText(int value) {
        // Values not listed, such as 150, fall to default and return "5", not the "5-10" given for
        // 50.
        switch (value) {
            case 50:
                return "5-10";
            default:
                return "5";
            case 100:
                return "10-20";
            case 200:
                return "20-30";
            case 300:
                return "30-40";
            case 500:
                return "50-60";
        }
    }


}
