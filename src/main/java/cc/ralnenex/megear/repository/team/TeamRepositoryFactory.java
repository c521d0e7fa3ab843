/*
 * Dagger factory that supplies the TeamRepository. Each get() obtains a Retrofit and calls
 * TeamRepositoryModule.createRemoteRepository, which produces a new RemoteTeamRepository each
 * time. The module and provider are set once in the constructor, and its null checks never run
 * because $assertionsOff is true.
 */
package cc.ralnenex.megear.repository.team;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TeamRepositoryFactory implements Factory {
  private static final boolean $assertionsOff = true;
  private final TeamRepositoryModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TeamRepositoryFactory(TeamRepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && retrofitProvider == null) {
      throw new AssertionError();
    }
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<TeamRepository> create(TeamRepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TeamRepositoryFactory(module, retrofitProvider);
  }

  public TeamRepository provide() {
    // If the module returns null, a NullPointerException with the message on the next line is
    // thrown instead of returning it.
    return Preconditions.checkNotNull(
        module.createRemoteRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Object get() {
    return provide();
  }
}
