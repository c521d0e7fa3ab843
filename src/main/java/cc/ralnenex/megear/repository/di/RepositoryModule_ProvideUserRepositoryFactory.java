package cc.ralnenex.megear.repository.di;

import dagger.a.c_2;
import dagger.a.e_2;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Factory that builds the repository from the module and a Retrofit provider on each request.
 */
public final class RepositoryModule_ProvideUserRepositoryFactory implements c_2<SportRepository> {
    private static final boolean assertionsDisabled;
    private final RepositoryModule module;

    private final a_2<Retrofit> retrofitProvider;

    static {
        // Fixed to true, so the null checks in the constructor never run.
        assertionsDisabled = true;
    }

    public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module, a_2<Retrofit> retrofitProvider) {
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
        // Null results are rejected with this message rather than passed to dependents.
        return e_2.a(this.module.provideApiUserRepository(this.retrofitProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<SportRepository> create(RepositoryModule module, a_2<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideUserRepositoryFactory(module, retrofitProvider);
    }

    @Override
    public SportRepository b() {
        return this.provideUserRepository();
    }
}
