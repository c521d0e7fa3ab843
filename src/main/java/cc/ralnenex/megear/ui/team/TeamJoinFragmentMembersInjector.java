/*
 * Fills the presenter field of a TeamJoinFragment from a provider, so the fragment gets its
 * TeamPresenter without building one itself; injectMembers must run before the fragment reads that
 * field.
 */
package cc.ralnenex.megear.ui.team;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamJoinFragmentMembersInjector implements MembersInjector<TeamJoinFragment> {

    private static final boolean assertionsOff;

    static {
        // Because this is always true, the constructor's null check is skipped and even a null
        // provider is stored.
        assertionsOff = true;
    }

    private final Provider<TeamPresenter> presenterProvider;

    public TeamJoinFragmentMembersInjector(Provider<TeamPresenter> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
        }
    }

    public static MembersInjector<TeamJoinFragment> create(Provider<TeamPresenter> presenterProvider) {
        return new TeamJoinFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TeamJoinFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = (TeamPresenter) this.presenterProvider.get();
        }
    }
}
