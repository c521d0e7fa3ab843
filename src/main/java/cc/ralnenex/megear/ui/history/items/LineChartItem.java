/*
 * Draws one metric of a recorded ride as a line chart row in a FastAdapter list, with that
 * metric's average and maximum shown beside the chart. The metric chosen at construction drives
 * small switch helpers that pick the plotted series, the summary fields used for the average and
 * maximum, and the chart styling. setDataSource must supply the HistoryChartData and
 * FitRecordAnalyzer before the row is bound; otherwise bindView reads the freshly constructed
 * defaults. bindView copies the series, styles the left and right lines, and then pushes names,
 * values, units and a visibility flag into the data binding.
 */
package cc.ralnenex.megear.ui.history.items;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.data.metric.RideMetricsBuilder;
import cc.ralnenex.megear.databinding.HistoryDetailLineChartBinding;
import cc.ralnenex.megear.ui.history.FitRecordAnalyzer;
import cc.ralnenex.megear.ui.history.HistoryChartData;
import com.pelmelix.mage.basic.view.chartview.BaseChartView;
import com.pelmelix.mage.basic.view.chartview.LineChartView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartItem extends com.mikepenz.fastadapter.items.AbstractItem {

  /**
   * Starts as an empty instance and is replaced by setDataSource.
   */
  private HistoryChartData chartData = new HistoryChartData();

  private MetricType metric = MetricType.speed;

  private FitRecordAnalyzer provider = new FitRecordAnalyzer();

  public LineChartItem(MetricType metric) {
    this.metric = metric;
  }

  // Lowest value of the Y axis; the same for every metric.
  private int minYFor(MetricType metric) {
      return 10;
  }

  /**
   * Reads the summary field that matches aver and formats it by its boxed type: Float and Double
   * get one decimal, so 23.46 gives "23.5", and Integer is a whole number, so 152 gives "152". A
   * null aver, a metric with no case, or a null field all give "0".
   */
  private String formatValue(RideMetricsBuilder summary, MetricType aver) {
    if (aver == null) return "0";
    Number number = null;
    switch (aver) {
      case avgSpeed:
        number = summary.getAvgSpeed();
        break;
      case maxSpeed:
        number = summary.getMaxSpeed();
        break;
      case avgHeartRate:
        number = summary.getAvgHeartRate();
        break;
      case maxHeartRate:
        number = summary.getMaxHeartRate();
        break;
      case avgPower:
        number = summary.getAvgPower();
        break;
      case maxPower:
        number = summary.getMaxPower();
        break;
      case avgCadence:
        number = summary.getAvgCadence();
        break;
      case maxCadence:
        number = summary.getMaxCadence();
        break;
    }

    if (number instanceof Float) {
      return String.format("%.1f", number == null ? 0 : number);
    } else if (number instanceof Double) {
      return String.format("%.1f", number == null ? 0 : ((Double) number).floatValue());
    } else if (number instanceof Integer) {
      return String.format("%d", number == null ? 0 : ((Integer) number));
    } else {
      return "0";
    }
  }

  @Nullable
  private MetricType toAverage(MetricType metric) {
    if (metric == null) return null;
    switch (metric) {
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

  @Nullable
  private MetricType toMax(MetricType metric) {
    if (metric == null) return null;
    switch (metric) {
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

  @NonNull
  private ArrayList<Entry> getPrimarySeries(MetricType metric) {
    if (metric == null) return new ArrayList<>();
    switch (metric) {
      case speed:
        return chartData.getSpeedChartPoints();
      case heartRate:
        return chartData.getHeartRateChartPoints();
      case power:
        return chartData.getPowerChartPoints();
      case cadence:
        return chartData.getCadenceChartPoints();
      default:
        return new ArrayList<>();
    }
  }

  @NonNull
  private ArrayList<Entry> getSecondarySeries(MetricType metric) {
    if (metric == null) return new ArrayList<>();
    switch (metric) {
      case speed:
        return new ArrayList<>();
      case heartRate:
        return new ArrayList<>();
      case power:
        return new ArrayList<>();
      case cadence: {
        return provider.getPoints();
      }
      default:
        return new ArrayList<>();
    }
  }

  @Override
  public int getType() {
    // The view type combines the class hash with the metric, so a holder is only reused for rows
    // of the same metric.
    return 31 * LineChartItem.class.hashCode() + metric.ordinal();
  }

  /**
   * The binding is cast to the generated chart binding so that chartView can be reached, which
   * holds only for views inflated from getLayoutRes.
   */
  protected static class ChartViewHolder extends RecyclerView.ViewHolder {

    protected HistoryDetailLineChartBinding binding;

    public ChartViewHolder(View view) {
      super(view);
      this.binding = (HistoryDetailLineChartBinding) DataBindingUtil.bind(view);
    }
  }

  public ChartViewHolder newViewHolder(View view) {
    return new ChartViewHolder(view);
  }

  /**
   * Replaces both data sources and returns this, so the call can be chained onto the constructor
   * before the item is added.
   */
  public LineChartItem setDataSource(HistoryChartData chartData, FitRecordAnalyzer provider) {
    this.chartData = chartData;
    this.provider = provider;
    return this;
  }

  // Passes the generic holder on to this item's own holder type.
  @Override
  public void bindView(RecyclerView.ViewHolder holder, List payloads) {
    bindView((ChartViewHolder) holder, payloads);
  }

  public void bindView(ChartViewHolder holder, List payloads) {
    super.bindView(holder, payloads);

    payloads.isEmpty();

    Context context = holder.itemView.getContext();

    // The series are copied into fresh lists before being handed to the chart, so adding to or
    // removing from the chart's lists leaves the lists that chartData and provider returned
    // unchanged.
    ArrayList<Entry> primarySeries = new ArrayList<>();
    primarySeries.addAll(getPrimarySeries(metric));

    ArrayList<Entry> secondarySeries = new ArrayList<>();
    secondarySeries.addAll(getSecondarySeries(metric));

    LineChartView chartView = holder.binding.chartView;
    // The right line draws the secondary series as steps.
    chartView.setRightLineModel(LineDataSet.Mode.STEPPED);
    com.github.mikephil.charting.components.YAxis leftAxis = chartView.getChart().getAxisLeft();
    leftAxis.enableGridDashedLine(10f, 10f, 0f);
    leftAxis.setGridColor(Color.parseColor("#DFE7F2"));
    leftAxis.setDrawGridLines(true);

    // Only cadence and power restyle the left line. getType separates holders by metric, so a
    // recycled holder was last styled for the same metric, and speed and heart rate cannot inherit
    // the power or cadence colors.
    if (metric == MetricType.cadence) {
      chartView.setLeftLineColor(Color.parseColor("#FFBD60"));
      chartView.setLeftLineWidth(1.5f);
      chartView.setLeftLineDrawFilled(false);
    } else if (metric == MetricType.power) {
      chartView.setLeftLineColor(Color.parseColor("#778BFF"));
      chartView.setLeftLineWidth(1.5f);
      chartView.setLeftLineDrawFilled(true);
      chartView.setLeftLineFillDrawable(R.drawable.bg_historydetail_power);
    }

    // The right line has zero width and a transparent color, so only its fill drawable shows.
    chartView.setRightLineWidth(0f);
    chartView.setRightLineColor(Color.parseColor("#00ffffff"));
    chartView.setRightLineDrawFilled(true);
    chartView.setRightLineFillDrawable(R.drawable.bg_historydetail_course);

    chartView.setMinY(minYFor(metric));
    holder.binding.chartView.setDataSets(primarySeries, secondarySeries);
    holder.binding.chartView.setOnChartValueSelectedListener(
        new BaseChartView.ChartValueSelectedListener() {
          @Override
          public void onNothingSelected() {

          }

          @Override
          public void onValueSelected(Entry value, Entry value2, com.github.mikephil.charting.highlight.Highlight h) {
            // Selecting a point only reads getY() of each entry and changes nothing in this item.
            if (value != null) value.getY();
            if (value2 != null) value2.getY();
          }
        });

    boolean show = true;
    // Missing average or maximum metrics become empty titles and units, and formatValue gives "0"
    // for their values.
    RideMetricsBuilder summary = chartData.buildSummary();
    MetricType aver = toAverage(metric);
    MetricType max = toMax(metric);
    String averTitle = aver == null ? "" : aver.getName(context);
    String averUnit = aver == null ? "" : aver.getUnit();
    String maxTitle = max == null ? "" : max.getName(context);
    String maxUnit = max == null ? "" : max.getUnit();
    String averValue = formatValue(summary, aver);
    String maxValue = formatValue(summary, max);

    // No heart rate was recorded: show placeholders instead of values.
    if (metric == MetricType.heartRate && chartData.buildSummary().getMaxHeartRate() == null) {
      show = false;
      averValue = maxValue = "- -";
    }

    // The unit follows the metric name in parentheses with a leading space.
    holder.binding.setVariable(201, metric.getName(context));
    holder.binding.setVariable(207, " (" + metric.getUnit() + ")");
    holder.binding.setVariable(95, averTitle);
    holder.binding.setVariable(214, averValue);
    holder.binding.setVariable(209, averUnit);
    holder.binding.setVariable(96, maxTitle);
    holder.binding.setVariable(215, maxValue);
    holder.binding.setVariable(210, maxUnit);
    // show is false only in the heart-rate case above, where no maximum heart rate was recorded.
    holder.binding.setVariable(64, show);
    // Applies the values immediately so a recycled row never shows the previous values.
    holder.binding.executePendingBindings();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_history_detail_line_chart;
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    return newViewHolder(view);
  }

}
