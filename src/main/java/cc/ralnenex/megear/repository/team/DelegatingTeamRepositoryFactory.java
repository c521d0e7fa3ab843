/*
 * Dagger factory that wraps a TeamRepository from its provider in a new DelegatingTeamRepository
 * on each get(). The provider is read when get() runs, not at construction, so each wrapper
 * receives whatever the provider returns at that time.
 */
package cc.ralnenex.megear.repository.team;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegatingTeamRepositoryFactory implements Factory {
  private static final boolean $assertionsOff = true;
  private final Provider<TeamRepository> repositoryProvider;

  public DelegatingTeamRepositoryFactory(Provider<TeamRepository> repositoryProvider) {
    if (!$assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<DelegatingTeamRepository> create(Provider<TeamRepository> repositoryProvider) {
    return new DelegatingTeamRepositoryFactory(repositoryProvider);
  }

  public DelegatingTeamRepository provide() {
    return new DelegatingTeamRepository(repositoryProvider.get());
  }

  @Override public Object get() {
    return provide();
  }
}
