/*
 * Dagger factory that builds a new MineTrainDayViewModel on every get, using a data source taken
 * from its provider at that moment. It then runs the members injector on the new instance and
 * returns that instance.
 */
package cc.ralnenex.megear.ui.mine;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MineTrainDayViewModel_Factory implements Factory<MineTrainDayViewModel> {
    /**
     * Set to true in the static initializer, so the constructor's null checks are switched off.
     */
    private static final boolean assertionsOff;
    private final Provider<HistoryRepositoryImpl> historyDataSourceProvider;
    private final MembersInjector<MineTrainDayViewModel> viewModelInjector;

    public MineTrainDayViewModel_Factory(MembersInjector<MineTrainDayViewModel> viewModelInjector, Provider<HistoryRepositoryImpl> historyDataSourceProvider) {
        if (!assertionsOff && viewModelInjector == null) {
            throw new AssertionError();
        }
        this.viewModelInjector = viewModelInjector;
        if (!assertionsOff && historyDataSourceProvider == null) {
            throw new AssertionError();
        }
        this.historyDataSourceProvider = historyDataSourceProvider;
    }

    @Override
    public MineTrainDayViewModel get() {
        // The order is constructor first, then member injection, so any injected members are set
        // only after the constructor has finished.
        return MembersInjectors.injectMembers(this.viewModelInjector, new MineTrainDayViewModel(this.historyDataSourceProvider.get()));
    }

    public static Factory<MineTrainDayViewModel> create(MembersInjector<MineTrainDayViewModel> viewModelInjector, Provider<HistoryRepositoryImpl> historyDataSourceProvider) {
        return new MineTrainDayViewModel_Factory(viewModelInjector, historyDataSourceProvider);
    }

    static {
        assertionsOff = true;
    }
}
