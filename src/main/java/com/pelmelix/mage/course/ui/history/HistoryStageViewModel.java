/*
 * Data-binding view model that formats one HistoryStage's totals and a date range into display
 * text, with zero placeholders when no stage is set. setStage notifies all bindings, while
 * setDateRange notifies only dateRangeText. setMode sends no notification, so a new mode is shown
 * only after a later notification re-reads the text.
 */
package com.pelmelix.mage.course.ui.history;

import android.content.Context;
import android.databinding.BaseObservable;

import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.ResourceIds;

import java.util.Calendar;

public class HistoryStageViewModel extends BaseObservable
{
    private Context context;

    private HistoryStage stage;
    /**
     * 0 formats year and month of startDate, 1 formats a month/day range, and any other value
     * gives empty text.
     */
    private int mode;
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();


    public HistoryStageViewModel(Context context)
    {
        this.context = context;
    }

    public void setStage(HistoryStage stage)
    {
        this.stage = stage;
        notifyChange();
    }

    public void setDateRange(Calendar startDate, Calendar endDate)
    {
        this.startDate = startDate;
        this.endDate = endDate;
        notifyPropertyChanged(BR.dateRangeText);
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }

    public CharSequence getTimeUnit()
    {
        return "h:m";
    }

    public CharSequence getTotalTimeText()
    {
        if(stage == null){
            return "00:00";
        }
        return TimeUtil.formatHoursMinutes(this.stage.getTotalTime());
    }

    public CharSequence getCalorieText()
    {
        return stage == null ? "0" : (stage.getCalorie() + "");
    }

    public CharSequence getDistanceText()
    {
        float distance = stage == null ? 0 : stage.getDistance();
        // Under 1000 the value is shown whole, for example 850 as "850"; otherwise it is divided
        // by 1000 to one decimal, so 12345 becomes "12.3". getDistanceUnit uses the same
        // threshold, so text and unit agree. String.format uses the default locale, so the decimal
        // separator can vary.
        return distance < 1000 ? String.format("%.0f", distance) : String.format("%.1f", distance / 1000);
    }

    public CharSequence getDistanceUnit()
    {
        float distance = stage == null ? 0 : stage.getDistance();
        return distance < 1000 ? "m" : "km";
    }

    public CharSequence getCountText()
    {
        return String.valueOf(stage == null ? 0 : stage.getCount());
    }

    public CharSequence getDateRangeText()
    {
        String fmt = "";
        Object[] formatArgs = {};
        switch(mode){
            case 0:
                fmt = context.getString(ResourceIds.StringRes.start_date);
                // Calendar.MONTH is zero-based, hence the +1.
                formatArgs = new Object[]{startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1};
                break;
            case 1:
                fmt = context.getString(ResourceIds.StringRes.start_date_end_date);
                formatArgs = new Object[]{startDate.get(Calendar.MONTH) + 1, startDate.get(Calendar.DAY_OF_MONTH), endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH)};
                break;
            default:
                // Unknown modes return early without loading a string resource.
                return "";
        }
        return String.format(fmt, formatArgs);
    }
}
