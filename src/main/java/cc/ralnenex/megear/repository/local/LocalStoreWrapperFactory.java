/*
 * Supplies LocalStoreWrapper through dagger's Factory. get() calls createWrapper(), which asks the
 * store provider for a LocalStore on every call and wraps it, so any sharing of stores depends on
 * that provider.
 */
package cc.ralnenex.megear.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStoreWrapperFactory implements Factory<LocalStoreWrapper> {
    private final Provider<LocalStore> storeProvider;

    public LocalStoreWrapperFactory(Provider<LocalStore> storeProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails later
        // in createWrapper.
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static Factory<LocalStoreWrapper> create(Provider<LocalStore> storeProvider) {
        return new LocalStoreWrapperFactory(storeProvider);
    }

    @Override
    public LocalStoreWrapper get() {
        return createWrapper();
    }

    public LocalStoreWrapper createWrapper() {
        return new LocalStoreWrapper(storeProvider.get());

    }
}
