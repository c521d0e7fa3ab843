package cc.ralnenex.megear.service;

import cc.ralnenex.megear.repository.di.DecoratedUserRepository;
import cc.ralnenex.megear.repository.history.SyncHistoryRepository;
import cc.ralnenex.megear.ui.device.DevicePresenter;
import cc.ralnenex.megear.ui.history.HistoryUseCase;
import cc.ralnenex.megear.ui.team.TeamPresenter;

import dagger.b_2;

import javax.a.a_2;

/**
 * Injects DataService's five fields from their providers; a fresh value is requested from each
 * provider per injection.
 */
public final class DataService_MembersInjector implements b_2<DataService> {
    private static final boolean assertionsDisabled;
    private final a_2<SyncHistoryRepository> historyRepositoryProvider;

    private final a_2<HistoryUseCase> historyPresenterProvider;

    private final a_2<DecoratedUserRepository> sportRepositoryProvider;

    private final a_2<DevicePresenter> devicePresenterProvider;

    private final a_2<TeamPresenter> teamPresenterProvider;

    static {
        // Always true, so the constructor's null checks never throw and null providers are
        // accepted.
        assertionsDisabled = true;
    }

    public DataService_MembersInjector(a_2<SyncHistoryRepository> historyRepositoryProvider, a_2<HistoryUseCase> historyPresenterProvider, a_2<DecoratedUserRepository> sportRepositoryProvider, a_2<DevicePresenter> devicePresenterProvider, a_2<TeamPresenter> teamPresenterProvider) {
        // Each check only runs with assertions enabled; the providers are stored in constructor
        // order.
        if (!(assertionsDisabled || historyRepositoryProvider != null)) {
            throw new AssertionError();
        } else {
            this.historyRepositoryProvider = historyRepositoryProvider;
            if (!(assertionsDisabled || historyPresenterProvider != null)) {
                throw new AssertionError();
            } else {
                this.historyPresenterProvider = historyPresenterProvider;
                if (!(assertionsDisabled || sportRepositoryProvider != null)) {
                    throw new AssertionError();
                } else {
                    this.sportRepositoryProvider = sportRepositoryProvider;
                    if (!(assertionsDisabled || devicePresenterProvider != null)) {
                        throw new AssertionError();
                    } else {
                        this.devicePresenterProvider = devicePresenterProvider;
                        if (!(assertionsDisabled || teamPresenterProvider != null)) {
                            throw new AssertionError();
                        } else {
                            this.teamPresenterProvider = teamPresenterProvider;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void a(DataService instance) {
        // A null instance always throws, regardless of the assertion flag.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are assigned directly, so they must be visible to this class in the same
            // package.
            instance.historyRepository = this.historyRepositoryProvider.b();
            instance.historyPresenter = this.historyPresenterProvider.b();
            instance.sportRepository = this.sportRepositoryProvider.b();
            instance.devicePresenter = this.devicePresenterProvider.b();
            instance.teamPresenter = this.teamPresenterProvider.b();
        }
    }

    public static b_2<DataService> create(a_2<SyncHistoryRepository> historyRepositoryProvider, a_2<HistoryUseCase> historyPresenterProvider, a_2<DecoratedUserRepository> sportRepositoryProvider, a_2<DevicePresenter> devicePresenterProvider, a_2<TeamPresenter> teamPresenterProvider) {
        return new DataService_MembersInjector(historyRepositoryProvider, historyPresenterProvider, sportRepositoryProvider, devicePresenterProvider, teamPresenterProvider);
    }
}
