/*
 * Holds the app bar layout's views as public final fields that a subclass passes in, so callers
 * reach them without lookups; ViewDataBinding receives the root view and local field count.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class BaseAppBarBinding extends ViewDataBinding {
  // views
  public final View appBar;
  public final ImageView bgTopImage;
  public final FrameLayout container;

  protected BaseAppBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View appBar, ImageView bgTopImage, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bgTopImage = bgTopImage;
    this.container = container;
  }
}
