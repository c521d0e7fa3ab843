/*
 * Builds the team repository, backing it with a RemoteTeamRepository over the given Retrofit.
 */
package cc.ralnenex.megear.repository.team;

import cc.ralnenex.megear.repository.team.remote.RemoteTeamRepository;

import retrofit2.Retrofit;

public class TeamRepositoryModule {

  TeamRepository createRemoteRepository(Retrofit retrofit) {
    return new RemoteTeamRepository(retrofit);
  }
}
