/*
 * Holds direct references to the altitude view, the geo view and the root constraint layout of one
 * layout, so callers can reach them without looking views up by id. A subclass resolves the three
 * views and hands them to the constructor, which stores each once in a final field.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class AltitudeGeoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.pelmelix.mage.sport.view.old.AltitudeView altitudeView;
    @NonNull
    public final com.pelmelix.mage.sport.view.old.GeoView geoView;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * localFieldCount goes to the base binding and sizes its observable slots; the subclass shown
     * passes 0.
     */
    protected AltitudeGeoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.pelmelix.mage.sport.view.old.AltitudeView altitudeView
            , com.pelmelix.mage.sport.view.old.GeoView geoView
            , android.support.constraint.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.altitudeView = altitudeView;
        this.geoView = geoView;
        this.rootLayout = rootLayout;
    }

}
