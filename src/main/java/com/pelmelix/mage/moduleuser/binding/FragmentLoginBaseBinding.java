/*
 * Base binding for the login fragment layout. It exposes the phone and password inputs with their
 * wrapping layouts, a hint text, the login button and its container as public final fields. It
 * also stores the LoginViewModel and LoginFragment.LoginActions variables that a concrete subclass
 * receives through the two abstract setters and uses when it rebinds.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmelix.mage.moduleuser.ui.login.LoginFragment;
import com.pelmelix.mage.moduleuser.ui.login.LoginViewModel;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

public abstract class FragmentLoginBaseBinding extends ViewDataBinding { 
    /**
     * Both variables start as null until setViewModel or setHandler is called; subclasses read
     * them when evaluating bindings.
     */
    protected LoginViewModel viewModel;
    protected LoginFragment.LoginActions handler;
    public final ClearEditText phoneInput;
    public final TextInputEditText passwordInput;
    public final TextView hintText;
    public final FixedTextInputLayout phoneLayout;
    public final LinearLayout loginContainer;
    public final Button loginButton;
    public final FixedTextInputLayout passwordLayout;
  /**
   * All seven views arrive already resolved by the subclass, so the argument order must match the
   * slot casts made there.
   */
  protected FragmentLoginBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , com.pelmelix.mage.moduleuser.view.ClearEditText phoneInput
    , android.support.design.widget.TextInputEditText passwordInput
    , android.widget.TextView hintText
    , com.pelmelix.mage.moduleuser.view.FixedTextInputLayout phoneLayout
    , android.widget.LinearLayout loginContainer
    , android.widget.Button loginButton
    , com.pelmelix.mage.moduleuser.view.FixedTextInputLayout passwordLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.hintText = hintText;
    this.phoneLayout = phoneLayout;
    this.loginContainer = loginContainer;
    this.loginButton = loginButton;
    this.passwordLayout = passwordLayout;
  }
  /**
   * Implementations store the value in the protected field and schedule a rebind.
   */
  public abstract void setViewModel(LoginViewModel viewModel);
  public abstract void setHandler(LoginFragment.LoginActions handler);
}
