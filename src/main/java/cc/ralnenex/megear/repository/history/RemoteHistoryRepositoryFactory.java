package cc.ralnenex.megear.repository.history;

import dagger.a.c_2;
import dagger.a.e_2;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Provides the remote history repository built around the Retrofit instance from its provider.
 */
public final class RemoteHistoryRepositoryFactory implements c_2<HistoryRepository> {
  private final RepositoryModule repositoryModule;

  private final a_2<Retrofit> retrofitProvider;

  public RemoteHistoryRepositoryFactory(
      RepositoryModule repositoryModule, a_2<Retrofit> retrofitProvider) {
    assert repositoryModule != null;
    this.repositoryModule = repositoryModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryRepository b() {
    // Fails fast with this message if the module returns null.
    return e_2.a(
        repositoryModule.createRemoteRepository(retrofitProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c_2<HistoryRepository> create(
      RepositoryModule repositoryModule, a_2<Retrofit> retrofitProvider) {
    return new RemoteHistoryRepositoryFactory(repositoryModule, retrofitProvider);
  }
}
