/*
 * Implements Dagger's Factory for SportRepository: each get takes a Retrofit from
 * retrofitProvider, hands it to the module's provideApiUserRepository and returns the result, so
 * every call yields a new ApiUserRepository.
 */
package cc.ralnenex.megear.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<SportRepository> {
    private static final boolean assertionsDisabled;
    private final RepositoryModule module;

    private final Provider<Retrofit> retrofitProvider;

    static {
        assertionsDisabled = true;
    }

    public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        // assertionsDisabled is set to true once in the static block, so neither null check here
        // ever throws.
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!assertionsDisabled && retrofitProvider == null) {
                throw new AssertionError();
            } else {
                this.retrofitProvider = retrofitProvider;
            }
        }
    }

    public SportRepository provideUserRepository() {
        // checkNotNull throws with this message if the module method returns null; the current
        // module method returns a newly constructed object.
        return Preconditions.checkNotNull(this.module.provideApiUserRepository(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SportRepository> create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideUserRepositoryFactory(module, retrofitProvider);
    }

    @Override
    public SportRepository get() {
        return this.provideUserRepository();
    }
}
