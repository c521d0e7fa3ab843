/*
 * Gives a MineTrainFragment its historyRepository by taking a fresh value from one Dagger provider
 * on each injectMembers call, after rejecting a null fragment. The fragment runs this injection
 * from onBeforeViewCreated through its UI component.
 */
package cc.ralnenex.megear.ui.mine;

import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineTrainFragment_MembersInjector implements MembersInjector<MineTrainFragment> {
    /**
     * Set to true in the static initializer, so the null check on the provider never throws.
     */
    private static final boolean assertionsOff;
    private final Provider<HistoryInteractor> historyRepositoryProvider;

    public MineTrainFragment_MembersInjector(Provider<HistoryInteractor> historyRepositoryProvider) {
        if (!assertionsOff && historyRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    public static MembersInjector<MineTrainFragment> create(Provider<HistoryInteractor> historyRepositoryProvider) {
        return new MineTrainFragment_MembersInjector(historyRepositoryProvider);
    }

    @Override
    public void injectMembers(MineTrainFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call takes a new value from the provider, whose get alone decides whether
            // fragments share one repository.
            instance.historyRepository = this.historyRepositoryProvider.get();
        }
    }

    static {
        assertionsOff = true;
    }
}
