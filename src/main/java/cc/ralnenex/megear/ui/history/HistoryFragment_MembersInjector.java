/*
 * Dagger members injector that sets a HistoryFragment's repository field from a single
 * HistoryUseCase provider, calling get() on each injection.
 */
package cc.ralnenex.megear.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private static final boolean assertionsDisabled;
  private final Provider<HistoryUseCase> historyUseCaseProvider;

  static {
    // Always true, so the constructor's null check is skipped and a null provider fails only at
    // injection time.
    assertionsDisabled = true;
  }

  public HistoryFragment_MembersInjector(Provider<HistoryUseCase> historyUseCaseProvider) {
    if (!assertionsDisabled && historyUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.historyUseCaseProvider = historyUseCaseProvider;
  }

  public static MembersInjector<HistoryFragment> create(Provider<HistoryUseCase> historyUseCaseProvider) {
    return new HistoryFragment_MembersInjector(historyUseCaseProvider);
  }

  @Override
  public void injectMembers(HistoryFragment historyFragment) {
    // Rejects a null fragment before the provider is asked for a value.
    if (historyFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    historyFragment.repository = historyUseCaseProvider.get();
  }
}
