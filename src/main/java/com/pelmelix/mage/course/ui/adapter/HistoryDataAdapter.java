/*
 * Fills a SportConfigAdapter row with a title, value text and unit for the config's data type,
 * reading the value from the inherited cachedFloat. A null cache shows "--" for most types. Some
 * types override the value and unit, and the binding is applied at once.
 */
package com.pelmelix.mage.course.ui.adapter;

import android.content.Context;

import cc.ralnenex.data.metric.MetricType;

import com.pelmelix.mage.basic.ui.adapter.SportConfigAdapter;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryDataAdapter extends SportConfigAdapter {

    @Override
    public void bindData(BindingHolder holder, List payloads) {
        super.bindData(holder, payloads);
        Context context = holder.itemView.getContext();
        MetricType chartType = MetricType.fromCode(config.getDataType());
        String title = chartType.getName(context);
        String unit = chartType.getUnit();
        // currentValue stands in 0 for a null cache. Only distance uses it, so a missing distance
        // shows "0" m rather than "--".
        float currentValue = cachedFloat == null ?  0f : cachedFloat;
        String valueText = cachedFloat == null ? "--" : String.format("%.1f",cachedFloat);
        switch (chartType){
            case totalTime:
                // The cached value is divided by 1000 and rounded, so 61500 becomes 62 before
                // TimeUtil formats it.
                long totalTime = cachedFloat == null ? 0 : Math.round(cachedFloat / 1000);
                valueText = TimeUtil.formatShortDuration(totalTime);
                unit = "";
                break;

            case distance:
                title = chartType.getName(context);
                // Below 1000 the value is shown as whole metres; from 1000 up it is shown in km
                // with one decimal, so 1500 gives "1.5" km.
                if (currentValue < 1000){
                    unit = "m";
                    valueText = String.format("%.0f",currentValue);
                }else{
                    unit = "km";
                    valueText = String.format("%.1f", currentValue/1000f);
                }
                break;

            case upAltitude:
            case altitude:
                // Altitudes are truncated to an integer, so 12.9 shows "12".
                valueText = cachedFloat == null ? "--" : String.format("%d", cachedFloat.intValue());
                break;
            case currentTime:
                // This shows the wall clock at bind time and ignores the cached value.
                valueText = (new SimpleDateFormat("HH:mm:ss")).format(new Date());
                unit = "";
                break;
        }
        holder.binding.setVariable(BR.title,title);
        holder.binding.setVariable(BR.value, valueText);
        holder.binding.setVariable(BR.unit,unit);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_history_detail_data;
    }

    @Override
    public int getType() {
        return HistoryDataAdapter.class.hashCode();
    }

    @Override
    public long getIdentifier() {
        // The data type is used as the item identifier, so two rows with the same data type share
        // one identifier.
        return config.getDataType();
    }
}
