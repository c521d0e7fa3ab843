/*
 * Creates the OkHttp Cache on demand: get() first asks the Application provider for the app, hands
 * it to NetworkModule.createCache, and throws a NullPointerException if the result is null.
 */
package com.pelmelix.mage.basic.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;

  public CacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }
  public static Factory<Cache> create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new CacheFactory(module, applicationProvider);
  }

  /**
   * Nothing is memoized here, so each call builds a new Cache object over the same cache
   * directory.
   */
  public Cache provideCache() {
    return Preconditions.checkNotNull(
        module.createCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Cache get() {
    return provideCache();
  }
}
