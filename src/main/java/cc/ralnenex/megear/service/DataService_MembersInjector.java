/*
 * Fills five dependency fields of a DataService from providers: the constructor, also reached
 * through create, stores one provider per field, and injectMembers later asks each provider for a
 * value and assigns it straight to the matching package-visible field of the given service.
 * Nothing is cached here, so every injectMembers call gets fresh values from each provider,
 * subject to whatever scoping those providers apply.
 */
package cc.ralnenex.megear.service;

import cc.ralnenex.megear.repository.di.DecoratedUserRepository;
import cc.ralnenex.megear.repository.history.SyncHistoryRepository;
import cc.ralnenex.megear.ui.device.DevicePresenter;
import cc.ralnenex.megear.ui.history.HistoryUseCase;
import cc.ralnenex.megear.ui.team.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataService_MembersInjector implements MembersInjector<DataService> {
    private static final boolean assertionsDisabled;
    private final Provider<SyncHistoryRepository> historyRepositoryProvider;

    /**
     * Holds a HistoryUseCase whatever its name says; its value lands in the service's
     * historyPresenter field.
     */
    private final Provider<HistoryUseCase> historyPresenterProvider;

    /**
     * Supplies the DecoratedUserRepository stored in the service's sportRepository field.
     */
    private final Provider<DecoratedUserRepository> sportRepositoryProvider;

    private final Provider<DevicePresenter> devicePresenterProvider;

    private final Provider<TeamPresenter> teamPresenterProvider;

    static {
        assertionsDisabled = true;
    }

    public DataService_MembersInjector(Provider<SyncHistoryRepository> historyRepositoryProvider, Provider<HistoryUseCase> historyPresenterProvider, Provider<DecoratedUserRepository> sportRepositoryProvider, Provider<DevicePresenter> devicePresenterProvider, Provider<TeamPresenter> teamPresenterProvider) {
        // assertionsDisabled is set to true once in the static block, so each check in this nested
        // chain passes and all five providers are stored even if some are null.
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
    public void injectMembers(DataService instance) {
        // A null service fails with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The providers are called in the constructor's order, one get each; a provider that
            // throws leaves the fields after it unset.
            instance.historyRepository = this.historyRepositoryProvider.get();
            instance.historyPresenter = this.historyPresenterProvider.get();
            instance.sportRepository = this.sportRepositoryProvider.get();
            instance.devicePresenter = this.devicePresenterProvider.get();
            instance.teamPresenter = this.teamPresenterProvider.get();
        }
    }

    /**
     * Static shorthand for calling the constructor.
     */
    public static MembersInjector<DataService> create(Provider<SyncHistoryRepository> historyRepositoryProvider, Provider<HistoryUseCase> historyPresenterProvider, Provider<DecoratedUserRepository> sportRepositoryProvider, Provider<DevicePresenter> devicePresenterProvider, Provider<TeamPresenter> teamPresenterProvider) {
        return new DataService_MembersInjector(historyRepositoryProvider, historyPresenterProvider, sportRepositoryProvider, devicePresenterProvider, teamPresenterProvider);
    }
}
