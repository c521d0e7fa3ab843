/*
 * Dagger factory that builds a fresh SyncHistoryRepository on each get(), drawing one remote and
 * one local HistoryRepository from its providers. It lives in the same package because the
 * SyncHistoryRepository constructor is package-private.
 */
package cc.ralnenex.megear.repository.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncHistoryRepositoryFactory implements Factory<SyncHistoryRepository> {
  private final Provider<HistoryRepository> remoteRepositoryProvider;

  private final Provider<HistoryRepository> localRepositoryProvider;

  public SyncHistoryRepositoryFactory(
      Provider<HistoryRepository> remoteRepositoryProvider,
      Provider<HistoryRepository> localRepositoryProvider) {
    assert remoteRepositoryProvider != null;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SyncHistoryRepository get() {
    // Argument order matters: both providers yield HistoryRepository, so swapping them would still
    // compile but route local reads to the server.
    return new SyncHistoryRepository(remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static Factory<SyncHistoryRepository> create(
      Provider<HistoryRepository> remoteRepositoryProvider,
      Provider<HistoryRepository> localRepositoryProvider) {
    return new SyncHistoryRepositoryFactory(remoteRepositoryProvider, localRepositoryProvider);
  }
}
