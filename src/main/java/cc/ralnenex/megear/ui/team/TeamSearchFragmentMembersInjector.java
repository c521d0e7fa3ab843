/*
 * Assigns a TeamPresenter taken from a provider to the teamPresenter field of a
 * TeamSearchFragment, which that fragment's join flow reads.
 */
package cc.ralnenex.megear.ui.team;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamSearchFragmentMembersInjector implements MembersInjector<TeamSearchFragment>{
    private static final boolean assertionsOff;

    static {
        // Always true, so the constructor stores even a null provider, and a null would only
        // surface later in injectMembers.
        assertionsOff = true;
    }
    private final Provider<TeamPresenter> presenterProvider;

    public TeamSearchFragmentMembersInjector(Provider<TeamPresenter> presenterProvider){
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
        }
    }

    public static MembersInjector<TeamSearchFragment> create(Provider<TeamPresenter> presenterProvider) {
        return new TeamSearchFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TeamSearchFragment instance) {
        // A null fragment fails fast here, before the provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.teamPresenter = (TeamPresenter) this.presenterProvider.get();
        }
    }
}
