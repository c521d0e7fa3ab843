/*
 * Base binding for ride-info rows. It holds seven views fixed at construction: a nested
 * ConstraintLayout, two ImageViews and four TextViews. It also holds the title and image URL
 * strings that subclasses write through the abstract setters and read when binding.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class RideInfoBinding extends ViewDataBinding {
  /**
   * Views are assigned in parameter order; several share a type, so a subclass that swaps two
   * arguments still compiles but binds the wrong view.
   */
  protected RideInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout infoLayout, ImageView photoImage, TextView distanceText,
      TextView timeText, TextView speedText, TextView noteText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.photoImage = photoImage;
    this.distanceText = distanceText;
    this.timeText = timeText;
    this.speedText = speedText;
    this.noteText = noteText;
    this.iconImage = iconImage;
  }
  public final ConstraintLayout infoLayout;
  public final ImageView photoImage;
  public final TextView distanceText;
  public final TextView timeText;
  public final TextView speedText;
  public final TextView noteText;
  public final ImageView iconImage;
  protected View backgroundView;
  /**
   * Subclasses store the value, set its dirty bit and request a rebind.
   */
  public abstract void setTitle(String title);
  protected String title;
  public abstract void setImageUrl(String imageUrl);
  protected String imageUrl;
}
