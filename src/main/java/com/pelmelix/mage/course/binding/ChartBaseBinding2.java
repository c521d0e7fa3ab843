/*
 * Abstract base for the chart and history-list bindings in this package. It holds eight string
 * values and three views: two text views and a BarZoneView. Subclass setters write the strings,
 * and each subclass's executeBindings copies some of them into the views. The views are fixed when
 * the binding is built.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.pelmelix.mage.course.view.BarZoneView;

public abstract class ChartBaseBinding2 extends ViewDataBinding {

    /**
     * Subclass setters write these. The executeBindings of HistoryChartBindingImpl and
     * HistoryListBindingImpl reads only firstText and secondText.
     */
    protected String firstText;
    protected String secondText;
    protected String thirdText;
    protected String fourthText;
    protected String fifthText;
    protected String sixthText;
    protected String seventhText;
    protected String eighthText;

    public final TextView firstView;
    public final TextView secondView;
    public final BarZoneView zoneView;

    /**
     * The subclass looks the views up and casts them before calling this constructor. They are
     * final, so they stay the same for the whole life of the binding. _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ChartBaseBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView firstView, TextView secondView, BarZoneView zoneView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.zoneView = zoneView;
    }

}
