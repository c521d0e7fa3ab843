/*
 * Renders one History record as a row in the history list, with a relative start time, distance,
 * calories, duration and a sport-type title and icon. The item's identifier is the record id, and
 * the selected flag is applied to the row view on each bind. The item also acts as a
 * StickyHeaderItem: rows are grouped by start month, with getHeaderId giving the numeric group key
 * and getHeaderText the label shown in the header.
 */
package com.pelmelix.mage.course.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.ui.sticky.StickyHeaderItem;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.ResourceIds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 历史纪录页面详情Item
 */
public class HistoryDetailItem extends AbstractItem implements StickyHeaderItem<HistoryDetailItem> {

    /**
     * Public so the adapter can read the record and change selection directly.
     */
    public History history;
    public boolean selected;

    /**
     * Each item holds its own formatters, which use the default locale and time zone.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");


    public HistoryDetailItem(History history) {

        this.history = history;

        // 以记录id作为item标识
        withIdentifier(history.getId());
    }

    // 以类的hashCode作为item类型
    @Override
    public int getType() {
        return HistoryDetailItem.class.hashCode();
    }

    public HistoryViewHolder newViewHolder(View view) {
        return new HistoryViewHolder(view);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // 绑定数据
    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindItem((HistoryViewHolder) holder, payloads);
    }

    // 创建ViewHolder
    @Override
    public RecyclerView.ViewHolder getViewHolder(View rootView) {
        return newViewHolder(rootView);
    }


    public void bindItem(HistoryViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        Context context = holder.itemView.getContext();

        // 是否是已选中项
        holder.itemView.setSelected(selected);

        String showDate;
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Subtracting a day through Calendar rolls across month and year boundaries, so a start on
        // the last day of the previous month still matches as yesterday.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar compareDate = Calendar.getInstance();
        // Today and yesterday are matched on year, month and day of month, ignoring the clock
        // time: a ride that started at 23:50 the day before shows the yesterday string followed by
        // "23:50", while anything older falls back to "MM-dd HH:mm".
        compareDate.setTimeInMillis(history.getStartDate().getTime());

        // 今天
        if (compareDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && compareDate.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && compareDate.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
            showDate = context.getString(ResourceIds.StringRes.history_today) + timeFormat.format(history.getStartDate());

            // 昨天
        } else if (compareDate.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && compareDate.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH)
                && compareDate.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)) {
            showDate = context.getString(ResourceIds.StringRes.history_yesterday) + timeFormat.format(history.getStartDate());
        } else {
            showDate = dateTimeFormat.format(history.getStartDate());
        }

        holder.binding.setVariable(BR.date, showDate);


        String distance = "";
        String distanceUnit = "";
        // Below 1000 metres the distance is shown in whole metres, otherwise in kilometres with
        // one decimal: 850.4 gives "850" with " m", and 1234 gives "1.2" with " km". Formatting
        // uses the default locale, so the decimal separator can vary.
        if (history.getDistance() < 1000) {
            distance = String.format("%.0f", (float) history.getDistance());
            distanceUnit = " m";
        } else {
            distance = String.format("%.1f", history.getDistance() / 1000f);
            distanceUnit = " km";
        }


        String typeTitle = "";
        // A sport type not matched by the switch keeps the fast icon and an empty title.
        int typeResId = ResourceIds.Mipmap.ic_history_fast;
        switch (SportType.getValueFromInt(history.getSportType())) {
            case fast:
                typeTitle = context.getString(ResourceIds.StringRes.config_type_fast);
                typeResId = ResourceIds.Mipmap.ic_history_fast;
                break;
            case target:
                typeTitle = context.getString(ResourceIds.StringRes.config_type_target);
                typeResId = ResourceIds.Mipmap.ic_history_target;
                break;
            case heartRate:
                typeTitle = context.getString(ResourceIds.StringRes.config_type_heart_rate);
                typeResId = ResourceIds.Mipmap.ic_history_heart_rate;
                break;
            case course:
                typeTitle = context.getString(ResourceIds.StringRes.config_type_course);
                typeResId = ResourceIds.Mipmap.ic_history_course;
                break;
            default:
                break;
        }

        // Calories are rounded to a whole number and carry no unit text.
        String calorie = String.format("%.0f", history.getCalorie());

        holder.binding.setVariable(BR.title, typeTitle);
        holder.binding.setVariable(BR.typeIcon, typeResId);
        holder.binding.setVariable(BR.distance, distance);
        holder.binding.setVariable(BR.calorie, calorie);
        holder.binding.setVariable(BR.unit, distanceUnit);
        holder.binding.setVariable(BR.duration, TimeUtil.formatDuration(history.getTotalTime()));
        holder.binding.executePendingBindings();
    }

    // 布局id
    @Override
    public int getLayoutRes() {
        return ResourceIds.Layout.item_history;
    }

    @Override
    public String getHeaderText() {
        // The label is the year and month of the start, matching the grouping key from
        // getHeaderId.
        return monthFormat.format(history.getStartDate());
    }

    @Override
    public int getHeaderId() {
        // Date.getYear counts from 1900 and getMonth from 0, hence the offsets. The key is
        // year*100+month, so month 3 of year Y gives Y*100+3; rows from the same month share a
        // key, and later months give larger keys.
        int year = history.getStartDate().getYear() + 1900;
        int month = history.getStartDate().getMonth() + 1;
        return (year * 100) + month;
    }

    protected static class HistoryViewHolder extends RecyclerView.ViewHolder {

        protected ViewDataBinding binding;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
