/*
 * Assigns CodeValidFragment's package-visible presenter field from a Provider each time
 * injectMembers runs.
 */
package cc.ralnenex.megear.ui.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeValidFragmentMembersInjector implements MembersInjector<CodeValidFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public CodeValidFragmentMembersInjector(Provider<AccountPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CodeValidFragment> create(Provider<AccountPresenter> presenterProvider) {
    return new CodeValidFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CodeValidFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice may replace the presenter with a new
    // one.
    instance.presenter = presenterProvider.get();
  }
}
