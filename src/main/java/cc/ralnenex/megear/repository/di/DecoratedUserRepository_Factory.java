/*
 * Builds DecoratedUserRepository instances for Dagger: get calls newInstance, which takes a
 * SportRepository from the stored provider on every call, so each get yields a new wrapper around
 * whatever the provider returns.
 */
package cc.ralnenex.megear.repository.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecoratedUserRepository_Factory implements Factory<DecoratedUserRepository> {
    private static final boolean assertionsDisabled;
    private final Provider<SportRepository> delegateProvider;

    static {
        assertionsDisabled = true;
    }

    public DecoratedUserRepository_Factory(Provider<SportRepository> delegateProvider) {
        // The static block sets assertionsDisabled to true, so this condition is always true and
        // the provider is stored even when it is null.
        if (!(!assertionsDisabled && delegateProvider == null)) {
            this.delegateProvider = delegateProvider;
        } else {
            throw new AssertionError();
        }
    }

    public DecoratedUserRepository newInstance() {
        return new DecoratedUserRepository(this.delegateProvider.get());
    }

    public static Factory<DecoratedUserRepository> create(Provider<SportRepository> delegateProvider) {
        return new DecoratedUserRepository_Factory(delegateProvider);
    }

    @Override
    public DecoratedUserRepository get() {
        return this.newInstance();
    }
}
