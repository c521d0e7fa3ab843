/*
 * Dagger members injector for MineFragment. It sets the historyNavigator and presenter fields by
 * calling get once on each of its two providers every time injectMembers runs. Create and the
 * constructor take the providers in the same order: the history one first, then the account one.
 */
package cc.ralnenex.megear.ui.mine;

import cc.ralnenex.megear.ui.history.HistoryUseCase;
import cc.ralnenex.megear.ui.passport.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<HistoryUseCase> historyPresenterProvider;
  private final Provider<AccountPresenter> passportPresenterProvider;

  public MineFragmentMembersInjector(
      Provider<HistoryUseCase> historyPresenterProvider,
      Provider<AccountPresenter> passportPresenterProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert historyPresenterProvider != null;
    this.historyPresenterProvider = historyPresenterProvider;
    assert passportPresenterProvider != null;
    this.passportPresenterProvider = passportPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<HistoryUseCase> historyPresenterProvider,
      Provider<AccountPresenter> passportPresenterProvider) {
    return new MineFragmentMembersInjector(
        historyPresenterProvider, passportPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment is rejected before any provider is asked, so no dependency is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The history provider is called before the account provider; the field names do not match the
    // provider names.
    instance.historyNavigator = historyPresenterProvider.get();
    instance.presenter = passportPresenterProvider.get();
  }
}
