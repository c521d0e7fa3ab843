package cc.ralnenex.megear.repository.di;

import dagger.a.c_2;

import javax.a.a_2;

/**
 * Factory creating a new DecoratedUserRepository around a freshly provided delegate each time.
 */
public final class DecoratedUserRepository_Factory implements c_2<DecoratedUserRepository> {
    private static final boolean assertionsDisabled;
    private final a_2<SportRepository> delegateProvider;

    static {
        assertionsDisabled = true;
    }

    public DecoratedUserRepository_Factory(a_2<SportRepository> delegateProvider) {
        // With assertions disabled, the provider is stored even when null and fails only on first
        // use.
        if (!(!assertionsDisabled && delegateProvider == null)) {
            this.delegateProvider = delegateProvider;
        } else {
            throw new AssertionError();
        }
    }

    public DecoratedUserRepository newInstance() {
        return new DecoratedUserRepository(this.delegateProvider.b());
    }

    public static c_2<DecoratedUserRepository> create(a_2<SportRepository> delegateProvider) {
        return new DecoratedUserRepository_Factory(delegateProvider);
    }

    @Override
    public DecoratedUserRepository b() {
        return this.newInstance();
    }
}
