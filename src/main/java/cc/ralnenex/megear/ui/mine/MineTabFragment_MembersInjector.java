/*
 * Fills a MineTabFragment's userRepository and historyRepository fields from two Dagger providers,
 * asking each provider for a value on every injection. This injector takes the user provider first
 * and the history provider second, in both the constructor and create, which is the reverse of the
 * MineFragment injector.
 */
package cc.ralnenex.megear.ui.mine;

import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineTabFragment_MembersInjector implements MembersInjector<MineTabFragment> {
    /**
     * Set to true in the static initializer, so the provider null checks below are switched off.
     */
    private static final boolean assertionsOff;
    private final Provider<HistoryInteractor> historyRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public MineTabFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<HistoryInteractor> historyRepositoryProvider) {
        if (!assertionsOff && userRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.userRepositoryProvider = userRepositoryProvider;
        if (!assertionsOff && historyRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    public static MembersInjector<MineTabFragment> create(Provider<UserRepository> userRepositoryProvider, Provider<HistoryInteractor> historyRepositoryProvider) {
        return new MineTabFragment_MembersInjector(userRepositoryProvider, historyRepositoryProvider);
    }

    @Override
    public void injectMembers(MineTabFragment instance) {
        // A null fragment is rejected before either provider is used. Otherwise the user
        // repository is assigned before the history repository.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userRepository = this.userRepositoryProvider.get();
            instance.historyRepository = this.historyRepositoryProvider.get();
        }
    }

    static {
        assertionsOff = true;
    }
}
