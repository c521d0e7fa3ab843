/*
 * Base binding holding the ten views of a sport screen, handed in once by a subclass and exposed
 * as final public fields: an AltitudeView, a PlayersView, a Button, a Guideline, four ImageViews
 * and two TextViews.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.sport.view.AltitudeView;
import com.pelmelix.mage.sport.view.PlayersView;

public abstract class SportBinding extends ViewDataBinding {
  /**
   * Fields take the arguments in order; the four ImageViews and two TextViews share types, so a
   * subclass that passes them in the wrong order still compiles but binds the wrong view.
   */
  protected SportBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , AltitudeView altitudeView, Button button, Guideline guideline, ImageView imageView1
      , ImageView imageView2, ImageView imageView3, ImageView imageView4, PlayersView playersView
      , TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altitudeView = altitudeView;
    this.button = button;
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.playersView = playersView;
    this.titleText = titleText;
    this.valueText = valueText;
  }
  public final AltitudeView altitudeView;
  public final Button button;
  public final Guideline guideline;
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  public final ImageView imageView4;
  public final PlayersView playersView;
  public final TextView titleText;
  public final TextView valueText;
}
