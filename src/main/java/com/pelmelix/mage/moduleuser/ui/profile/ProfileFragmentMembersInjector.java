/*
 * Dagger members injector that fills ProfileFragment's package-private userRepository field.
 * create wraps a provider. injectMembers rejects a null fragment with NullPointerException and
 * otherwise assigns provider.get() to the field, which must stay non-private for this same-package
 * assignment.
 */
package com.pelmelix.mage.moduleuser.ui.profile;

import com.pelmelix.mage.basic.data.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentMembersInjector
    implements MembersInjector<ProfileFragment> {

    private final Provider<UserRepository> userRepositoryProvider;

    public ProfileFragmentMembersInjector(
        Provider<UserRepository> userRepositoryProvider) {

    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<ProfileFragment> create(
        Provider<UserRepository> userRepositoryProvider) {
    return new ProfileFragmentMembersInjector(userRepositoryProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether fragments share one repository depends on
        // the provider's scope.
        instance.userRepository = userRepositoryProvider.get();
    }
}
