/*
 * Provides the Retrofit bound to the baseUrl passed to NetworkModule's constructor. Each get call
 * draws a Gson and an OkHttpClient from the injected Providers and passes them to
 * NetworkModule.provideRetrofit. That method builds a new Retrofit each time with the Gson
 * converter and the RxJava adapter. A null result makes Preconditions.checkNotNull throw a
 * NullPointerException with the @Provides message.
 */
package cc.ralnenex.megear.di.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory  {
  private static final boolean assertionsOff;
  private final NetworkModule networkModule;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> httpClientProvider;

  static {
    assertionsOff = true;
  }

  public RetrofitProvider(NetworkModule networkModule, Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    // With assertionsOff fixed at true, these three checks are skipped and null arguments are
    // stored unchecked.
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
    return new RetrofitProvider(networkModule, gsonProvider, httpClientProvider);
  }

  public Retrofit provideRetrofit() {  
    // Both providers are queried on each call, the Gson first because arguments are evaluated left
    // to right.
    return Preconditions.<Retrofit>checkNotNull(
        networkModule.provideRetrofit(gsonProvider.get(), httpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideRetrofit();
  }
  
}
