/*
 * Provides the passport Retrofit. Each get call takes a Gson and an OkHttpClient from the injected
 * Providers and passes them to NetworkModule.providePassportRetrofit, which builds a new Retrofit
 * with a fixed passport base URL. The client used is whatever the injected Provider<OkHttpClient>
 * supplies. Preconditions.checkNotNull rejects a null result with a NullPointerException.
 */
package cc.ralnenex.megear.di.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PassportRetrofitProvider implements Factory  {
  private static final boolean assertionsOff;
  private final NetworkModule networkModule;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> httpClientProvider;

  static {
    assertionsOff = true;
  }

  public PassportRetrofitProvider(NetworkModule networkModule, Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    // assertionsOff is always true, so none of the three null checks in this constructor run.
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
    return new PassportRetrofitProvider(networkModule, gsonProvider, httpClientProvider);
  }

  public Retrofit providePassportRetrofit() {  
    // Java evaluates arguments left to right, so gsonProvider is queried before httpClientProvider
    // on every call.
    return Preconditions.<Retrofit>checkNotNull(
        networkModule.providePassportRetrofit(gsonProvider.get(), httpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return providePassportRetrofit();
  }
  
}
