/*
 * Declares the player controller layout's panel, previous, next and confirm views, plus two
 * variables: a click handler and a controller state. The subclass keeps the state in a tracked
 * field and reads the handler only when a view is clicked. Both setters are therefore abstract and
 * left to it.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.pelmelix.mage.sport.view.ConfirmView;
import com.pelmelix.mage.sport.view.player.SportControllerView;

public abstract class SportControllerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View panelView;
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ConfirmView confirmButton;
    // variables
    @Nullable
    protected SportControllerView.ControllerClickHandler controllerListener;
    @Nullable
    protected SportControllerView.ControllerState playerState;

    protected SportControllerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , View panelView
            , ImageView prevButton
            , ImageView nextButton
            , ConfirmView confirmButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.panelView = panelView;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.confirmButton = confirmButton;
    }

    //setters
    public abstract void setPlayerState(@Nullable SportControllerView.ControllerState PlayerState);

    /**
     * Replacing the handler needs no view updates, because clicks look the handler up each time.
     */
    public abstract void setControllerListener(@Nullable SportControllerView.ControllerClickHandler ControllerListener);

}
