/*
 * Declares the view references and the view-model field shared by the novice sport layout
 * bindings, with no binding logic of its own. A concrete subclass looks up each view and passes
 * them all to the protected constructor in field order. It also implements setNoviceViewModel to
 * accept a NoviceSportViewModel. Callers then use the public final fields directly, and the
 * subclass alone decides which views react to the model.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelmelix.mage.sport.ui.novice.NoviceSportViewModel;

public abstract class SportLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is final and filled once by the constructor, so a reference read from the
     * binding stays the same view for the binding's whole life.
     */
    @NonNull
    public final android.widget.Button startButton;
    @NonNull
    public final com.pelmelix.mage.sport.view.TargetView targetView;
    /**
     * The six metric text views below are only stored here; which model value each one shows
     * depends on the subclass.
     */
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView speedText;
    @NonNull
    public final android.widget.TextView paceText;
    @NonNull
    public final android.widget.TextView heartRateText;
    @NonNull
    public final android.widget.TextView cadenceText;
    @NonNull
    public final android.widget.TextView altitudeText;
    /**
     * leftFrame and rightFrame are plain FrameLayout containers, so content can be added to them
     * at run time through these references.
     */
    @NonNull
    public final android.widget.FrameLayout leftFrame;
    @NonNull
    public final android.widget.FrameLayout rightFrame;
    /**
     * LottieAnimationView fields play Lottie animations. Playback state lives in the view, not in
     * this binding.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView progressAnimation;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * The six ConstraintLayout sections are exposed as containers, so code can change the
     * visibility of a whole section through one reference.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout topLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout middleLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout bottomLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout leftLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout rightLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout centerLayout;
    /**
     * SportLevelBar is the same view type that SportFragmentBinding drives through setCurrentTime.
     */
    @NonNull
    public final com.pelmelix.mage.sport.view.SportLevelBar levelBar;
    @NonNull
    public final android.support.constraint.ConstraintLayout controlLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout overlayLayout;
    /**
     * The dividers are typed as plain View, so only generic View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final android.widget.TextView courseTitleText;
    @NonNull
    public final android.widget.TextView courseSubtitleText;
    @NonNull
    public final android.widget.TextView courseDetailText;
    /**
     * countdownAnimation and countdownText are separate views, so a caller can show either one or
     * both.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView countdownAnimation;
    @NonNull
    public final android.widget.TextView countdownText;
    @NonNull
    public final android.widget.TextView lapText;
    @NonNull
    public final android.widget.TextView splitText;
    /**
     * Guideline is a ConstraintLayout helper that is not drawn. Holding it lets code move the
     * guide, for example with setGuidePercent.
     */
    @NonNull
    public final android.support.constraint.Guideline verticalGuideline;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final com.pelmelix.mage.sport.view.MatchView matchView;
    @NonNull
    public final android.support.constraint.ConstraintLayout actionLayout;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final android.widget.TextView tertiaryText;
    @NonNull
    public final android.widget.TextView quaternaryText;
    @NonNull
    public final android.support.constraint.Guideline horizontalGuideline;
    /**
     * controllerView has the same SportControllerView type as the view_sport_action slot in
     * SportFragmentBinding.
     */
    @NonNull
    public final com.pelmelix.mage.sport.view.player.SportControllerView controllerView;
    /**
     * This field is not final and stays null until something assigns it. Because it is protected,
     * subclasses can write it.
     */
    protected NoviceSportViewModel mViewModel;
    protected SportLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button startButton
        , com.pelmelix.mage.sport.view.TargetView targetView
        , android.widget.TextView distanceText
        , android.widget.TextView speedText
        , android.widget.TextView paceText
        , android.widget.TextView heartRateText
        , android.widget.TextView cadenceText
        , android.widget.TextView altitudeText
        , android.widget.FrameLayout leftFrame
        , android.widget.FrameLayout rightFrame
        , com.airbnb.lottie.LottieAnimationView progressAnimation
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.support.constraint.ConstraintLayout topLayout
        , android.support.constraint.ConstraintLayout middleLayout
        , android.support.constraint.ConstraintLayout bottomLayout
        , android.support.constraint.ConstraintLayout leftLayout
        , android.support.constraint.ConstraintLayout rightLayout
        , android.support.constraint.ConstraintLayout centerLayout
        , com.pelmelix.mage.sport.view.SportLevelBar levelBar
        , android.support.constraint.ConstraintLayout controlLayout
        , android.support.constraint.ConstraintLayout overlayLayout
        , View topDivider
        , View bottomDivider
        , android.widget.TextView courseTitleText
        , android.widget.TextView courseSubtitleText
        , android.widget.TextView courseDetailText
        , com.airbnb.lottie.LottieAnimationView countdownAnimation
        , android.widget.TextView countdownText
        , android.widget.TextView lapText
        , android.widget.TextView splitText
        , android.support.constraint.Guideline verticalGuideline
        , android.widget.TextView unitText
        , android.widget.TextView statusText
        , android.widget.TextView hintText
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , com.pelmelix.mage.sport.view.MatchView matchView
        , android.support.constraint.ConstraintLayout actionLayout
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.widget.TextView tertiaryText
        , android.widget.TextView quaternaryText
        , android.support.constraint.Guideline horizontalGuideline
        , com.pelmelix.mage.sport.view.player.SportControllerView controllerView
    ) {
        // _localFieldCount is chosen by the subclass and sets how many observer slots
        // ViewDataBinding keeps for observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.targetView = targetView;
        this.distanceText = distanceText;
        this.speedText = speedText;
        this.paceText = paceText;
        this.heartRateText = heartRateText;
        this.cadenceText = cadenceText;
        this.altitudeText = altitudeText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.progressAnimation = progressAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.centerLayout = centerLayout;
        this.levelBar = levelBar;
        this.controlLayout = controlLayout;
        this.overlayLayout = overlayLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.courseTitleText = courseTitleText;
        this.courseSubtitleText = courseSubtitleText;
        this.courseDetailText = courseDetailText;
        this.countdownAnimation = countdownAnimation;
        this.countdownText = countdownText;
        this.lapText = lapText;
        this.splitText = splitText;
        this.verticalGuideline = verticalGuideline;
        this.unitText = unitText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.matchView = matchView;
        this.actionLayout = actionLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.horizontalGuideline = horizontalGuideline;
        this.controllerView = controllerView;
    }
    /**
     * Abstract, so each layout variant decides how a new or null model reaches its views. The
     * annotation allows null.
     */
    public abstract void setNoviceViewModel(@Nullable NoviceSportViewModel viewModel);
}
