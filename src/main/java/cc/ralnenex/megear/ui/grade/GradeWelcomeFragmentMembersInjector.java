/*
 * Sets GradeWelcomeFragment's package-visible repository field from a UserRepository provider,
 * calling the provider once on each injectMembers.
 */
package cc.ralnenex.megear.ui.grade;

import com.pelmelix.mage.basic.data.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeWelcomeFragmentMembersInjector implements MembersInjector<GradeWelcomeFragment> {
    private final Provider<UserRepository> provider;

    private static final boolean assertionsDisabled;

    static {
        // Fixed at true, so the constructor's null check never throws; a null provider only fails
        // later, when injectMembers calls it.
        assertionsDisabled = true;
    }

    public GradeWelcomeFragmentMembersInjector(Provider<UserRepository> provider) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public static MembersInjector<GradeWelcomeFragment> create(Provider<UserRepository> provider) {
        return new GradeWelcomeFragmentMembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GradeWelcomeFragment instance) {
        // Rejects a null fragment with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = this.provider.get();
    }
}
