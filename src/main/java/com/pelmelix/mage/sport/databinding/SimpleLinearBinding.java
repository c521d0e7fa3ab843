/*
 * Base binding for layouts whose only referenced view is a LinearLayout, which subclasses pass in
 * from slot 0 and which never changes afterwards.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class SimpleLinearBinding extends ViewDataBinding {
  protected SimpleLinearBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }
  public final LinearLayout linearLayout;
}
