/*
 * Dagger members injector that sets only TargetMainFragment's historyPresenter from its provider.
 * create builds one, and each injectMembers call asks the provider again. A null fragment gets a
 * NullPointerException. A null provider is caught only when JVM assertions are enabled.
 */
package cc.ralnenex.megear.ui.home;

import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetMainFragmentMembersInjector implements MembersInjector<TargetMainFragment> {
    private final Provider<HistoryInteractor> presenter;

    public TargetMainFragmentMembersInjector(Provider<HistoryInteractor> provider) {
        assert provider != null;
        this.presenter = provider;
    }

    @Override
    public void injectMembers(TargetMainFragment targetMainFragment) {
        if (targetMainFragment != null) {
            targetMainFragment.historyPresenter = this.presenter.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static MembersInjector<TargetMainFragment> create(Provider<HistoryInteractor> provider) {
        return new TargetMainFragmentMembersInjector(provider);
    }
}
