/*
 * Dagger members injector for MineTabFragment. It sets userPresenter from the account provider and
 * historyPresenter from the history provider. Each provider's get is called once per injection.
 * The parameter order here is the reverse of the MineFragment injector: account first, then
 * history.
 */
package cc.ralnenex.megear.ui.mine;

import cc.ralnenex.megear.ui.history.HistoryUseCase;
import cc.ralnenex.megear.ui.passport.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineTabFragmentMembersInjector
    implements MembersInjector<MineTabFragment> {
  private final Provider<AccountPresenter> passportPresenterProvider;
  private final Provider<HistoryUseCase> historyPresenterProvider;

  public MineTabFragmentMembersInjector(
      Provider<AccountPresenter> passportPresenterProvider,
      Provider<HistoryUseCase> historyPresenterProvider) {
    // These checks run only when JVM assertions are enabled; without them, a null provider
    // surfaces as an exception in injectMembers.
    assert passportPresenterProvider != null;
    this.passportPresenterProvider = passportPresenterProvider;
    assert historyPresenterProvider != null;
    this.historyPresenterProvider = historyPresenterProvider;
  }

  public static MembersInjector<MineTabFragment> create(
      Provider<AccountPresenter> passportPresenterProvider,
      Provider<HistoryUseCase> historyPresenterProvider) {
    return new MineTabFragmentMembersInjector(
        passportPresenterProvider, historyPresenterProvider);
  }

  @Override
  public void injectMembers(MineTabFragment instance) {
    // The null check comes before any provider call, so a null fragment triggers no dependency
    // creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The account presenter is fetched before the history presenter.
    instance.userPresenter = passportPresenterProvider.get();
    instance.historyPresenter = historyPresenterProvider.get();
  }
}
