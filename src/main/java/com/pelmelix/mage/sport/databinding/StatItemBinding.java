/*
 * Base binding for a stat tile with an icon, a title, a subtitle and left and right dividers. It
 * also holds label and value strings that subclasses store through the abstract setters, plus a
 * rootView slot.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class StatItemBinding extends ViewDataBinding {
  /**
   * rightDivider may be null: StatUnitBinding passes null because its layout maps only one divider
   * view.
   */
  protected StatItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView titleText, TextView subtitleText,
      View leftDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }
  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final View leftDivider;
  public final View rightDivider;
  public abstract void setLabel(String label);
  protected String labelText;
  public abstract void setValue(String value);
  protected String valueText;
  protected View rootView;
}
