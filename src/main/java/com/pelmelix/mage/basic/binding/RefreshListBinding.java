/*
 * Exposes the refresh list layout's three views, a MultiStateView, a LoadRecyclerView and a
 * SwipeRefreshLayout, as public final fields that the subclass constructor fills once; the root
 * view and local field count go to ViewDataBinding.
 */
package com.pelmelix.mage.basic.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.kennyc.view.MultiStateView;
import com.pelmelix.mage.basic.ui.view.LoadRecyclerView;

public abstract class RefreshListBinding extends ViewDataBinding {
  // views
  public final MultiStateView multiStateView;
  public final LoadRecyclerView recyclerView;
  public final SwipeRefreshLayout refreshFrame;

  protected RefreshListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, LoadRecyclerView recyclerView,
      SwipeRefreshLayout refreshFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshFrame = refreshFrame;
  }
}
