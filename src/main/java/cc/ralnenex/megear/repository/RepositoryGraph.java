/*
 * Declares what the repository component exposes: injection entry points for DataService and
 * DeviceService, plus getters for the user, record, history, training, sport, course and team
 * repositories. DaggerRepositoryComponent implements it, and each getter returns one cached
 * instance.
 */
package cc.ralnenex.megear.repository;

import cc.ralnenex.megear.repository.course.CourseRepositoryProxy;
import cc.ralnenex.megear.repository.store.SyncRecordStore;
import cc.ralnenex.megear.repository.di.DecoratedUserRepository;
import cc.ralnenex.megear.repository.team.DelegatingTeamRepository;
import cc.ralnenex.megear.repository.history.SyncHistoryRepository;
import cc.ralnenex.megear.repository.user.CompositeUserRepository;
import cc.ralnenex.megear.repository.local.LocalStoreWrapper;
import cc.ralnenex.megear.service.DataService;
import cc.ralnenex.megear.service.DeviceService;

/**
 * dagger-graph
 */

public interface RepositoryGraph {

    void injectDataService(DataService dataService);

    void injectDeviceService(DeviceService dataService);

    CompositeUserRepository getUserRepository();

    SyncRecordStore getHistoryRepository();

    SyncHistoryRepository getDeviceRepository();

    DecoratedUserRepository getTrainingRepository();

    LocalStoreWrapper getSportRepository();

    CourseRepositoryProxy getRouteRepository();

    DelegatingTeamRepository getTeamRepository();
}
