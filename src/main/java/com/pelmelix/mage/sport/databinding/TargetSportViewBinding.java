/*
 * Holds references to the target sport screen's views and its viewModel variable for the concrete
 * bindings that extend it. The constructor takes twenty-five views in a fixed order and stores
 * each in a final field. setViewModel is abstract, so each subclass decides how the view model is
 * stored and written to the views. The parameters are positional and many share a type, so a
 * subclass that passes them in the wrong order still compiles but puts values in the wrong views.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.pelmelix.mage.sport.ui.TargetViewModel;
import com.pelmelix.mage.sport.view.player.SportControllerView;

/**
 * The views and the viewModel variable of the target sport screen (fragment_sport_target), which
 * SportBindingImpl and SportBindingImpl2 bind.
 */
public abstract class TargetSportViewBinding extends ViewDataBinding {
    // views
    public final TextView tvTitleAverageSpeed;
    /**
     * Value and title text views come in pairs, such as tvBpm with tvTitleBpm, and the parameter
     * list does not keep each pair together.
     */
    public final TextView tvBpm;
    public final TextView tvCalorie;
    /**
     * The ten guidelines only place the other views on the screen; they hold no data.
     */
    public final Guideline guidelineHorizontalBottom;
    public final Guideline guidelineHorizontalBottomValue;
    public final Guideline guidelineHorizontalCenter;
    public final Guideline guidelineVerticalBottomLeft1;
    public final Guideline guidelineVerticalBottomLeft2;
    public final Guideline guidelineVerticalBottomRight1;
    public final Guideline guidelineVerticalBottomRight2;
    public final Guideline guidelineVerticalCenter;
    public final Guideline guidelineVerticalLeft;
    public final Guideline guidelineVerticalRight;
    public final TextView tvDistance;
    public final TextView tvSpeed;
    public final TextView tvTitleDistance;
    public final TextView tvTitleBpm;
    public final TextView tvTitleSpeed;
    public final TextView tvAverageSpeed;
    public final TextView tvTitleCalorie;
    /**
     * The four bottom titles are numbered by side and position rather than named for a value, so
     * the field names do not tell which value each one labels.
     */
    public final TextView tvTitleBottomLeft1;
    public final TextView tvTitleBottomLeft2;
    public final TextView tvTitleBottomRight1;
    public final TextView tvTitleBottomRight2;
    /**
     * This is the only field that is neither a TextView nor a Guideline.
     */
    public final SportControllerView viewSportAction;
    // variables
    protected TargetViewModel viewModel;

    protected TargetSportViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitleAverageSpeed, TextView tvBpm, TextView tvCalorie,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalBottomValue,
            Guideline guidelineHorizontalCenter, Guideline guidelineVerticalBottomLeft1,
            Guideline guidelineVerticalBottomLeft2, Guideline guidelineVerticalBottomRight1,
            Guideline guidelineVerticalBottomRight2, Guideline guidelineVerticalCenter,
            Guideline guidelineVerticalLeft, Guideline guidelineVerticalRight,
            TextView tvDistance, TextView tvSpeed, TextView tvTitleDistance, TextView tvTitleBpm,
            TextView tvTitleSpeed, TextView tvAverageSpeed, TextView tvTitleCalorie,
            TextView tvTitleBottomLeft1, TextView tvTitleBottomLeft2, TextView tvTitleBottomRight1,
            TextView tvTitleBottomRight2, SportControllerView viewSportAction) {
        // ViewDataBinding must be built first. Every field after this is final, so each view
        // reference is set once here and cannot change afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitleAverageSpeed = tvTitleAverageSpeed;
        this.tvBpm = tvBpm;
        this.tvCalorie = tvCalorie;
        this.guidelineHorizontalBottom = guidelineHorizontalBottom;
        this.guidelineHorizontalBottomValue = guidelineHorizontalBottomValue;
        this.guidelineHorizontalCenter = guidelineHorizontalCenter;
        this.guidelineVerticalBottomLeft1 = guidelineVerticalBottomLeft1;
        this.guidelineVerticalBottomLeft2 = guidelineVerticalBottomLeft2;
        this.guidelineVerticalBottomRight1 = guidelineVerticalBottomRight1;
        this.guidelineVerticalBottomRight2 = guidelineVerticalBottomRight2;
        this.guidelineVerticalCenter = guidelineVerticalCenter;
        this.guidelineVerticalLeft = guidelineVerticalLeft;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.tvDistance = tvDistance;
        this.tvSpeed = tvSpeed;
        this.tvTitleDistance = tvTitleDistance;
        this.tvTitleBpm = tvTitleBpm;
        this.tvTitleSpeed = tvTitleSpeed;
        this.tvAverageSpeed = tvAverageSpeed;
        this.tvTitleCalorie = tvTitleCalorie;
        this.tvTitleBottomLeft1 = tvTitleBottomLeft1;
        this.tvTitleBottomLeft2 = tvTitleBottomLeft2;
        this.tvTitleBottomRight1 = tvTitleBottomRight1;
        this.tvTitleBottomRight2 = tvTitleBottomRight2;
        this.viewSportAction = viewSportAction;
    }

    /**
     * Each concrete binding implements this; viewModel is the protected field it can hold the
     * value in, and no getter is declared here.
     */
    public abstract void setViewModel(TargetViewModel viewModel);
}
