/*
 * Base binding that exposes no views and holds one protected variable, rootView, for subclasses.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  // variables
  protected View rootView;

  protected BaseLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
