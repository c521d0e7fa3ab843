/*
 * Dagger members injector for MainTabFragment's two fields: UserRepository goes into
 * passportPresenter and HistoryInteractor into historyPresenter. create is the factory. Each
 * injectMembers call asks both providers again, so whether instances are shared depends on how the
 * providers are scoped.
 */
package cc.ralnenex.megear.ui.home;

import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTabFragmentMembersInjector implements MembersInjector<MainTabFragment> {
    private final Provider<HistoryInteractor> historyPresenter;
    private final Provider<UserRepository> userRepository;

    public MainTabFragmentMembersInjector(Provider<UserRepository> provider, Provider<HistoryInteractor> provider2) {
        // These asserts run only with JVM assertions enabled. Otherwise a null provider is stored
        // and fails later, on the first injectMembers.
        assert provider != null;
        this.userRepository = provider;
        assert provider2 != null;
        this.historyPresenter = provider2;
    }

    @Override
    public void injectMembers(MainTabFragment mainTabFragment) {
        // A null fragment gets a NullPointerException and no field is set.
        if (mainTabFragment != null) {
            mainTabFragment.passportPresenter = this.userRepository.get();
            mainTabFragment.historyPresenter = this.historyPresenter.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static MembersInjector<MainTabFragment> create(Provider<UserRepository> provider, Provider<HistoryInteractor> provider2) {
        return new MainTabFragmentMembersInjector(provider, provider2);
    }
}
