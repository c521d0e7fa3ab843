package cc.ralnenex.megear.repository.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that supplies the remote HistoryRepository by handing the injected Retrofit to
 * RepositoryModule.createRemoteRepository on each get(). The constructor assertions only run when
 * Java assertions are enabled, while the null check in get() always runs and throws if the module
 * returns null.
 */
public final class RemoteHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteHistoryRepositoryFactory(
      RepositoryModule repositoryModule, Provider<Retrofit> retrofitProvider) {
    assert repositoryModule != null;
    this.repositoryModule = repositoryModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryRepository get() {
    return Preconditions.checkNotNull(
        repositoryModule.createRemoteRepository(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryRepository> create(
      RepositoryModule repositoryModule, Provider<Retrofit> retrofitProvider) {
    return new RemoteHistoryRepositoryFactory(repositoryModule, retrofitProvider);
  }
}
