/*
 * Assigns SmsValidFragment's package-visible presenter field from a Provider each time
 * injectMembers runs.
 */
package cc.ralnenex.megear.ui.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsValidFragmentMembersInjector implements MembersInjector<SmsValidFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public SmsValidFragmentMembersInjector(Provider<AccountPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsValidFragment> create(
      Provider<AccountPresenter> presenterProvider) {
    return new SmsValidFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmsValidFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches from the provider again, so a second injection may swap in a different
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}
