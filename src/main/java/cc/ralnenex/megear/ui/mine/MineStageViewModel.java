/*
 * Bindable model for one training stage that holds two titles and a HistoryStage. Its distance,
 * sport time and calorie texts are not cached; the getters compute them from the current stage on
 * every read. Each setter notifies its own group of property ids so bound views read the getters
 * again.
 */
package cc.ralnenex.megear.ui.mine;

import android.databinding.BaseObservable;

import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.util.TimeUtil;

public class MineStageViewModel extends BaseObservable {
    private String trainSubtitle;
    private String trainTitle;
    private HistoryStage historyStage;

    // ids of the generated data-binding properties
    private void refreshPrimary() {
        notifyPropertyChanged(78);
        notifyPropertyChanged(15);
    }

    /**
     * These three ids go with the values derived from historyStage, which setHistoryStage fires.
     */
    private void refreshStats() {
        notifyPropertyChanged(105);
        notifyPropertyChanged(171);
        notifyPropertyChanged(196);
    }

    public void setHistoryStage(HistoryStage historyStage) {
        this.historyStage = historyStage;
        // The getters read historyStage on each call, so this notification alone is enough to
        // refresh the stats.
        refreshStats();
    }

    public void setTitles(String trainSubtitle, String trainTitle) {
        this.trainSubtitle = trainSubtitle;
        this.trainTitle = trainTitle;
        refreshPrimary();
    }

    public String getTrainTitle() {
        return trainTitle;
    }

    public String getTrainSubtitle() {
        return trainSubtitle;
    }

    /**
     * Distance is divided by 1000 and shown with one decimal, so 2400 gives "2.4"; a null stage
     * gives "0.0". String.format uses the default locale, so the decimal separator can differ.
     */
    public CharSequence getDistanceText() {
        float distance = historyStage != null ? historyStage.getDistance() : 0;
        return String.format("%.1f", (distance / 1000));
    }

    public CharSequence getSportTimeText() {
        // Sport time is divided by 1000 and rounded before formatting, so 90500 becomes 90.5 and
        // then 91. A null stage gives "0".
        return historyStage != null ? TimeUtil.formatHours((long) Math.round(historyStage.getSportTime() / 1000f)) : "0";
    }

    public CharSequence getCalorieText() {
        return historyStage != null ? historyStage.getCalorie() + "" : "0";
    }
}
