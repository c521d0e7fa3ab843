/*
 * Supplies a LocalRecordStoreImpl by passing a Retrofit from its provider to
 * RepositoryModule.provideSettingsRepository, which builds the store over a new
 * BleDeviceLocalSource.
 */
package com.pelmelix.mage.basic.di.module;

import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsRepositoryFactory implements Factory<LocalRecordStoreImpl> {
  private final RepositoryModule module;
  private final Provider<Retrofit> retrofitProvider;

  public SettingsRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<LocalRecordStoreImpl> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingsRepositoryFactory(module, retrofitProvider);
  }

  /**
   * The Retrofit provider is invoked on every call before the module method runs, and each call
   * returns a new store; a null result raises a NullPointerException.
   */
  public LocalRecordStoreImpl provideSettingsRepository() {
    return Preconditions.checkNotNull(
        module.provideSettingsRepository(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalRecordStoreImpl get() {
    return provideSettingsRepository();
  }
}
