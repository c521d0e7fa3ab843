/*
 * Dagger members injector for HistoryDetailRankFragment. It holds one Provider per injected field.
 * injectMembers sets mHistoryPresenter, mPassportPresenter and courseRepository from a get() on
 * each provider. Instances are built through create.
 */
package com.pelmelix.mage.course.ui.history.detail;

import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryDetailRankFragmentMembersInjector implements MembersInjector<HistoryDetailRankFragment> {
    /**
     * Because this is true, every null check on a provider is a no-op and the constructor never
     * throws AssertionError.
     */
    private static final boolean $assertionsDisabled = true;
    private final Provider<CourseViewModel> courseRepositoryProvider;
    private final Provider<HistoryInteractor> historyPresenterProvider;
    private final Provider<UserRepository> passportPresenterProvider;

    public HistoryDetailRankFragmentMembersInjector(Provider<HistoryInteractor> historyPresenterProvider, Provider<UserRepository> passportPresenterProvider, Provider<CourseViewModel> courseRepositoryProvider) {
        boolean doNothing = $assertionsDisabled;
        if (!(doNothing) && historyPresenterProvider == null) {
            throw new AssertionError();
        }
        this.historyPresenterProvider = historyPresenterProvider;
        if (!(doNothing) && passportPresenterProvider == null) {
            throw new AssertionError();
        }
        this.passportPresenterProvider = passportPresenterProvider;
        // With doNothing true this branch is always taken, so the provider is stored even when it
        // is null.
        if (doNothing || courseRepositoryProvider != null) {
            this.courseRepositoryProvider = courseRepositoryProvider;
            return;
        }
        throw new AssertionError();
    }

    public static MembersInjector<HistoryDetailRankFragment> create(Provider<HistoryInteractor> historyPresenterProvider, Provider<UserRepository> passportPresenterProvider, Provider<CourseViewModel> courseRepositoryProvider) {
        return new HistoryDetailRankFragmentMembersInjector(historyPresenterProvider, passportPresenterProvider, courseRepositoryProvider);
    }

    @Override
    public void injectMembers(HistoryDetailRankFragment instance) {
        // Rejects a null fragment before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets whatever its provider's get() returns at the moment of this call.
        instance.mHistoryPresenter = this.historyPresenterProvider.get();
        instance.mPassportPresenter = this.passportPresenterProvider.get();
        instance.courseRepository = this.courseRepositoryProvider.get();
    }
}
