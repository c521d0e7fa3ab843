/*
 * Builds the default OkHttpClient. Each get call pulls a Cache from the injected Provider and
 * passes it to NetworkModule.provideHttpClient, which adds ApiAuthInterceptor and basic logging.
 * Preconditions.checkNotNull turns a null client into a NullPointerException.
 */
package cc.ralnenex.megear.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory  {
  private static final boolean assertionsOff;
  private final NetworkModule networkModule;
  private final Provider<Cache> cacheProvider;

  static {
    assertionsOff = true;
  }

  public HttpClientFactory(NetworkModule networkModule, Provider<Cache> cacheProvider) {
    // These checks depend on assertionsOff, which the static block sets to true, so they never
    // run.
    if (!assertionsOff && networkModule == null) {
      throw new AssertionError();
    }
    this.networkModule = networkModule;
    if (!assertionsOff && cacheProvider == null) {
      throw new AssertionError();
    }
    this.cacheProvider = cacheProvider;
  }

  public static Factory<OkHttpClient> create(NetworkModule networkModule, Provider<Cache> cacheProvider) {
    return new HttpClientFactory(networkModule, cacheProvider);
  }

  public OkHttpClient provideHttpClient() {  
    // The cache provider is consulted on each call, and each call yields a newly built client.
    return Preconditions.<OkHttpClient>checkNotNull(
        networkModule.provideHttpClient(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideHttpClient();
  }
  
}
