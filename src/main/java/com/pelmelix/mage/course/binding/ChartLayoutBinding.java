/*
 * Holds the view references and bound values of a chart item for the concrete bindings that extend
 * it. The constructor stores each view it is given once, and subclasses fill the protected value
 * fields and write them to those views.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.basic.view.chartview.LineChartView;

/**
 * The views and variables of the line-chart history item (item_history_detail_line_chart and its
 * list form), which ChartSummaryBinding, ChartDetailBinding and ChartCompactBinding bind.
 */
public abstract class ChartLayoutBinding extends ViewDataBinding {
  // views
  public final TextView hintView;
  public final TextView nameView;
  public final LineChartView chartView;
  public final ImageView placeholderView;
  public final TextView unitView;
  public final TextView detailView;
  public final TextView noteView;
  public final TextView footnoteView;
  public final TextView statusView;
  public final TextView descriptionView;
  // variables
  protected String name;
  protected String description;
  protected String unit;
  protected String hint;
  /**
   * This is the only non-text variable; as a primitive it starts false rather than null, unlike
   * the String fields.
   */
  protected boolean active;
  protected String detail;
  protected String status;
  protected String note;
  protected String footnote;

  protected ChartLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView hintView, TextView nameView, LineChartView chartView, ImageView placeholderView,
      TextView unitView, TextView detailView, TextView noteView, TextView footnoteView,
      TextView statusView, TextView descriptionView) {
    // The base class must be built first. The view fields are final, so each is assigned exactly
    // once here and no view can be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintView = hintView;
    this.nameView = nameView;
    this.chartView = chartView;
    this.placeholderView = placeholderView;
    this.unitView = unitView;
    this.detailView = detailView;
    this.noteView = noteView;
    this.footnoteView = footnoteView;
    this.statusView = statusView;
    this.descriptionView = descriptionView;
  }
}
