/*
 * Copies one HistoryInteractor and one UserRepository into a MineFragment's fields, taking a fresh
 * value from each Dagger provider every time injectMembers runs. The providers are stored at
 * construction, either directly or through the static create method, and are read only when a
 * fragment is injected.
 */
package cc.ralnenex.megear.ui.mine;

import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    /**
     * Set to true in the static initializer, so the provider null checks in the constructor are
     * switched off.
     */
    private static final boolean assertionsOff;
    private final Provider<HistoryInteractor> historyRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public MineFragment_MembersInjector(Provider<HistoryInteractor> historyRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        if (!assertionsOff && historyRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.historyRepositoryProvider = historyRepositoryProvider;
        if (!assertionsOff && userRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<HistoryInteractor> historyRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new MineFragment_MembersInjector(historyRepositoryProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        // A null fragment is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.historyRepository = this.historyRepositoryProvider.get();
            instance.userRepository = this.userRepositoryProvider.get();
        }
    }

    static {
        assertionsOff = true;
    }
}
