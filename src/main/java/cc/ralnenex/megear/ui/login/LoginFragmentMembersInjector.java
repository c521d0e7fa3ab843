/*
 * Fills LoginFragment's presenter field from a provider, asking the provider again on each
 * injectMembers call.
 */
package cc.ralnenex.megear.ui.login;

import cc.ralnenex.megear.ui.passport.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public LoginFragmentMembersInjector(Provider<AccountPresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<AccountPresenter> presenterProvider) {
    return new LoginFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
