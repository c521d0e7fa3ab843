/*
 * Supplies UserRepository2 instances: each get() takes a Retrofit from the provider and passes it
 * to RepositoryModule.provideUserRepository, which builds the remote source on that Retrofit and
 * pairs it with a new UserDbRepository.
 */
package com.pelmelix.mage.basic.di.module;

import com.pelmelix.mage.basic.data.repository.user.UserRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserRepositoryFactory implements Factory<UserRepository2> {
  private final RepositoryModule module;
  private final Provider<Retrofit> retrofitProvider;

  public UserRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<UserRepository2> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserRepositoryFactory(module, retrofitProvider);
  }

  public UserRepository2 provideUserRepository() {
    return Preconditions.checkNotNull(
        module.provideUserRepository(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserRepository2 get() {
    return provideUserRepository();
  }
}
