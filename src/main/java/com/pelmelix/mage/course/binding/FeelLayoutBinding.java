/*
 * Declares the views and the bound values for a feel layout that subclasses fill and bind. The
 * constructor stores ten view references passed in by a subclass. The protected fields hold the
 * last values set, and the subclass's executeBindings reads them.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.course.view.FeelAnimBar;

public abstract class FeelLayoutBinding extends ViewDataBinding {
  public final ImageView valueImage;

  public final ConstraintLayout container;

  public final ConstraintLayout progressLayout;

  public final ConstraintLayout headLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView feelTitleView;

  public final ImageView iconImage;

  public final FeelAnimBar animBar;

  public final TextView valueView;

  /**
   * The subclass's setters assign these fields, and its binding pass reads them; this class sets
   * none of them itself.
   */
  protected String subtitle;

  protected boolean highlighted;

  protected String title;

  protected int iconResource;

  protected int progress;

  protected int value;

  /**
   * The view arguments are stored as given; the subclass is responsible for passing the right view
   * for each parameter.
   */
  protected FeelLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView valueImage, ConstraintLayout container,
      ConstraintLayout progressLayout, ConstraintLayout headLayout, TextView subtitleView,
      TextView titleView, TextView feelTitleView, ImageView iconImage, FeelAnimBar animBar,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueImage = valueImage;
    this.container = container;
    this.progressLayout = progressLayout;
    this.headLayout = headLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.feelTitleView = feelTitleView;
    this.iconImage = iconImage;
    this.animBar = animBar;
    this.valueView = valueView;
  }
}
