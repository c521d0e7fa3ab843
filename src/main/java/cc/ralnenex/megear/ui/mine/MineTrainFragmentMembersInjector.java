/*
 * Dagger members injector that sets a MineTrainFragment's historyPresenter field from a
 * HistoryUseCase provider, calling get once for each injection.
 */
package cc.ralnenex.megear.ui.mine;

import cc.ralnenex.megear.ui.history.HistoryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineTrainFragmentMembersInjector
    implements MembersInjector<MineTrainFragment> {
  private final Provider<HistoryUseCase> historyPresenterProvider;

  public MineTrainFragmentMembersInjector(
      Provider<HistoryUseCase> historyPresenterProvider) {
    // This null check is active only when JVM assertions are enabled.
    assert historyPresenterProvider != null;
    this.historyPresenterProvider = historyPresenterProvider;
  }

  public static MembersInjector<MineTrainFragment> create(
      Provider<HistoryUseCase> historyPresenterProvider) {
    return new MineTrainFragmentMembersInjector(historyPresenterProvider);
  }

  @Override
  public void injectMembers(MineTrainFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.historyPresenter = historyPresenterProvider.get();
  }
}
