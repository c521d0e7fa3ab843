/*
 * Turns a HistoryStage into calorie text and a percentage of a fixed 1000 kcal target for data
 * binding. setHistoryStage calls notifyChange, so every bound getter is read again.
 * reportAnalytics refreshes only three bound properties.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.databinding.BaseObservable;

import cc.ralnenex.ble.BleManager;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import cc.ralnenex.megear.prefs.RideManager;

import com.pelmelix.mage.R;

public final class HomeCaloriePresenter extends BaseObservable {
    private final Context context;
    private final RideManager cacheManager;
    private final BleManager settingsManager;
    private HistoryStage historyStage;

    public HomeCaloriePresenter(Context mContext) {
        super();
        this.context = mContext;
        cacheManager = RideManager.getInstance();
        settingsManager = BleManager.getInstance();
    }

    /**
     * 设置历史卡路里数据
     */
    public void setHistoryStage(HistoryStage historyStage) {
        this.historyStage = historyStage;
        notifyChange();
    }

    /**
     * Returns RideManager.isQiCycle unchanged; nothing in this class affects the result.
     */
    public boolean isCacheReady() {
        return cacheManager.isQiCycle();
    }

    /**
     * 目标设置描述
     */
    public String getTargetConfigContent() {
        return context.getString(R.string.target_config_content, "" + getTargetCalorieValue());
    }

    /**
     * 卡路里数量
     */
    public String getCalorieText() {
        return String.valueOf(historyStage != null ? historyStage.getCalorie() : 0);
    }

    /**
     * 卡路里进度
     */
    public float getCalorieProgress() {
        // A missing stage counts as 0 calories. For example, 5 kcal gives 0.005, which is raised
        // to 0.01 so any progress stays visible, and 1500 gives 1.5, which is capped at 1. After
        // scaling, these return 1 and 100.
        float f = ((float) (historyStage != null ? historyStage.getCalorie() : 0)) / getTargetCalorieValue();
        if (f > 0 && f < 0.01) {
            f = 0.01f;
        } else if (f > 1) {
            f = 1;
        }
        return f * 100;
    }

    public int getTargetCalorieValue() {
        return 1000;
    }

    /**
     * 通知数据绑定属性更新（参数为绑定属性 ID）
     */
    public void reportAnalytics() {
        notifyPropertyChanged(118);
        notifyPropertyChanged(82);
        notifyPropertyChanged(66);
    }
}
