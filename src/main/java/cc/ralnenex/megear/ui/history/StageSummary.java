/*
 * Bindable view model for a history summary card. setStage and setDateRange feed it a stage record
 * and a period, and its getters turn them into display text. With no stage set, the getters show
 * zeros and "00:00".
 */
package cc.ralnenex.megear.ui.history;

import android.content.Context;

import com.pelmelix.mage.basic.module.db.HistoryStage;
import cc.ralnenex.megear.util.TimeUtils;

import java.util.Calendar;

public class StageSummary extends android.databinding.BaseObservable {

    private HistoryStage stage;
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private int mode;

    private Context context;

    public StageSummary(Context context) {
        this.context = context;
    }

    public void setStage(HistoryStage stage) {
        this.stage = stage;
        // notifyChange refreshes every bound getter, since all of them may read stage.
        notifyChange();
    }

    public void setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // Only the date-range property is refreshed. setMode sends no notification, so a mode
        // change shows up on the next notification.
        notifyPropertyChanged(45);
    }

    public CharSequence getTotalTimeText() {
        return stage != null ? TimeUtils.formatHourMinute(stage.getTotalTime()) : "00:00";
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public CharSequence getTimeUnit() {
        return "h:m";
    }

    public CharSequence getCalorieText() {
        return stage != null ? ("" + stage.getCalorie()) : "0";
    }

    public CharSequence getDistanceText() {
        float distance = stage != null ? stage.getDistance() : 0;
        // Below 1000 metres the text shows whole metres, otherwise kilometres to one decimal: 1534
        // gives "1.5", and getDistanceUnit uses the same threshold to give "km".
        if (distance < 1000) {
            return String.format("%.0f", distance);
        } else {
            return String.format("%.1f", distance / 1000);
        }
    }

    public CharSequence getDistanceUnit() {
        float distance = stage != null ? stage.getDistance() : 0;
        return distance < 1000 ? "m" : "km";
    }

    public CharSequence getCountText() {
        return String.valueOf(stage != null ? stage.getCount() : 0);
    }

    public CharSequence getDateRangeText() {
        String result = "";

        // Mode 0 shows the start's year and month, mode 1 a month/day span from start to end, and
        // any other mode an empty string; Calendar months are zero-based, hence the +1.
        if (mode == 0) {
            result = String.format("%d年%d月", startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1);
        } else if (mode == 1) {
            result = String.format("%d月%d日-%d月%d日",
                    startDate.get(Calendar.MONTH) + 1, startDate.get(Calendar.DAY_OF_MONTH),
                    endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));
        }
        return result;
    }
}
