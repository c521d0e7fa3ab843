package cc.ralnenex.megear.repository.history;

import dagger.a.c_2;

import javax.a.a_2;

/**
 * Creates a new sync repository from the remote and local providers each time it is asked.
 */
public final class SyncHistoryRepositoryFactory implements c_2<SyncHistoryRepository> {
  private final a_2<HistoryRepository> remoteRepositoryProvider;

  private final a_2<HistoryRepository> localRepositoryProvider;

  public SyncHistoryRepositoryFactory(
      a_2<HistoryRepository> remoteRepositoryProvider,
      a_2<HistoryRepository> localRepositoryProvider) {
    assert remoteRepositoryProvider != null;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SyncHistoryRepository b() {
    // Argument order matters: remote first, then local, matching the constructor.
    return new SyncHistoryRepository(remoteRepositoryProvider.b(), localRepositoryProvider.b());
  }

  public static c_2<SyncHistoryRepository> create(
      a_2<HistoryRepository> remoteRepositoryProvider,
      a_2<HistoryRepository> localRepositoryProvider) {
    return new SyncHistoryRepositoryFactory(remoteRepositoryProvider, localRepositoryProvider);
  }
}
