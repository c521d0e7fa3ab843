/*
 * Base binding for a multi-step registration layout. It exposes the layout's views as public final
 * fields, including a ViewFlipper for the steps and three included SimpleSettingBinding step
 * bindings. It also holds a RegisterInputViewModel and a RegisterFragment.ProfileActions handler
 * for subclasses to apply. The constructor only assigns what it is given, so the subclass looks up
 * the views before calling it.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelmelix.mage.moduleuser.ui.register.RegisterFragment;
import com.pelmelix.mage.moduleuser.ui.register.RegisterInputViewModel;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

public abstract class RegisterBinding extends ViewDataBinding {

  /**
   * Set through the abstract setters below; subclasses decide how a change becomes a rebind.
   */
  protected RegisterInputViewModel mViewModel;
  protected RegisterFragment.ProfileActions mHandler;

  // views
  public final ImageView logoImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final Guideline topGuideline;
  public final TextView emailLabel;
  public final FixedTextInputLayout emailInput;
  public final FixedTextInputLayout passwordInput;
  public final SimpleSettingBinding firstStepInclude;
  public final SimpleSettingBinding secondStepInclude;
  public final TextView errorText;
  public final SimpleSettingBinding thirdStepInclude;
  public final Button nextButton;
  public final Button backButton;
  public final ViewFlipper stepFlipper;

  protected RegisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView logoImage, TextView titleText, TextView subtitleText, Guideline topGuideline, TextView emailLabel, FixedTextInputLayout emailInput, FixedTextInputLayout passwordInput, SimpleSettingBinding firstStepInclude, SimpleSettingBinding secondStepInclude, TextView errorText, SimpleSettingBinding thirdStepInclude, Button nextButton, Button backButton, ViewFlipper stepFlipper
  ) {
    super(bindingComponent, root, localFieldCount);
    // views
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topGuideline = topGuideline;
    this.emailLabel = emailLabel;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.firstStepInclude = firstStepInclude;
    // Each included step is registered as a contained binding right after it is assigned, so this
    // binding becomes the parent of all three steps.
    this.setContainedBinding(this.firstStepInclude);
    this.secondStepInclude = secondStepInclude;
    this.setContainedBinding(this.secondStepInclude);
    this.errorText = errorText;
    this.thirdStepInclude = thirdStepInclude;
    this.setContainedBinding(this.thirdStepInclude);
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.stepFlipper = stepFlipper;
  }


  public abstract void setHandler(RegisterFragment.ProfileActions handler);

  public abstract void setViewModel(RegisterInputViewModel viewModel);
}
