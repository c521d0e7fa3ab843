/*
 * Base binding for a profile layout that declares a ProfileViewModel and a
 * ProfileFragment.ProfileClickListener as protected fields. Subclasses decide in the two abstract
 * setters how storing them affects the views.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelmelix.mage.moduleuser.ui.profile.ProfileFragment;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

  protected ProfileViewModel viewModel;
  protected ProfileFragment.ProfileClickListener handler;

  protected ProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }


  public abstract void setHandler(ProfileFragment.ProfileClickListener handler);

  public abstract void setViewModel(ProfileViewModel viewModel);
}
