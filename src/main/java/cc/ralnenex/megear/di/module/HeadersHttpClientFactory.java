/*
 * Builds the OkHttpClient that NetworkModule.provideHeadersHttpClient configures with
 * PassportSignInterceptor and header-level logging. Each get call fetches a Cache from the
 * injected Provider and builds a new client around it. Preconditions.checkNotNull throws a
 * NullPointerException if the module returns null.
 */
package cc.ralnenex.megear.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HeadersHttpClientFactory implements Factory {
    private static final boolean assertionsOff;
    private final NetworkModule networkModule;
    private final Provider<Cache> cacheProvider;

    static {
        assertionsOff = true;
    }

    public HeadersHttpClientFactory(NetworkModule networkModule, Provider<Cache> cacheProvider) {
        // Both checks are gated by assertionsOff, which is always true, so neither the module nor
        // the cache provider is validated.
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
        return new HeadersHttpClientFactory(networkModule, cacheProvider);
    }

    public OkHttpClient provideHeadersHttpClient() {
        // The Cache is fetched from its provider only here, at the moment a client is built, and
        // not when the factory is constructed.
        return Preconditions.checkNotNull(
                networkModule.provideHeadersHttpClient(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideHeadersHttpClient();
    }

}
