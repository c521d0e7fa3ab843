package cc.ralnenex.megear.repository.history;

import android.content.Context;

import dagger.a.c_2;
import dagger.a.e_2;

import javax.a.a_2;

/**
 * Provides the local history repository from the module, rejecting a null result.
 */
public final class LocalHistoryRepositoryFactory implements c_2<HistoryRepository> {
  private final RepositoryModule repositoryModule;

  private final a_2<Context> contextProvider;

  public LocalHistoryRepositoryFactory(
      RepositoryModule repositoryModule, a_2<Context> contextProvider) {
    // Assertions run only when enabled, so they do not guard against null in normal builds.
    assert repositoryModule != null;
    this.repositoryModule = repositoryModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryRepository b() {
    // Fails fast with this message if the module returns null.
    return e_2.a(
        repositoryModule.createLocalRepository(contextProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c_2<HistoryRepository> create(
      RepositoryModule repositoryModule, a_2<Context> contextProvider) {
    return new LocalHistoryRepositoryFactory(repositoryModule, contextProvider);
  }
}
