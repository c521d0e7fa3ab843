package cc.ralnenex.megear.ui.mine;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;

import dagger.MembersInjector;
import dagger.a.b_2;
import dagger.a.c_2;
import javax.a.a_2;

/**
 * Each b() call builds a new MineTrainDayViewModel from a fresh HistoryRepositoryImpl. Nothing is
 * cached here.
 */
public final class MineTrainDayViewModel_Factory implements b_2<MineTrainDayViewModel> {
    private static final boolean assertionsOff;
    private final a_2<HistoryRepositoryImpl> historyDataSourceProvider;
    private final MembersInjector<MineTrainDayViewModel> viewModelInjector;

    public MineTrainDayViewModel_Factory(MembersInjector<MineTrainDayViewModel> viewModelInjector, a_2<HistoryRepositoryImpl> historyDataSourceProvider) {
        // assertionsOff is always true, so neither argument is checked for null here.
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
    public MineTrainDayViewModel b() {
        // The view model is constructed before c_2.a receives it with the injector.
        return c_2.a(this.viewModelInjector, new MineTrainDayViewModel(this.historyDataSourceProvider.b()));
    }

    public static b_2<MineTrainDayViewModel> create(MembersInjector<MineTrainDayViewModel> viewModelInjector, a_2<HistoryRepositoryImpl> historyDataSourceProvider) {
        return new MineTrainDayViewModel_Factory(viewModelInjector, historyDataSourceProvider);
    }

    static {
        assertionsOff = true;
    }
}
