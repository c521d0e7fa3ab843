/*
 * Dagger factory that builds a new HistoryInteractor on every get call. It constructs the
 * interactor with the repository from its provider, then runs the members injector on the result.
 * create is a static shortcut for the constructor.
 */
package com.pelmelix.mage.basic.data.repository.source.helper;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryInteractorFactory implements Factory<HistoryInteractor> {
  private final MembersInjector<HistoryInteractor> membersInjector;

  private final Provider<HistoryRepositoryImpl> repositoryProvider;

  public HistoryInteractorFactory(
      MembersInjector<HistoryInteractor> membersInjector,
      Provider<HistoryRepositoryImpl> repositoryProvider) {
    // These asserts only check when assertions are enabled; otherwise a null is stored and
    // surfaces in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoryInteractor get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HistoryInteractor(repositoryProvider.get()));
  }

  public static Factory<HistoryInteractor> create(
      MembersInjector<HistoryInteractor> membersInjector,
      Provider<HistoryRepositoryImpl> repositoryProvider) {
    return new HistoryInteractorFactory(membersInjector, repositoryProvider);
  }
}
