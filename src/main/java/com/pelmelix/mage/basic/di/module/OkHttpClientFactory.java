/*
 * Builds an OkHttpClient by pulling a Cache from its provider and passing it to
 * NetworkModule.createOkHttpClient, which adds the interceptors and timeouts; a null result throws
 * a NullPointerException.
 */
package com.pelmelix.mage.basic.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Cache> cacheProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static Factory<OkHttpClient> create(NetworkModule module,
      Provider<Cache> cacheProvider) {
    return new OkHttpClientFactory(module, cacheProvider);
  }

  /**
   * The cache provider is queried on every call, and each call returns a newly built client rather
   * than a shared one.
   */
  public OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNull(
        module.createOkHttpClient(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }
}
