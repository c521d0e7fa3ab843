/*
 * Abstract base that holds the history screen's views as public final fields, plus the two
 * variables mViewModel and mPresenter, which subclasses set through setViewModel and setPresenter.
 * The constructor only stores the views in parameter order and passes localFieldCount to
 * ViewDataBinding. A subclass must therefore pass each view in the position of its matching
 * parameter, or the fields will point at the wrong views.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class HistoryFragmentBindingBase extends ViewDataBinding {

    /**
     * Protected so that a subclass can read both variables in its executeBindings and click
     * handling; they are written only by the subclass setters.
     */
    protected com.pelmelix.mage.course.ui.history.HistoryStageViewModel mViewModel;
    protected com.pelmelix.mage.course.ui.history.HistoryFragment.StageNavigator mPresenter;
    public final android.widget.TextView countTitle;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView dayText;
    public final android.widget.TextView weekText;
    public final android.support.constraint.Guideline guideline;
    public final com.pelmelix.mage.course.view.HistoryStageView historyChart;
    public final android.widget.ImageView previousButton;
    public final android.widget.ImageView nextButton;
    public final android.support.design.widget.AppBarLayout scrollingHeader;
    public final android.widget.TextView calorieText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView distanceText;
    public final android.widget.TextView totalCalorieUnit;

    /**
     * localFieldCount is the number of observable objects the subclass registers;
     * HistoryFragmentBinding passes 1, for the view model.
     */
    protected HistoryFragmentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView countTitle
        , android.widget.TextView subtitleText
        , android.widget.TextView dateText
        , android.widget.TextView dayText
        , android.widget.TextView weekText
        , android.support.constraint.Guideline guideline
        , com.pelmelix.mage.course.view.HistoryStageView historyChart
        , android.widget.ImageView previousButton
        , android.widget.ImageView nextButton
        , android.support.design.widget.AppBarLayout scrollingHeader
        , android.widget.TextView calorieText
        , android.widget.TextView durationText
        , android.widget.TextView distanceText
        , android.widget.TextView totalCalorieUnit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.countTitle = countTitle;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.dayText = dayText;
        this.weekText = weekText;
        this.guideline = guideline;
        this.historyChart = historyChart;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.scrollingHeader = scrollingHeader;
        this.calorieText = calorieText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.totalCalorieUnit = totalCalorieUnit;
    }


    /**
     * Abstract so the concrete binding decides which dirty bit a presenter change sets and whether
     * it requests a rebind.
     */
    public abstract void setPresenter(com.pelmelix.mage.course.ui.history.HistoryFragment.StageNavigator Presenter);

    /**
     * The implementation is expected to register the model for change observation as well as store
     * it, as HistoryFragmentBinding does with local field 0.
     */
    public abstract void setViewModel(com.pelmelix.mage.course.ui.history.HistoryStageViewModel ViewModel);

}
