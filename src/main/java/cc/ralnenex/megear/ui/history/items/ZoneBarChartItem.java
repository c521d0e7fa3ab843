/*
 * Draws time-in-zone bars for one zone metric in a history detail list. The constructor fixes the
 * metric, and setChartData supplies the chart source. bindHolder gathers entries, zone count and
 * colours for that metric, passes all three to the bar view, then sets the title and the unit.
 * Power zones use the extra-field entries and heart-rate zones the field entries; other metrics
 * get no entries.
 */
package cc.ralnenex.megear.ui.history.items;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.fit.SessionAccumulator;
import cc.ralnenex.data.metric.HeartRateZone;
import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.data.metric.TrainingZone;
import cc.ralnenex.megear.databinding.HistoryBarChartItemBinding;
import cc.ralnenex.megear.ui.history.HistoryChartData;

import com.github.mikephil.charting.data.BarEntry;
import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

public class ZoneBarChartItem extends com.mikepenz.fastadapter.items.AbstractItem {

    private SessionAccumulator metrics = new SessionAccumulator();
    private HistoryChartData chartData = new HistoryChartData();
    private MetricType zoneType = MetricType.zoneHeartRate;


    public ZoneBarChartItem(MetricType type) {
        zoneType = type;
    }

    /**
     * Power gets a seven-colour palette, while heart rate and every other type share one
     * five-colour palette. A null type or null chart source gives null.
     */
    private int[] zoneColors(MetricType zoneType) {
        if (zoneType == null || chartData == null) return null;

        int[] result;
        switch (zoneType) {
            case zonePower:
                result = new int[]{Color.parseColor("#DCDCDC"), Color.parseColor("#71ABF8"), Color.parseColor("#25E1A8"), Color.parseColor
                        ("#FFD448"), Color.parseColor("#FF5F6A"), Color.parseColor("#F86308"), Color.parseColor("#FD0135")};
                break;
            case zoneHeartRate:
                result = new int[]{Color.parseColor("#DCDCDC"), Color.parseColor("#95F22B"), Color.parseColor("#FFEB25"), Color.parseColor
                        ("#FFAC4C"), Color.parseColor("#FF5767")};
                break;
            default:
                result = new int[]{Color.parseColor("#DCDCDC"), Color.parseColor("#95F22B"), Color.parseColor("#FFEB25"), Color.parseColor
                        ("#FFAC4C"), Color.parseColor("#FF5767")};


        }

        return result;
    }


    /**
     * Other types return null entries, and a null chartData also yields null rather than throwing.
     */
    private ArrayList<BarEntry> zoneEntries(MetricType zoneType) {
        if (zoneType == null || chartData == null) return null;

        ArrayList<BarEntry> result;
        switch (zoneType) {
            case zonePower:
                result = chartData.getExtraFieldEntries();
                break;
            case zoneHeartRate:
                result = chartData.getFieldEntries();
                break;
            default:
                result = null;


        }

        return result;
    }

    /**
     * Counts come from the zone enums for power and heart rate; a null or other type falls back to
     * 5.
     */
    private int zoneCount(MetricType zoneType) {
        if (zoneType == null) return 5;

        int result;
        switch (zoneType) {
            case zonePower:
                result = TrainingZone.count();
                break;
            case zoneHeartRate:
                result = HeartRateZone.count();
                break;
            default:
                result = 5;


        }

        return result;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_history_detail_bar_chart;
    }

    @Override
    public int getType() {
        return ZoneBarChartItem.class.hashCode();
    }

    protected static class BarViewHolder extends RecyclerView.ViewHolder {

        protected HistoryBarChartItemBinding binding;

        public BarViewHolder(View view) {
            super(view);
            binding = (HistoryBarChartItemBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }

    public BarViewHolder createHolder(View view) {
        return new BarViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    /**
     * Replaces the source created at construction. bindHolder reads whichever source is set when
     * it runs, and null makes both entries and colours null.
     */
    public ZoneBarChartItem setChartData(HistoryChartData data) {
        this.chartData = data;
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindHolder((BarViewHolder) holder, list);
    }

    public void bindHolder(BarViewHolder holder, List list) {
        super.bindView(holder, list);

        list.isEmpty();

        Context context = holder.itemView.getContext();

        holder.binding.barZoneView.setZoneData(zoneEntries(zoneType), zoneCount(zoneType), zoneColors(zoneType));
        String title = zoneType.getName(context);
        holder.binding.setVariable(201, title);
        // The unit is wrapped as " (unit)" so it reads after the title.
        holder.binding.setVariable(207, " (" + zoneType.getUnit() + ")");

        holder.binding.executePendingBindings();
    }
}
