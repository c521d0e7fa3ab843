/*
 * Produces a HistoryRepositoryImpl from RepositoryModule.provideProfileRepository, supplying it a
 * Retrofit drawn from the injected provider; the factory holds no state beyond the module and that
 * provider.
 */
package com.pelmelix.mage.basic.di.module;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileRepositoryFactory implements Factory<HistoryRepositoryImpl> {
  private final RepositoryModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ProfileRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<HistoryRepositoryImpl> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Each call pulls a Retrofit, then the module builds a new repository from a
   * RemoteHistoryRepository over it plus a second HistoryRepositoryImpl from another package; null
   * is rejected with a NullPointerException.
   */
  public HistoryRepositoryImpl provideProfileRepository() {
    return Preconditions.checkNotNull(
        module.provideProfileRepository(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HistoryRepositoryImpl get() {
    return provideProfileRepository();
  }
}
