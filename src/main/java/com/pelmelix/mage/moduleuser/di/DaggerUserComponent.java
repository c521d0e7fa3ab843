/*
 * Wires one user-repository source into the member injectors of eight user-module fragments. A
 * caller sets a FragmentComponent on the builder and calls build(), which runs initialize once.
 * initialize chains the providers: RepositoryProvider asks the FragmentComponent for a
 * UserRepository2, UserRepositoryFactory turns that provider into a UserRepository provider, and
 * each fragment's MembersInjector is created over that one provider. The inject methods only
 * delegate to the matching injector, so every fragment draws its repository from the same chain.
 */
package com.pelmelix.mage.moduleuser.di;

import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.data.repository.user.UserRepositoryFactory;
import com.pelmelix.mage.basic.component.FragmentComponent;
import com.pelmelix.mage.moduleuser.ui.login.LoginFragment;
import com.pelmelix.mage.moduleuser.ui.login.LoginFragment_MembersInjector;
import com.pelmelix.mage.moduleuser.ui.passport.CodeValidFragment;
import com.pelmelix.mage.moduleuser.ui.passport.CodeValidFragment_MembersInjector;
import com.pelmelix.mage.moduleuser.ui.passport.SmsValidFragment;
import com.pelmelix.mage.moduleuser.ui.passport.SmsValidFragment_MembersInjector;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileFragment;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileFragmentMembersInjector;
import com.pelmelix.mage.moduleuser.ui.register.RegisterFragment;
import com.pelmelix.mage.moduleuser.ui.register.RegisterFragmentMembersInjector;
import com.pelmelix.mage.moduleuser.ui.register.RegisterInputFragment;
import com.pelmelix.mage.moduleuser.ui.register.RegisterInputFragmentMembersInjector;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetInputFragment;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetInputFragmentMembersInjector;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdFragment;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerUserComponent implements UserComponent {
  /**
   * Holds the UserRepository2 source from the parent FragmentComponent, and is the only input to
   * repositoryProvider.
   */
  private Provider<UserRepository2> userRepositoryProvider;
  private Provider<UserRepository> repositoryProvider;
  private MembersInjector<LoginFragment> loginInjector;
  private MembersInjector<CodeValidFragment> codeValidInjector;
  private MembersInjector<SmsValidFragment> smsValidInjector;
  private MembersInjector<RegisterInputFragment> registerInputInjector;
  private MembersInjector<RegisterFragment> registerInjector;
  private MembersInjector<ResetPwdFragment> resetPwdInjector;
  private MembersInjector<ResetInputFragment> resetInputInjector;
  private MembersInjector<ProfileFragment> profileInjector;

  /**
   * The constructor is private, so instances come only from the builder, whose build() has already
   * rejected a missing FragmentComponent. The assert is checked only when JVM assertions are
   * enabled.
   */
  private DaggerUserComponent(DaggerUserComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerUserComponentBuilder builder() {
    return new DaggerUserComponentBuilder();
  }

  /**
   * The order matters because each create call captures the field's current value.
   * userRepositoryProvider must be set before UserRepositoryFactory.create, and repositoryProvider
   * must be set before the eight injectors are made; otherwise a null provider would be captured.
   */
  private void initialize(final DaggerUserComponentBuilder builder) {
    this.userRepositoryProvider = new RepositoryProvider(builder.componentBuilder);
    // The noOp injector means no fields of the built UserRepository itself are injected. Only the
    // UserRepository2 provider is passed in.
    this.repositoryProvider =
        UserRepositoryFactory.create(MembersInjectors.noOp(), userRepositoryProvider);
    // All eight injectors share repositoryProvider, so one injection setup serves every screen.
    loginInjector = LoginFragment_MembersInjector.create(repositoryProvider);
    codeValidInjector = CodeValidFragment_MembersInjector.create(repositoryProvider);
    smsValidInjector = SmsValidFragment_MembersInjector.create(repositoryProvider);
    registerInputInjector = RegisterInputFragmentMembersInjector.create(repositoryProvider);
    registerInjector = RegisterFragmentMembersInjector.create(repositoryProvider);
    resetPwdInjector = ResetPwdFragmentMembersInjector.create(repositoryProvider);
    resetInputInjector = ResetInputFragmentMembersInjector.create(repositoryProvider);
    profileInjector = ProfileFragmentMembersInjector.create(repositoryProvider);
  }

  @Override
  public void injectLogin(LoginFragment fragment) {
    loginInjector.injectMembers(fragment);
  }

  @Override
  public void injectCodeValid(CodeValidFragment fragment) {
    codeValidInjector.injectMembers(fragment);
  }

  @Override
  public void injectSmsValid(SmsValidFragment fragment) {
    smsValidInjector.injectMembers(fragment);
  }

  @Override
  public void injectProfile(ProfileFragment fragment) {
    profileInjector.injectMembers(fragment);
  }

  @Override
  public void injectRegister(RegisterFragment fragment) {
    registerInjector.injectMembers(fragment);
  }

  @Override
  public void injectRegisterInput(RegisterInputFragment fragment) {
    registerInputInjector.injectMembers(fragment);
  }

  @Override
  public void injectResetInput(ResetInputFragment fragment) {
    resetInputInjector.injectMembers(fragment);
  }

  @Override
  public void injectResetPwd(ResetPwdFragment fragment) {
    resetPwdInjector.injectMembers(fragment);
  }

  /**
   * setComponent must be called before build(). It takes the parent FragmentComponent that
   * supplies the UserRepository2.
   */
  public static final class DaggerUserComponentBuilder {
    private FragmentComponent componentBuilder;

    private DaggerUserComponentBuilder() {}

    public DaggerUserComponentBuilder setComponent(FragmentComponent component) {
      // checkNotNull throws a NullPointerException at once for a null component, so the error
      // surfaces here rather than later in get().
      this.componentBuilder = Preconditions.checkNotNull(component);
      return this;
    }

    public UserComponent build() {
      // Calling build() without setComponent fails with an IllegalStateException that names
      // FragmentComponent.
      if (componentBuilder == null) {
        throw new IllegalStateException(FragmentComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }
  }

  /**
   * Defers the call to component.getUserRepository() until get() is called, and repeats it on
   * every get.
   */
  private static class RepositoryProvider implements Provider<UserRepository2> {
    private final FragmentComponent component;

    RepositoryProvider(FragmentComponent component) {
      this.component = component;
    }

    @Override
    public UserRepository2 get() {
      // If the parent component returns null, this throws a NullPointerException with the given
      // message instead of handing null to a fragment.
      return Preconditions.checkNotNull(component.getUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
