/*
 * Base binding for a passport screen layout. It holds the layout's guideline and two buttons as
 * public fields that the constructor sets once, plus a navigation handler that subclasses store
 * through setHandler.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;

import com.pelmelix.mage.moduleuser.ui.passport.PassportFragment;

public abstract class PassportBinding extends ViewDataBinding {

  /**
   * Read by the subclass each time a button is clicked.
   */
  protected PassportFragment.NavigationHandler handler;

  // views
  public final Guideline guideline;
  public final Button firstButton;
  public final Button secondButton;

  protected PassportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Guideline guideline, Button firstButton, Button secondButton
  ) {
    super(bindingComponent, root, localFieldCount);
    // views
    this.guideline = guideline;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }


  public abstract void setHandler(PassportFragment.NavigationHandler handler);
}
