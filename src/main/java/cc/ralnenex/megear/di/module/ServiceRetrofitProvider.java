/*
 * Provides the Retrofit whose base URL comes from AppConfig.getFileServerUrl. Each get call draws
 * a Gson and an OkHttpClient from the injected Providers and hands them to
 * NetworkModule.provideServiceRetrofit. Because that method reads the URL on every build, each
 * call reflects the current setting. Preconditions.checkNotNull turns a null result into a
 * NullPointerException.
 */
package cc.ralnenex.megear.di.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceRetrofitProvider implements Factory  {
  private static final boolean assertionsOff;
  private final NetworkModule networkModule;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> httpClientProvider;

  static {
    assertionsOff = true;
  }

  public ServiceRetrofitProvider(NetworkModule networkModule, Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    // assertionsOff is always true, so none of these null checks execute.
    if (!assertionsOff && networkModule == null) {
      throw new AssertionError();
    }
    this.networkModule = networkModule;
    if (!assertionsOff && gsonProvider == null) {
      throw new AssertionError();
    }
    this.gsonProvider = gsonProvider;
    if (!assertionsOff && httpClientProvider == null) {
      throw new AssertionError();
    }
    this.httpClientProvider = httpClientProvider;
  }

  public static Factory<Retrofit> create(NetworkModule networkModule, Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    return new ServiceRetrofitProvider(networkModule, gsonProvider, httpClientProvider);
  }

  public Retrofit provideServiceRetrofit() {  
    // The Gson provider is queried before the client provider, and a new Retrofit is built on
    // every call.
    return Preconditions.<Retrofit>checkNotNull(
        networkModule.provideServiceRetrofit(gsonProvider.get(), httpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideServiceRetrofit();
  }
  
}
