/*
 * Draws a zone bar chart for a heart-rate or power zone from a HistoryChart. On each bind, the
 * zone type picks the bar entries, the number of zones and a colour set, which go to a BarZoneView
 * together with the bound title and unit. setHistory replaces the chart data and should be called
 * before the item is bound. Until then, a freshly made HistoryChart is used.
 */
package com.pelmelix.mage.course.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.fit.RecordCollector;
import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.data.metric.HeartRateZone;
import cc.ralnenex.data.metric.TrainingZone;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.github.mikephil.charting.data.BarEntry;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.R;
import com.pelmelix.mage.course.ui.history.HistoryChart;
import com.pelmelix.mage.course.view.BarZoneView;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图类型数据适配器
 */
public class ZoneChartAdapter extends AbstractItem {

    private RecordCollector chartFormatter = new RecordCollector();
    private HistoryChart historyChart = new HistoryChart();
    /**
     * The constructor always overwrites this default with its zoneType argument.
     */
    private MetricType zone  = MetricType.zoneHeartRate;
    private boolean forList;

    public ZoneChartAdapter(boolean forList,MetricType zoneType) {
        this.zone = zoneType;
        this.forList = forList;
    }

    /**
     * As coded, heart-rate zones read the speed entries and power zones read the series entries.
     * The method returns null for other types, for a null type, or after setHistory(null).
     */
    private ArrayList<BarEntry> zoneDataSets(MetricType chartType){
        if (chartType != null && historyChart != null){
            switch (chartType) {
                case zoneHeartRate:
                    return historyChart.getSpeedEntries();
                case zonePower:
                    return historyChart.getSeriesEntries();
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Other types and null fall back to 5, which matches the five-colour default palette.
     */
    private int zoneMaxValue(MetricType chartType){
        if (chartType==null) return 5;
        switch (chartType){
            case zonePower:
                return TrainingZone.count();
            case zoneHeartRate:
                return HeartRateZone.count();
            default:
                return 5;
        }
    }

    @Override
    public int getType() {
        return ZoneChartAdapter.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        // The list layout is chosen on a pad only when forList is false.
        if (AppHolder.getAppBoolean(R.bool.isPad) && !forList){
            return R.layout.item_history_detail_bar_chart_forlist;
        }
        return R.layout.item_history_detail_bar_chart;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createChartViewHolder(view);
    }

    public ChartViewHolder createChartViewHolder(View view){
        return new ChartViewHolder(view);
    }

    protected static class ChartViewHolder extends RecyclerView.ViewHolder{

        protected ViewDataBinding binding;

        public ChartViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Returns this so it can be chained after the constructor. A null history makes zoneDataSets
     * and zoneColors return null.
     */
    public ZoneChartAdapter setHistory(HistoryChart history) {
        this.historyChart = history;
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindChart((ChartViewHolder)holder,payloads);
    }

    /**
     * Power gets seven colours. Heart rate, and any other non-null type, get five. Null is
     * returned if the type or historyChart is null.
     */
    private int[] zoneColors(MetricType chartType){
        if (chartType==null || historyChart==null) return null;
        switch (chartType){
            case zonePower:
                return new int[]{
                        Color.parseColor("#DCDCDC"),
                        Color.parseColor("#71ABF8"),
                        Color.parseColor("#25E1A8"),
                        Color.parseColor("#FFD448"),
                        Color.parseColor("#FF5F6A"),
                        Color.parseColor("#F86308"),
                        Color.parseColor("#FD0135")};
            case zoneHeartRate:
                return new int[] {
                        Color.parseColor("#DCDCDC"),
                        Color.parseColor("#95F22B"),
                        Color.parseColor("#FFEB25"),
                        Color.parseColor("#FFAC4C"),
                        Color.parseColor("#FF5767")
                };
            default:
                return new int[] {
                        Color.parseColor("#DCDCDC"),
                        Color.parseColor("#95F22B"),
                        Color.parseColor("#FFEB25"),
                        Color.parseColor("#FFAC4C"),
                        Color.parseColor("#FF5767")
                };
        }
    }

    public void bindChart(ChartViewHolder holder,List payloads){
        super.bindView(holder, payloads);
        payloads.isEmpty();
        Context context = holder.itemView.getContext();
        // The layout must contain history_chart as a BarZoneView; otherwise the cast or the call
        // below fails.
        BarZoneView zoneChart = (BarZoneView) holder.itemView.findViewById(R.id.history_chart);
        zoneChart.setZoneData(zoneDataSets(zone),zoneMaxValue(zone),zoneColors(zone));
        // zone must be non-null here, even though the helpers above accept null.
        String title = zone.getName(context);
        holder.binding.setVariable(BR.title, title);
        // The unit gets a leading space and parentheses, so a unit U shows as " (U)".
        holder.binding.setVariable(BR.unit," ("+zone.getUnit()+")");
        holder.binding.executePendingBindings();
    }
}
