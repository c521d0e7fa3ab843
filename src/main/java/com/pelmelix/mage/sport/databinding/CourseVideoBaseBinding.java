/*
 * Abstract base for bindings of layouts that contain a CourseVideoPlayer; it passes the binding
 * component, root view and observed-field count on to ViewDataBinding and keeps the player view
 * that the subclass locates.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelmelix.mage.sport.view.player.CourseVideoPlayer;

public abstract class CourseVideoBaseBinding extends ViewDataBinding {

    public final CourseVideoPlayer detailPlayer;

    protected CourseVideoBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CourseVideoPlayer detailPlayer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailPlayer = detailPlayer;
    }
}
