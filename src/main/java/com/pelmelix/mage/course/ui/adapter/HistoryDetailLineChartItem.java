/*
 * Shows one ride metric (speed, heart rate, power or cadence) of a history record as a line-chart
 * row, with the average and maximum of that metric under the chart. setData supplies the
 * HistoryChart, which holds the sampled points and the summary, and the RideScorer; until it is
 * called, the instances created in the field initializers are read. bindChart draws the sampled
 * series as the left line, adds the scorer's points as a stepped, filled right series for cadence
 * only, and styles the line per metric. It then fills the data binding with the title, the unit
 * and the formatted average and maximum. getType includes the chart type, so each metric gets its
 * own holders.
 */
package com.pelmelix.mage.course.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelmelix.mage.basic.data.repository.intensity.RideScorer;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.basic.view.chartview.BaseChartView;
import com.pelmelix.mage.basic.view.chartview.LineChartView;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.ResourceIds;
import com.pelmelix.mage.course.ui.history.HistoryChart;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.data.metric.RideMetricsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史纪录详细页 速度， 功率 等折线图ITEM
 */
public class HistoryDetailLineChartItem extends AbstractItem {

    /**
     * Default only; the constructor always replaces it.
     */
    private MetricType chartType = MetricType.speed;
    private HistoryChart chartSource = new HistoryChart();
    /**
     * Source of the right-hand series, read only for cadence.
     */
    private RideScorer repository = new RideScorer();

    private boolean forList;

    public HistoryDetailLineChartItem(boolean forList,MetricType chartType) {
        this.chartType = chartType;
        this.forList = forList;
    }

    // The view type combines the class hash with the chart type, so a holder is only reused for
    // rows of the same chart type.
    @Override
    public int getType() {
        return 31 * HistoryDetailLineChartItem.class.hashCode() + chartType.ordinal();
    }

    public LineChartViewHolder newViewHolder(View view) {
        return new HistoryDetailLineChartItem.LineChartViewHolder(view);
    }

    /**
     * Returns this for chaining after the constructor; both values are read on each bind, so
     * calling it again takes effect on the next rebind.
     */
    public HistoryDetailLineChartItem setData(HistoryChart chartSource, RideScorer repository) {
        this.chartSource = chartSource;
        this.repository = repository;
        return this;
    }

