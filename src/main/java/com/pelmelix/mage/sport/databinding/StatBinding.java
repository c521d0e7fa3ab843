/*
 * Base binding for a stat tile with an icon, a title, a subtitle and one divider view. It also
 * holds label and value strings that subclasses store through the abstract setters, plus a
 * rootView slot.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class StatBinding extends ViewDataBinding {
  /**
   * All four views are stored as given; no null check is made.
   */
  protected StatBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView titleText, TextView subtitleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final View divider;
  public abstract void setLabel(String text);
  protected String labelText;
  public abstract void setValue(String text);
  protected String valueText;
  protected View rootView;
}
