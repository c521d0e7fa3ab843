/*
 * Dagger members injector that fills ProfileFragment's package-private presenter field from the
 * provider it was created with, taking a value on each injectMembers call.
 */
package cc.ralnenex.megear.ui.profile;

import cc.ralnenex.megear.ui.passport.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {

    private final Provider<AccountPresenter> presenterProvider;

    public ProfileFragmentMembersInjector(Provider<AccountPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProfileFragment> create(Provider<AccountPresenter> presenterProvider) {
        return new ProfileFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        // A null fragment fails fast with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
