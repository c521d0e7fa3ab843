/*
 * Dagger members injector for HistoryDetailTabFragment with a single field: injectMembers sets
 * historyPresenter from the stored Provider.
 */
package com.pelmelix.mage.course.ui.history.detail;

import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryDetailTabFragmentMembersInjector implements MembersInjector<HistoryDetailTabFragment> {
    /**
     * Always true, so the null check in the constructor never throws.
     */
    private static final boolean $assertionsDisabled = true;
    private final Provider<HistoryInteractor> historyPresenterProvider;

    public HistoryDetailTabFragmentMembersInjector(Provider<HistoryInteractor> historyPresenterProvider) {
        if (!$assertionsDisabled && historyPresenterProvider == null) {
            throw new AssertionError();
        }
        this.historyPresenterProvider = historyPresenterProvider;
    }

    public static MembersInjector<HistoryDetailTabFragment> create(Provider<HistoryInteractor> historyPresenterProvider) {
        return new HistoryDetailTabFragmentMembersInjector(historyPresenterProvider);
    }

    @Override
    public void injectMembers(HistoryDetailTabFragment instance) {
        // A null fragment fails here before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.historyPresenter = this.historyPresenterProvider.get();
    }
}
