/*
 * Declares the injection entry points for the user-module fragments, one per fragment type.
 * DaggerUserComponent implements each one by delegating to a MembersInjector over a shared
 * repository provider.
 */
package com.pelmelix.mage.moduleuser.di;

import com.pelmelix.mage.moduleuser.ui.login.LoginFragment;
import com.pelmelix.mage.moduleuser.ui.passport.CodeValidFragment;
import com.pelmelix.mage.moduleuser.ui.passport.SmsValidFragment;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileFragment;
import com.pelmelix.mage.moduleuser.ui.register.RegisterFragment;
import com.pelmelix.mage.moduleuser.ui.register.RegisterInputFragment;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetInputFragment;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdFragment;

public interface UserComponent {
  /**
   * A fragment passes itself in, typically before it uses its injected fields, since those fields
   * are filled only by this call.
   */
  void injectLogin(LoginFragment fragment);

  void injectCodeValid(CodeValidFragment fragment);

  void injectSmsValid(SmsValidFragment fragment);

  void injectProfile(ProfileFragment fragment);

  void injectRegister(RegisterFragment fragment);

  void injectRegisterInput(RegisterInputFragment fragment);

  void injectResetInput(ResetInputFragment fragment);

  void injectResetPwd(ResetPwdFragment fragment);
}