    // 绑定数据
    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindChart((LineChartViewHolder) holder,payloads);
    }

    // 创建ViewHolder
    @Override
    public RecyclerView.ViewHolder getViewHolder(View rootView) {
        return newViewHolder(rootView);
    }


    public void bindChart(LineChartViewHolder holder,List payloads){
        super.bindView(holder,payloads);
        payloads.isEmpty();

        Context context = holder.itemView.getContext();

        ArrayList<Entry> left2 = new ArrayList<>();
        left2.addAll(getPoints(chartType));

        ArrayList<Entry> right2 = new ArrayList<>();
        right2.addAll(getRepositoryPoints(chartType));


        LineChartView leftChart = holder.itemView.findViewById(ResourceIds.ViewIds.history_chart);
        // The right series is drawn stepped with zero width and a transparent colour below, so
        // only its fill with bg_historydetail_course shows behind the metric line.
        leftChart.setRightLineModel(LineDataSet.Mode.STEPPED);
        YAxis leftYAxis = leftChart.getChart().getAxisLeft();
        leftYAxis.enableGridDashedLine(10f, 10f, 0);
        leftYAxis.setAxisLineColor(Color.parseColor("#DFE7F2"));
        leftYAxis.setDrawGridLines(true);

        // Only cadence, power and speed get a line style here; heart rate has no branch and keeps
        // whatever style its LineChartView already has. Because getType separates chart types, a
        // holder reused for heart rate carries only earlier heart-rate settings.
        if (chartType == MetricType.cadence) {

            leftChart.setLeftLineColor(Color.parseColor("#FFBD60"));
            leftChart.setLeftLineWidth(1.5f);
            leftChart.setLeftLineDrawFilled(false);
        } else if (chartType == MetricType.power) {
            leftChart.setLeftLineColor(Color.parseColor("#778BFF"));
            leftChart.setLeftLineWidth(1.5f);
            leftChart.setLeftLineDrawFilled(true);
            leftChart.setLeftLineFillDrawable(ResourceIds.Drawable.bg_historydetail_power);
        } else if (chartType == MetricType.speed) {
            leftChart.setLeftLineColor(Color.parseColor("#FF696B"));
            leftChart.setLeftLineWidth(1.5f);
            leftChart.setLeftLineDrawFilled(true);
            leftChart.setLeftLineFillDrawable(ResourceIds.Drawable.bg_historydetail_speed);
        }

        leftChart.setRightLineWidth(0);
        leftChart.setRightLineColor(Color.parseColor("#00ffffff"));
        leftChart.setRightLineDrawFilled(true);
        leftChart.setRightLineFillDrawable(ResourceIds.Drawable.bg_historydetail_course);
        // getChartMinY returns 10 for every type.
        leftChart.setMinY(getChartMinY(chartType));
        // Left points come from the sampled series of chartSource; right points are the RideScorer
        // points for cadence and an empty list for every other type.
        leftChart.setDataSets(left2, right2);
        leftChart.setOnChartValueSelectedListener(new BaseChartView.ChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry leftEntry, Entry rightEntry, Highlight highlight) {
                if (leftEntry != null) {
                    leftEntry.getY();
                }

                if (rightEntry != null) {
                    rightEntry.getY();
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });


        // 平均最大信息
        RideMetricsBuilder data = chartSource.getSummary();
        // Each chart type maps to its average and maximum metric; a type with no mapping gives
        // null, which shows empty titles and units and "0" values.
        MetricType left = toAverageType(chartType);
        MetricType right = toMaxType(chartType);

        String leftTitle = left == null ? "" : left.getName(context);
        String leftUnit = left == null ? "" : left.getUnit();
        String rightTitle = right == null ? "" : right.getName(context);
        String rightUnit = right == null ? "" : right.getUnit();

        String leftNumber = formatValue(data, left);
        String rightNumber = formatValue(data, right);


        boolean valeVisible = true;
        // 心率为空时，数值显示为"- -"
        if (chartType == MetricType.heartRate
                && chartSource.getSummary().getMaxHeartRate() == null) {
            leftNumber = "- -";
            rightNumber = "- -";
            // Besides the "- -" placeholder, false is passed to the layout as valueVisible for a
            // ride whose summary has no maximum heart rate.
            valeVisible = false;
        }

        holder.binding.setVariable(BR.title, chartType.getName(context));
        // The unit is wrapped as " (" + unit + ")" and shown after the title.
        holder.binding.setVariable(BR.unit, " (" + chartType.getUnit() + ")");

        holder.binding.setVariable(BR.leftTitle, leftTitle);
        holder.binding.setVariable(BR.leftNumber, leftNumber);
        holder.binding.setVariable(BR.leftUnit, leftUnit);

        holder.binding.setVariable(BR.rightTitle, rightTitle);
        holder.binding.setVariable(BR.rightNumber, rightNumber);
        holder.binding.setVariable(BR.rightUnit, rightUnit);

        holder.binding.setVariable(BR.valueVisible, valeVisible);
        holder.binding.executePendingBindings();
    }

    // 布局id
    @Override
    public int getLayoutRes() {
        // Same pad rule as the feel item: on a pad with forList false, the _forlist layout is
        // returned.
        if(AppHolder.getAppBoolean(ResourceIds.Bool.isPad) && !forList){
            return ResourceIds.Layout.item_history_detail_line_chart_forlist;
        }else {
            return ResourceIds.Layout.item_history_detail_line_chart;
        }
    }

    protected static class LineChartViewHolder extends RecyclerView.ViewHolder {

        protected ViewDataBinding binding;

        public LineChartViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    // ============================
    //          Private Methods
    // ============================

    private int getChartMinY(MetricType type) {
        return 10;
    }

    /**
     * speed, heartRate, power and cadence map to their avg types; null and any other type give
     * null.
     */
    private MetricType toAverageType(MetricType chart) {
        if (chart == null) {
            return null;
        }

        switch (chart) {
            case speed:
                return MetricType.avgSpeed;
            case heartRate:
                return MetricType.avgHeartRate;
            case power:
                return MetricType.avgPower;
            case cadence:
                return MetricType.avgCadence;
            default:
                return null;
        }
    }

    /**
     * Same mapping, to the max types.
     */
    private MetricType toMaxType(MetricType chart) {
        if (chart == null) {
            return null;
        }

        switch (chart) {
            case speed:
                return MetricType.maxSpeed;
            case heartRate:
                return MetricType.maxHeartRate;
            case power:
                return MetricType.maxPower;
            case cadence:
                return MetricType.maxCadence;
            default:
                return null;
        }
    }

    /**
     * Picks the summary value for the given average or maximum type and formats it by its runtime
     * type: Float and Double with one decimal, so 23.456 gives "23.5", and Integer as a whole
     * number. A null value, a value of any other type or a null avgMax gives "0".
     */
    private String formatValue(RideMetricsBuilder data, MetricType avgMax) {

        if (avgMax == null) {
            return "0";
        }

        Number elem = null;

        switch (avgMax) {
            case avgSpeed:
                elem = data.getAvgSpeed();
                break;
            case maxSpeed:
                elem = data.getMaxSpeed();
                break;
            case avgHeartRate:
                elem = data.getAvgHeartRate();
                break;
            case maxHeartRate:
                elem = data.getMaxHeartRate();
                break;
            case avgPower:
                elem = data.getAvgPower();
                break;
            case maxPower:
                elem = data.getMaxPower();
                break;
            case avgCadence:
                elem = data.getAvgCadence();
                break;
            case maxCadence:
                elem = data.getMaxCadence();
                break;
            default:
                break;
        }

        if (elem instanceof Float) {
            return String.format("%.1f", (elem == null ? 0 : elem));
        } else if (elem instanceof Double) {
            return String.format("%.1f", (elem == null ? 0 : ((Double) elem).floatValue()));
        } else if (elem instanceof Integer) {
            return String.format("%d", (elem == null ? 0 : ((Integer) elem)));
        }

        return "0";
    }

    /**
     * Returns the matching sampled list from chartSource for the four chart types, and a new empty
     * list for null or any other type.
     */
    private ArrayList<Entry> getPoints(MetricType chartType) {

        if (chartType == null) {
            return new ArrayList<>();
        }

        switch (chartType) {
            case speed:
                return chartSource.getSampledSpeeds();
            case heartRate:
                return chartSource.getSampledHeartRates();
            case power:
                return chartSource.getSampledPowers();
            case cadence:
                return chartSource.getSampledCadences();
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Only cadence has a right-hand series; every other type, and null, gets a new empty list.
     */
    private ArrayList<Entry> getRepositoryPoints(MetricType chartType) {
        if (chartType == null) {
            return new ArrayList<>();
        }

        switch (chartType) {
            case speed:
                return new ArrayList<>();
            case heartRate:
                return new ArrayList<>();
            case power:
                return new ArrayList<>();
            case cadence:
                return repository.getPoints();
            default:
                return new ArrayList<>();
        }
    }
}
