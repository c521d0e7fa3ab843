/*
 * Dagger factory for HistoryUseCase. Each get() builds a new instance from fresh values of the two
 * repository providers, runs the members injector on it and returns the injected instance.
 */
package cc.ralnenex.megear.ui.history;

import cc.ralnenex.megear.repository.di.DecoratedUserRepository;
import cc.ralnenex.megear.repository.history.SyncHistoryRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryUseCase_Factory implements Factory {
  private static final boolean assertionsDisabled;
  private final MembersInjector<HistoryUseCase> historyProvider;
  /**
   * Supplies the SyncHistoryRepository that the constructor takes as its first argument,
   * historyRepository.
   */
  private final Provider<SyncHistoryRepository> recordRepositoryProvider;
  /**
   * Supplies the DecoratedUserRepository passed as the constructor's second argument,
   * recordRepository.
   */
  private final Provider<DecoratedUserRepository> fitRepositoryProvider;

  static {
    // Always true, so the constructor's null checks are skipped and null arguments are stored as
    // given.
    assertionsDisabled = true;
  }

  public HistoryUseCase_Factory(MembersInjector<HistoryUseCase> historyProvider,
      Provider<SyncHistoryRepository> recordRepositoryProvider,
      Provider<DecoratedUserRepository> fitRepositoryProvider) {
    if (!assertionsDisabled && historyProvider == null) {
      throw new AssertionError();
    }
    this.historyProvider = historyProvider;
    if (!assertionsDisabled && recordRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.recordRepositoryProvider = recordRepositoryProvider;
    if (!assertionsDisabled && fitRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.fitRepositoryProvider = fitRepositoryProvider;
  }

  public static Factory<HistoryUseCase> create(MembersInjector<HistoryUseCase> historyProvider,
      Provider<SyncHistoryRepository> recordRepositoryProvider,
      Provider<DecoratedUserRepository> fitRepositoryProvider) {
    return new HistoryUseCase_Factory(historyProvider, recordRepositoryProvider, fitRepositoryProvider);
  }

  public HistoryUseCase createViewModel() {
    // The constructor runs first with both repositories, and member injection then runs on the
    // finished object.
    return MembersInjectors.injectMembers(historyProvider,
        new HistoryUseCase(recordRepositoryProvider.get(), fitRepositoryProvider.get()));
  }

  @Override
  public Object get() {
    return createViewModel();
  }
}
