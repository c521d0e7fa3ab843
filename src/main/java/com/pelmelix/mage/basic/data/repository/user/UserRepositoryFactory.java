/*
 * Dagger factory for UserRepository. Each get call builds a new instance around a fresh
 * remoteSourceProvider.get() value, then applies the members injector before returning it.
 */
package com.pelmelix.mage.basic.data.repository.user;

public final class UserRepositoryFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<UserRepository> repositoryProvider;
  private final javax.inject.Provider<UserRepository2> remoteSourceProvider;

  public UserRepositoryFactory(dagger.MembersInjector<UserRepository> repositoryProvider, javax.inject.Provider<UserRepository2> remoteSourceProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider is accepted and
    // fails later in get.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static dagger.internal.Factory<UserRepository> create(dagger.MembersInjector<UserRepository> repositoryProvider, javax.inject.Provider<UserRepository2> remoteSourceProvider) {
      return new UserRepositoryFactory(repositoryProvider, remoteSourceProvider);
  }

  public UserRepository get() {
    return dagger.internal.MembersInjectors.injectMembers(
        repositoryProvider, new UserRepository(remoteSourceProvider.get()));
  }

  public Object b() {
    return get();
  }
}
