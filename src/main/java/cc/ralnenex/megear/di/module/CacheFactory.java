/*
 * Builds the OkHttp response Cache. Each get call pulls the Application from the injected Provider
 * and hands it to NetworkModule.provideCache, which constructs a new Cache in the app's cache
 * directory. Preconditions.checkNotNull rejects a null result with a NullPointerException.
 */
package cc.ralnenex.megear.di.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;

public final class CacheFactory implements Factory  {
  private static final boolean assertionsOff;
  private final NetworkModule networkModule;
  private final Provider<Application> applicationProvider;

  static {
    assertionsOff = true;
  }

  public CacheFactory(NetworkModule networkModule, Provider<Application> applicationProvider) {
    // Both argument checks depend on assertionsOff, which the static block fixes at true, so
    // neither the module nor the provider is validated here.
    if (!assertionsOff && networkModule == null) {
      throw new AssertionError();
    }
    this.networkModule = networkModule;
    if (!assertionsOff && applicationProvider == null) {
      throw new AssertionError();
    }
    this.applicationProvider = applicationProvider;
  }

  public static Factory<Cache> create(NetworkModule networkModule, Provider<Application> applicationProvider) {
    return new CacheFactory(networkModule, applicationProvider);
  }

  public Cache provideCache() {  
    // The Application is requested here rather than in the constructor, so the provider is
    // consulted only when a Cache is actually built.
    return Preconditions.<Cache>checkNotNull(
        networkModule.provideCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideCache();
  }
  
}
