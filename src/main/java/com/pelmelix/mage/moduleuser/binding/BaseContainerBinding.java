/*
 * Base binding for the passport container layout. It holds the background image, content
 * container, title text and toolbar views, and the subclass constructor passes them in by slot
 * position.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseContainerBinding extends ViewDataBinding { 
    public final ImageView bgTopImage;
    public final FrameLayout container;
    public final TextView customTitle;
    public final Toolbar toolbar;
  /**
   * Receives the views already resolved from the bindings array, so subclasses must pass them in
   * this parameter order.
   */
  protected BaseContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.ImageView bgTopImage
    , android.widget.FrameLayout container
    , android.widget.TextView customTitle
    , android.support.v7.widget.Toolbar toolbar
  ) {
    super(bindingComponent, root, localFieldCount);
    this.bgTopImage = bgTopImage;
    this.container = container;
    this.customTitle = customTitle;
    this.toolbar = toolbar;
  }
}
