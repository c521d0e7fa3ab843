package com.pelmelix.mage.basic.data.repository.user;

/**
 * Each get() builds a new UserRepository from the data source provider. It hands that, with
 * repositoryProvider, to dagger.a.c_2.a and returns the result.
 */
public final class UserRepositoryFactory implements dagger.a.b_2 {
  private final dagger.a_2<UserRepository> repositoryProvider;
  private final javax.a.a_2<UserDataSource> remoteSourceProvider;

  public UserRepositoryFactory(dagger.a_2<UserRepository> repositoryProvider, javax.a.a_2<UserDataSource> remoteSourceProvider) {
    // These asserts only run when the VM has assertions enabled; otherwise null providers are
    // stored unchecked.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static dagger.a.b_2<UserRepository> create(dagger.a_2<UserRepository> repositoryProvider, javax.a.a_2<UserDataSource> remoteSourceProvider) {
      return new UserRepositoryFactory(repositoryProvider, remoteSourceProvider);
  }

  public UserRepository get() {
    return dagger.a.c_2.a(
        repositoryProvider, new UserRepository(remoteSourceProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }
}
