/*
 * Dagger members injector for MainTabFragment. create wraps two providers, and injectMembers takes
 * one value from each and writes them into the fragment's passportPresenter and historyPresenter
 * fields.
 */
package cc.ralnenex.megear.ui.home;

import cc.ralnenex.megear.ui.history.HistoryUseCase;
import cc.ralnenex.megear.ui.passport.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTabFragmentInjector implements MembersInjector<MainTabFragment> {
  private final Provider<AccountPresenter> passportPresenterProvider;

  private final Provider<HistoryUseCase> historyPresenterProvider;

  public MainTabFragmentInjector(
      Provider<AccountPresenter> passportPresenterProvider,
      Provider<HistoryUseCase> historyPresenterProvider) {
    // These are Java asserts, so the null checks run only when assertions are enabled.
    assert passportPresenterProvider != null;
    this.passportPresenterProvider = passportPresenterProvider;
    assert historyPresenterProvider != null;
    this.historyPresenterProvider = historyPresenterProvider;
  }

  public static MembersInjector<MainTabFragment> create(
      Provider<AccountPresenter> passportPresenterProvider,
      Provider<HistoryUseCase> historyPresenterProvider) {
    return new MainTabFragmentInjector(passportPresenterProvider, historyPresenterProvider);
  }

  @Override
  public void injectMembers(MainTabFragment instance) {
    // A null fragment fails here before either provider is asked for a value. Each call to
    // injectMembers calls get on both providers again.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.passportPresenter = passportPresenterProvider.get();
    instance.historyPresenter = historyPresenterProvider.get();
  }
}
