package cc.ralnenex.megear.ui.resetPwd;

import cc.ralnenex.megear.ui.passport.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the package-private presenter field on ResetPwdFragment.
 */
public final class ResetPwdFragmentMembersInjector
    implements MembersInjector<ResetPwdFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public ResetPwdFragmentMembersInjector(Provider<AccountPresenter> presenterProvider) {    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwdFragment> create(
      Provider<AccountPresenter> presenterProvider) {
    return new ResetPwdFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdFragment instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a fresh get() from the provider; whether it is shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

}
