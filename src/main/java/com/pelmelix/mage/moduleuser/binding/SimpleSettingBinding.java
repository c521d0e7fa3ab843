/*
 * Base binding for a simple setting row with a title and a detail TextView. The two string fields
 * hold the bound values that subclasses read when rebinding, and the abstract setters are where
 * they update those fields and mark them dirty.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class SimpleSettingBinding extends ViewDataBinding { 
    /**
     * Both strings start as null, which the concrete binding treats as empty text until a setter
     * is called.
     */
    protected String detailText;
    protected String titleText;
    public final TextView titleView;
    public final TextView detailView;
  protected SimpleSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.TextView titleView
    , android.widget.TextView detailView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.detailView = detailView;
  }
    public abstract void setTitle(String title);
    public abstract void setDetail(String detail);
}
