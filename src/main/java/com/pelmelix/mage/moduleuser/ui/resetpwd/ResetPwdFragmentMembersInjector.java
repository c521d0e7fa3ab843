/*
 * Dagger members injector that fills the repository field of a ResetPwdFragment from a
 * UserRepository provider. A component gets one through create, then calls injectMembers for each
 * fragment instance, and the provider is asked for a repository on every injection.
 */
package com.pelmelix.mage.moduleuser.ui.resetpwd;

import com.pelmelix.mage.basic.data.repository.user.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ResetPwdFragmentMembersInjector implements MembersInjector<ResetPwdFragment> {
    private final Provider<UserRepository> repositoryProvider;

    public ResetPwdFragmentMembersInjector(Provider<UserRepository> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ResetPwdFragment> create(Provider<UserRepository> repositoryProvider) {
        return new ResetPwdFragmentMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(ResetPwdFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is assigned directly, so it must stay visible to this package and is set only
        // after the null check passes.
        instance.repository = repositoryProvider.get();
    }
}
