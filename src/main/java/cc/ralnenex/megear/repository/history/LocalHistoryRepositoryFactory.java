/*
 * Dagger factory that supplies the local HistoryRepository by handing the injected Context to
 * RepositoryModule.createLocalRepository on each get(). The constructor assertions only run when
 * Java assertions are enabled, while the null check in get() always runs and throws if the module
 * returns null.
 */
package cc.ralnenex.megear.repository.history;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<Context> contextProvider;

  public LocalHistoryRepositoryFactory(
      RepositoryModule repositoryModule, Provider<Context> contextProvider) {
    assert repositoryModule != null;
    this.repositoryModule = repositoryModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryRepository get() {
    return Preconditions.checkNotNull(
        repositoryModule.createLocalRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryRepository> create(
      RepositoryModule repositoryModule, Provider<Context> contextProvider) {
    return new LocalHistoryRepositoryFactory(repositoryModule, contextProvider);
  }
}
