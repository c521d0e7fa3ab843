/*
 * Holds the container FrameLayout of a layout binding as a public final field, set once by the
 * subclass constructor; ViewDataBinding receives the root view and field count.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseContainerBinding extends ViewDataBinding {
  // views
  public final FrameLayout container;

  protected BaseContainerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
