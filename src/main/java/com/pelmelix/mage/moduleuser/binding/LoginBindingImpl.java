/*
 * Binds a login form to a LoginViewModel in both directions and sends three clicks to a
 * LoginFragment.LoginActions handler. Setting the view model, setting the handler and observed
 * property changes each set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and writes only what they cover: the account text, the password text or
 * the login button state. Text the user types flows back through the two inverse listeners into
 * the view model. Clicks reach onItemClick by position, and the handler and view model are read at
 * click time.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.listeners.PositionClickListener;
import com.pelmelix.mage.moduleuser.ui.login.LoginFragment;
import com.pelmelix.mage.moduleuser.ui.login.LoginViewModel;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

public class LoginBindingImpl extends FragmentLoginBaseBinding implements PositionClickListener.PositionCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the three views that have only an id to binding slots 6 to 8; slots 0 to 5 are the tagged
   * views cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ModuleIds.IdRes.username, 6);
    sViewsWithIds.put(ModuleIds.IdRes.password, 7);
    sViewsWithIds.put(ModuleIds.IdRes.third_part_vg, 8);
  }

  // views
  private final ConstraintLayout rootLayout;
  private final LinearLayout thirdPartLayout;
  // listeners
  private final View.OnClickListener callback3;
  private final View.OnClickListener callback2;
  private final View.OnClickListener callback1;
  // binding
  private InverseBindingListener usernameAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getAccount()
      String viewModelAccount = TextViewBindingAdapter.getTextString(phoneInput);
      LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
      boolean viewModelObservableFlagJavaLangObjectNull = false;

      viewModelObservableFlagJavaLangObjectNull = (viewModel != null);
      if (viewModelObservableFlagJavaLangObjectNull) {
        viewModel.setAccount(viewModelAccount);
      }
    }
  };

  /**
   * Same as usernameAttrChanged, but reads passwordInput and writes through setPassword.
   */
  private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getPassword()
      String viewModelPassword = TextViewBindingAdapter.getTextString(passwordInput);
      LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
      boolean viewModelObservableFlagJavaLangObjectNull = false;

      viewModelObservableFlagJavaLangObjectNull = (viewModel != null);
      if (viewModelObservableFlagJavaLangObjectNull) {
        viewModel.setPassword(viewModelPassword);
      }
    }
  };

  // instance variables
  private long mDirtyFlags = -1L;

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root and five tagged views at 0 to 5, plus the three id views from
    // sViewsWithIds.
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, id 0, which setViewModel fills.
    super(bindingComponent, root, 1
            // views
            , (ClearEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[4]
            , (FixedTextInputLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (Button) bindings[3]
            , (FixedTextInputLayout) bindings[6]
    );

    // Tags are cleared once mapBindings has used them to find the views.
    phoneInput.setTag(null);
    passwordInput.setTag(null);
    hintText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thirdPartLayout = (LinearLayout) bindings[5];
    this.thirdPartLayout.setTag(null);
    loginButton.setTag(null);

    // bind view
    setRootTag(root);

    // listeners
    this.callback3 = new PositionClickListener(this, 3);
    this.callback2 = new PositionClickListener(this, 2);
    this.callback1 = new PositionClickListener(this, 1);

    // invalidate all flag
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(
          int localFieldId,
          Object object,
          int fieldId
  ) {
    // Local field 0 is the view model registered in setViewModel; no other slot exists.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((LoginViewModel) object, fieldId);
      }
    }
    return false;
  }

  /**
   * from : {@link android.view.View.OnClickListener#onClick(View)}
   *
   * @param position position
   * @param view     view click
   */
  @Override
  public final void onItemClick(int position, View view) {
    // Position 1 submits the current account and password only when both a handler and a view
    // model are set, while the other positions need only the handler. Unknown positions do
    // nothing.
    switch (position) {
      case 1: {
        // handler != null
        LoginFragment.LoginActions handler = this.handler;
        boolean handlerJavaLangObjectNull = false;
        // viewModel != null
        LoginViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          // viewModel != null
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            handler.submitLogin(viewModel.getAccount(), viewModel.getPassword());
          }
        }
        break;
      }
      case 2: {
        // handler != null
        LoginFragment.LoginActions handler = this.handler;
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.openRegisterPage();
        }
        break;
      }
      case 3: {
        // handler != null
        LoginFragment.LoginActions handler = this.handler;
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.toggleThirdPartyLogin();
        }
        break;
      }
    }
  }

  @Override
  public void setHandler(LoginFragment.LoginActions handler) {
    this.handler = handler;
    synchronized (this) {
      // No mask in executeBindings tests bit 0x2, because the handler is only read when a click
      // arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setViewModel(LoginViewModel viewModel) {
    // Moves observation slot 0 to the new object, so changes from the old view model stop arriving
    // and the new one's reach onFieldChange.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x1 is part of every read mask, so all three parts that come from the view model are
      // refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for a variable id this layout does not declare, and leaves that variable
    // unset.
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((LoginFragment.LoginActions) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR: 0x20 alone passes every mask in executeBindings and also reattaches
      // the text watchers and click listeners.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModel(LoginViewModel viewModel, int fieldId) {
    // Maps each changed property to its own bit so only the matching view is rewritten. For
    // example, BR.account sets 0x4, which passes 0x3d and 0x25 in executeBindings but not 0x29 or
    // 0x31, so only phoneInput's text is set. Unknown fields return false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.account) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.password) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == BR.valid) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the same lock the setters use, so a change that arrives
    // during the pass sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    LoginFragment.LoginActions handler = this.handler;
    boolean valid__0 = false;
    LoginViewModel viewModel = this.viewModel;
    String viewModelPassword = null;
    String valueOf = null;

    // 0x3d is the union of the three read masks below, so a change to the handler alone (0x2)
    // skips every read.
    if ((dirtyFlags & 0x3dL) != 0) {
      if ((dirtyFlags & 0x29L) != 0) {

        viewModelPassword = ((viewModel != null) ? viewModel.getPassword() : null);
      }
      if ((dirtyFlags & 0x25L) != 0) {

        valueOf = ((viewModel != null) ? viewModel.getAccount() : null);
      }
      if ((dirtyFlags & 0x31L) != 0) {

        // read viewModel.isValid()
        valid__0 = ((viewModel != null) ? viewModel.isValid() : false);
      }
    }
    if ((dirtyFlags & 0x25L) != 0) {

        TextViewBindingAdapter.setText(phoneInput, valueOf);
    }
    // Only a full invalidation installs the watchers and listeners, so they are attached once
    // rather than on every property change.
    if ((dirtyFlags & 0x20L) != 0) {

        TextViewBindingAdapter.setTextWatcher(phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameAttrChanged);
        TextViewBindingAdapter.setTextWatcher(passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
        this.hintText.setOnClickListener(callback2);
        this.thirdPartLayout.setOnClickListener(callback3);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        TextViewBindingAdapter.setText(passwordInput, viewModelPassword);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.loginButton.setEnabled((valid__0));
        // Also sets the button's clickable state to valid, so an invalid form is neither enabled
        // nor able to take clicks.
        ViewBindingAdapter.setOnClick(this.loginButton, callback1, (valid__0));
    }
  }
}
