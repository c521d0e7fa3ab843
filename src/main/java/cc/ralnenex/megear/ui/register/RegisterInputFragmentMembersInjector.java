/*
 * Dagger members injector for RegisterInputFragment. Each injectMembers call takes a value from
 * the provider and assigns it to the fragment's package-private presenter field.
 */
package cc.ralnenex.megear.ui.register;

import cc.ralnenex.megear.ui.passport.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterInputFragmentMembersInjector implements MembersInjector<RegisterInputFragment> {
    private final Provider<AccountPresenter> presenterProvider;

    public RegisterInputFragmentMembersInjector(Provider<AccountPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegisterInputFragment> create(
            Provider<AccountPresenter> presenterProvider) {
        return new RegisterInputFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisterInputFragment instance) {
        if (instance == null) {
            // A null fragment fails fast with a NullPointerException before the provider is used.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
