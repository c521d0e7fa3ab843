/*
 * Builds TeamPresenter instances: get constructs a presenter around the repository taken from the
 * provider, then runs the members injector over it before returning it. Nothing is cached, so
 * every get call yields a new presenter and asks the repository provider again.
 */
package cc.ralnenex.megear.ui.team;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import cc.ralnenex.megear.repository.team.DelegatingTeamRepository;

public final class TeamPresenter_Factory implements Factory<TeamPresenter> {

    private static final boolean assertionsOff;

    static {
        // Always true, so the constructor's null checks never throw and either argument may be
        // stored as null.
        assertionsOff = true;
    }

    private final MembersInjector<TeamPresenter> membersInjector;
    private final Provider<DelegatingTeamRepository> repositoryProvider;

    public TeamPresenter_Factory(MembersInjector<TeamPresenter> membersInjector, Provider<DelegatingTeamRepository> repositoryProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if (!assertionsOff && repositoryProvider == null) {
                throw new AssertionError();
            } else {
                this.repositoryProvider = repositoryProvider;
            }
        }
    }

    public static Factory<TeamPresenter> create(MembersInjector<TeamPresenter> membersInjector, Provider<DelegatingTeamRepository> repositoryProvider) {
        return new TeamPresenter_Factory(membersInjector, repositoryProvider);
    }

    @Override
    public TeamPresenter get() {
        // The repository is fetched first because the presenter only accepts it through its
        // constructor; injectMembers then returns that same instance.
        return MembersInjectors.injectMembers(this.membersInjector, new TeamPresenter(repositoryProvider.get()));
    }
}
