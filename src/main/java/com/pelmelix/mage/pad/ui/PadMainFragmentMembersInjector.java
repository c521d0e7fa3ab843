/*
 * Fills a PadMainFragment's repository and presenter fields from two providers given at
 * construction. The component creates one instance through create and calls injectMembers for each
 * fragment. Each injection calls get on both providers, repository first.
 */
package com.pelmelix.mage.pad.ui;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PadMainFragmentMembersInjector
    implements MembersInjector<PadMainFragment> {
  private final Provider<HistoryRepositoryImpl> repositoryProvider;

  private final Provider<HistoryInteractor> repositoryHelperProvider;

  public PadMainFragmentMembersInjector(
      Provider<HistoryRepositoryImpl> repositoryProvider,
      Provider<HistoryInteractor> repositoryHelperProvider) {
    // These asserts run only when Java assertions are enabled, so null providers can otherwise
    // pass here and fail later inside injectMembers.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert repositoryHelperProvider != null;
    this.repositoryHelperProvider = repositoryHelperProvider;
  }

  public static MembersInjector<PadMainFragment> create(
      Provider<HistoryRepositoryImpl> repositoryProvider,
      Provider<HistoryInteractor> repositoryHelperProvider) {
    return new PadMainFragmentMembersInjector(repositoryProvider, repositoryHelperProvider);
  }

  @Override
  public void injectMembers(PadMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so historyRepository and historyPresenter must stay
    // non-private and visible in this package.
    instance.historyRepository = repositoryProvider.get();
    instance.historyPresenter = repositoryHelperProvider.get();
  }
}
