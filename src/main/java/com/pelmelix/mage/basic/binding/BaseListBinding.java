/*
 * Exposes the layout's LoadListView as a public final field and keeps the ownerView layout
 * variable as a protected field, which ListBindingImpl.setOwnerView assigns.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelmelix.mage.basic.ui.view.LoadListView;

public abstract class BaseListBinding extends ViewDataBinding {
  // views
  public final LoadListView loadListView;
  // variables
  protected View ownerView;

  protected BaseListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LoadListView loadListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadListView = loadListView;
  }
}
