/*
 * Dagger members injector that sets TargetMainFragment's historyPresenter field from a
 * HistoryUseCase provider each time injectMembers runs.
 */
package cc.ralnenex.megear.ui.home;

import cc.ralnenex.megear.ui.history.HistoryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetMainFragmentInjector implements MembersInjector<TargetMainFragment> {
    private final Provider<HistoryUseCase> historyPresenterProvider;

    public TargetMainFragmentInjector(Provider<HistoryUseCase> historyPresenterProvider) {
        // This is a Java assert, so the null check runs only when assertions are enabled.
        assert historyPresenterProvider != null;
        this.historyPresenterProvider = historyPresenterProvider;
    }

    public static MembersInjector<TargetMainFragment> create(Provider<HistoryUseCase> historyPresenterProvider) {
        return new TargetMainFragmentInjector(historyPresenterProvider);
    }

    @Override
    public void injectMembers(TargetMainFragment instance) {
        // A null fragment is rejected before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.historyPresenter = historyPresenterProvider.get();
    }
}
