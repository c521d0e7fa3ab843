/*
 * Adapts LocalStoreModule.provideLocalStore to dagger's Factory. Each get() takes a Context from
 * the provider, passes it to the module and returns its result. Preconditions.checkNotNull turns a
 * null from the module into a NullPointerException carrying the given message.
 */
package cc.ralnenex.megear.repository.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLocalStoreFactory implements Factory<LocalStore> {
    private final LocalStoreModule module;

    private final Provider<Context> contextProvider;

    public ProvideLocalStoreFactory(
            LocalStoreModule module, Provider<Context> contextProvider) {
        // These asserts check only when assertions are enabled, so a null module or provider
        // otherwise fails on the first get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocalStore get() {
        return provideLocalStore();
    }

    /**
     * Builds the same factory as the constructor; nothing is provided until get() is called.
     */
    public static Factory<LocalStore> create(
            LocalStoreModule module, Provider<Context> contextProvider) {
        return new ProvideLocalStoreFactory(module, contextProvider);
    }

    public LocalStore provideLocalStore() {
        return Preconditions.checkNotNull(
                module.provideLocalStore(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
