/*
 * Declares the views and variables of the sport activity layout for SportActivityBinding to fill.
 * Fourteen views, an included ActivitySportBinding and a ViewStubProxy for the route and altitude
 * stub are each passed in once through the constructor. The two variables, mSportModel and mView,
 * are left for the subclass to set. The include is registered as contained, which lets the
 * subclass run its bindings, forward its lifecycle owner and count its pending work together with
 * its own.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.sport.ui.SportViewModel;
import com.pelmelix.mage.sport.view.SportLevelBar;
import com.pelmelix.mage.sport.view.old.SportAnimView;
import com.pelmelix.mage.sport.view.player.CourseVideoPlayer;
import com.pelmelix.mage.sport.view.player.SportControllerView;

public abstract class SportActivityBaseBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView countdown;

    public final android.widget.TextView speedValue;

    public final android.widget.TextView speedUnit;

    public final android.support.constraint.ConstraintLayout vgSpeed;

    public final com.pelmelix.mage.sport.view.SportLevelBar levelBar;

    public final android.support.constraint.ConstraintLayout courseTarget;

    public final com.pelmelix.mage.sport.view.player.CourseVideoPlayer courseVideoPlayer;

    public final android.widget.TextView levelTitle;

    public final android.widget.TextView levelTitleUnit;

    public final android.widget.TextView distanceValue;

    public final android.support.constraint.ConstraintLayout overview;

    public final android.widget.TextView tvGear;

    public final com.pelmelix.mage.sport.view.old.SportAnimView gauge;

    public final ActivitySportBinding sportData;

    public final com.pelmelix.mage.sport.view.player.SportControllerView viewSportAction;

    /**
     * Wraps a ViewStub; a binding for it exists only after the stub is inflated.
     */
    public final ViewStubProxy routeAndAltitudeStub;

    /**
     * Read by the subclass's executeBindings; a null value leaves every bound value at its
     * default.
     */
    protected SportViewModel mSportModel;

    protected View mView;

    protected SportActivityBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LottieAnimationView countdown, TextView speedValue, TextView speedUnit, ConstraintLayout vgSpeed, SportLevelBar levelBar, ConstraintLayout courseTarget, CourseVideoPlayer courseVideoPlayer, TextView levelTitle, TextView levelTitleUnit, TextView distanceValue, ConstraintLayout overview, TextView tvGear, SportAnimView gauge, ActivitySportBinding sportData, SportControllerView viewSportAction, ViewStubProxy routeAndAltitudeStub) {
        super(bindingComponent, root, localFieldCount);
        this.countdown = countdown;
        this.speedValue = speedValue;
        this.speedUnit = speedUnit;
        this.vgSpeed = vgSpeed;
        this.levelBar = levelBar;
        this.courseTarget = courseTarget;
        this.courseVideoPlayer = courseVideoPlayer;
        this.levelTitle = levelTitle;
        this.levelTitleUnit = levelTitleUnit;
        this.distanceValue = distanceValue;
        this.overview = overview;
        this.tvGear = tvGear;
        this.gauge = gauge;
        this.sportData = sportData;
        // Making the include a contained binding routes its rebind requests through this binding,
        // so one pass covers both.
        setContainedBinding(this.sportData);
        this.viewSportAction = viewSportAction;
        this.routeAndAltitudeStub = routeAndAltitudeStub;
    }

    public abstract void setSportModel(SportViewModel sportModel);
}
