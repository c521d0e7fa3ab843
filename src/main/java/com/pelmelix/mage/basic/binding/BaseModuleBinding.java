/*
 * Exposes the module layout's moduleContainer FrameLayout as a public final field set by the
 * subclass constructor; the root view and local field count go to ViewDataBinding.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseModuleBinding extends ViewDataBinding {
  // views
  public final FrameLayout moduleContainer;

  protected BaseModuleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout moduleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleContainer = moduleContainer;
  }
}
