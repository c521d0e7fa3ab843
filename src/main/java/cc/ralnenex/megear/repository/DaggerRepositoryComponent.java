/*
 * Builds the app's repository object graph with Dagger. A network stack (Gson, HTTP cache, OkHttp
 * clients, Retrofit instances) feeds the remote sources, the application context feeds the local
 * ones, and sources are combined in pairs into composite repositories. initialize wires each
 * Provider once, in dependency order, and most are wrapped in DoubleCheck so they yield one lazily
 * created instance for the life of the component. The RepositoryGraph getters hand out those
 * instances, and the two inject methods fill service fields. Only the NetworkModule and the
 * AppModule must be given to the Builder; the other modules get defaults.
 */
package cc.ralnenex.megear.repository;

import android.app.Application;
import android.content.Context;

import cc.ralnenex.megear.di.module.ApplicationFactory;
import cc.ralnenex.megear.di.module.AppModule;
import cc.ralnenex.megear.di.module.CacheFactory;
import cc.ralnenex.megear.di.module.ContextFactory;
import cc.ralnenex.megear.di.module.GsonFactory;
import cc.ralnenex.megear.di.module.HeadersHttpClientFactory;
import cc.ralnenex.megear.di.module.HttpClientFactory;
import cc.ralnenex.megear.di.module.NetworkModule;
import cc.ralnenex.megear.di.module.PassportRetrofitProvider;
import cc.ralnenex.megear.di.module.RetrofitProvider;
import cc.ralnenex.megear.di.module.ServiceRetrofitProvider;
import cc.ralnenex.megear.repository.course.CourseRepository;
import cc.ralnenex.megear.repository.course.CourseRepositoryModule;
import cc.ralnenex.megear.repository.course.CourseRepositoryProxy;
import cc.ralnenex.megear.repository.course.CourseRepositoryProxyFactory;
import cc.ralnenex.megear.repository.course.RemoteCourseRepositoryFactory;
import cc.ralnenex.megear.repository.course.StubCourseRepositoryFactory;
import cc.ralnenex.megear.repository.store.LocalRecordStoreFactory;
import cc.ralnenex.megear.repository.store.RecordStore;
import cc.ralnenex.megear.repository.store.RecordStoreFactory;
import cc.ralnenex.megear.repository.store.RecordStoreModule;
import cc.ralnenex.megear.repository.store.SyncRecordStore;
import cc.ralnenex.megear.repository.store.SyncRecordStoreFactory;
import cc.ralnenex.megear.repository.di.DecoratedUserRepository;
import cc.ralnenex.megear.repository.di.DecoratedUserRepository_Factory;
import cc.ralnenex.megear.repository.di.RepositoryModule_ProvideUserRepositoryFactory;
import cc.ralnenex.megear.repository.di.SportRepository;
import cc.ralnenex.megear.repository.device.CompositeDeviceSource;
import cc.ralnenex.megear.repository.device.CompositeDeviceSourceFactory;
import cc.ralnenex.megear.repository.device.DeviceContextFactory;
import cc.ralnenex.megear.repository.device.DeviceModule;
import cc.ralnenex.megear.repository.device.DeviceRetrofitFactory;
import cc.ralnenex.megear.repository.device.DeviceSource;
import cc.ralnenex.megear.repository.team.DelegatingTeamRepository;
import cc.ralnenex.megear.repository.team.DelegatingTeamRepositoryFactory;
import cc.ralnenex.megear.repository.team.TeamRepository;
import cc.ralnenex.megear.repository.team.TeamRepositoryFactory;
import cc.ralnenex.megear.repository.team.TeamRepositoryModule;
import cc.ralnenex.megear.repository.history.HistoryRepository;
import cc.ralnenex.megear.repository.history.LocalHistoryRepositoryFactory;
import cc.ralnenex.megear.repository.history.RemoteHistoryRepositoryFactory;
import cc.ralnenex.megear.repository.history.SyncHistoryRepository;
import cc.ralnenex.megear.repository.history.SyncHistoryRepositoryFactory;
import cc.ralnenex.megear.repository.user.CompositeUserRepository;
import cc.ralnenex.megear.repository.user.CompositeUserRepositoryFactory;
import cc.ralnenex.megear.repository.user.UserLocalRepositoryFactory;
import cc.ralnenex.megear.repository.user.UserRemoteRepositoryFactory;
import cc.ralnenex.megear.repository.user.UserRepository;
import cc.ralnenex.megear.repository.user.UserRepositoryModule;
import cc.ralnenex.megear.repository.local.LocalStore;
import cc.ralnenex.megear.repository.local.LocalStoreModule;
import cc.ralnenex.megear.repository.local.LocalStoreWrapper;
import cc.ralnenex.megear.repository.local.LocalStoreWrapperFactory;
import cc.ralnenex.megear.repository.local.ProvideLocalStoreFactory;
import cc.ralnenex.megear.service.DataService;
import cc.ralnenex.megear.di.service.DaggerServiceComponent;
import com.pelmelix.mage.basic.MageApplication;
import cc.ralnenex.megear.service.DeviceService;
import cc.ralnenex.megear.service.DeviceService_MembersInjector;
import cc.ralnenex.megear.ui.device.DevicePresenter;
import cc.ralnenex.megear.ui.device.DevicePresenterFactory;
import cc.ralnenex.megear.ui.history.HistoryUseCase;
import cc.ralnenex.megear.ui.history.HistoryUseCase_Factory;
import cc.ralnenex.megear.ui.team.TeamPresenter;
import cc.ralnenex.megear.ui.team.TeamPresenter_Factory;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerRepositoryComponent implements RepositoryGraph {
  /**
   * Every provider field is assigned in initialize and read later by getters and injectors.
   * Factories receive the provider objects themselves, so a field has to be set before any factory
   * that uses it is created.
   */
  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<Cache> httpCache;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  /**
   * Second Retrofit, built from the same Gson and OkHttp client as retrofit; the remote user
   * source takes both.
   */
  private Provider<Retrofit> retrofitAlt;

  private Provider<UserRepository> userRepositoryImpl;

  private Provider<Context> appContext;

  private Provider<UserRepository> userDaoProvider;

  private Provider<CompositeUserRepository> userRepositoryProvider;

  private Provider<RecordStore> deviceDaoProvider;

  private Provider<RecordStore> deviceDaoFactory;

  private Provider<SyncRecordStore> deviceRepositoryProvider;

  private Provider<HistoryRepository> historyDaoProvider;

  private Provider<HistoryRepository> historyDaoFactory;

  private Provider<SyncHistoryRepository> historyRepositoryProvider;

  /**
   * Separate OkHttp client that shares httpCache with okHttpClient; only apiRetrofitProvider is
   * built on it.
   */
  private Provider<OkHttpClient> loggingClientProvider;

  private Provider<Retrofit> apiRetrofitProvider;

  private Provider<SportRepository> trainingApiProvider;

  private Provider<DecoratedUserRepository> trainingRepositoryProvider;

  private Provider<LocalStore> sportDaoProvider;

  private Provider<LocalStoreWrapper> sportRepositoryProvider;

  private Provider<CourseRepository> routeApiProvider;

  private Provider<CourseRepository> routeDaoFactoryProvider;

  private Provider<CourseRepositoryProxy> routeRepositoryBundle;

  private Provider<TeamRepository> sensorRepositoryProvider;

  private Provider<DelegatingTeamRepository> teamRepositoryProvider;

  private Provider<DeviceSource> routeRepositoryProvider;

  private Provider<DeviceSource> routeDaoProvider;

  private Provider<CompositeDeviceSource> routeRepositoryFactory;

  /**
   * This provider, historyProvider and teamProvider are not wrapped in DoubleCheck, so this
   * component does not cache what they return.
   */
  private Provider<DevicePresenter> deviceHistoryProvider;

  /**
   * Fills DeviceService fields from the record store, the composite user repository and the device
   * presenter provider.
   */
  private MembersInjector<DeviceService> deviceServiceInjector;

  private Provider<HistoryUseCase> historyProvider;

  private Provider<TeamPresenter> teamProvider;

  private MembersInjector<DataService> dataServiceInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked or defaulted
   * every module that initialize reads.
   */
  private DaggerRepositoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes: the first get() calls the factory, and later calls return
    // that same object.
    this.gson = DoubleCheck.provider(GsonFactory.create(builder.appModule));

    this.application = DoubleCheck.provider(ApplicationFactory.create(builder.dataModule));

    // Both OkHttp clients take this one cache provider, so they share a single Cache.
    this.httpCache = DoubleCheck.provider(CacheFactory.create(builder.appModule, application));

    this.okHttpClient =
        DoubleCheck.provider(HttpClientFactory.create(builder.appModule, httpCache));

    // Order matters here. Each create call captures the current value of the fields it is given,
    // so using a field before it is assigned would pass null.
    this.retrofit =
        DoubleCheck.provider(
            RetrofitProvider.create(builder.appModule, gson, okHttpClient));

    this.retrofitAlt =
        DoubleCheck.provider(
            PassportRetrofitProvider.create(builder.appModule, gson, okHttpClient));

    // The remote user source needs both Retrofit instances, while the local source below needs the
    // application context.
    this.userRepositoryImpl =
        DoubleCheck.provider(
            UserRemoteRepositoryFactory.create(
                builder.userRepositoryModule, retrofit, retrofitAlt));

    this.appContext = DoubleCheck.provider(ContextFactory.create(builder.dataModule));

    this.userDaoProvider =
        DoubleCheck.provider(
            UserLocalRepositoryFactory.create(builder.userRepositoryModule, appContext));

    // Combines the two user sources into one. Records, history, courses and devices repeat this
    // pairing of two sources into a single repository.
    this.userRepositoryProvider =
        DoubleCheck.provider(
            CompositeUserRepositoryFactory.create(userRepositoryImpl, userDaoProvider));

    this.deviceDaoProvider =
        DoubleCheck.provider(RecordStoreFactory.create(builder.deviceRepositoryModule));

    this.deviceDaoFactory =
        DoubleCheck.provider(
            LocalRecordStoreFactory.create(builder.deviceRepositoryModule, appContext));

    this.deviceRepositoryProvider =
        DoubleCheck.provider(
            SyncRecordStoreFactory.create(deviceDaoProvider, deviceDaoFactory));

    this.historyDaoProvider =
        DoubleCheck.provider(
            RemoteHistoryRepositoryFactory.create(builder.historyRepositoryModule, retrofit));

    this.historyDaoFactory =
        DoubleCheck.provider(
            LocalHistoryRepositoryFactory.create(builder.historyRepositoryModule, appContext));

    this.historyRepositoryProvider =
        DoubleCheck.provider(
            SyncHistoryRepositoryFactory.create(historyDaoProvider, historyDaoFactory));

    this.loggingClientProvider =
        DoubleCheck.provider(HeadersHttpClientFactory.create(builder.appModule, httpCache));

    // The training Retrofit is the only one built on the second client.
    this.apiRetrofitProvider =
        DoubleCheck.provider(
            ServiceRetrofitProvider.create(builder.appModule, gson, loggingClientProvider));

    this.trainingApiProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideUserRepositoryFactory.create(
                builder.trainingRepositoryModule, apiRetrofitProvider));

    this.trainingRepositoryProvider =
        DoubleCheck.provider(DecoratedUserRepository_Factory.create(trainingApiProvider));

    this.sportDaoProvider =
        DoubleCheck.provider(
            ProvideLocalStoreFactory.create(builder.sportRepositoryModule, appContext));

    this.sportRepositoryProvider =
        DoubleCheck.provider(LocalStoreWrapperFactory.create(sportDaoProvider));

    this.routeApiProvider =
        DoubleCheck.provider(
            RemoteCourseRepositoryFactory.create(builder.routeRepositoryModule, retrofit));

    this.routeDaoFactoryProvider =
        DoubleCheck.provider(
            StubCourseRepositoryFactory.create(builder.routeRepositoryModule, appContext));

    this.routeRepositoryBundle =
        DoubleCheck.provider(
            CourseRepositoryProxyFactory.create(
                routeApiProvider, routeDaoFactoryProvider));

    this.sensorRepositoryProvider =
        DoubleCheck.provider(
            TeamRepositoryFactory.create(builder.teamRepositoryModule, retrofit));

    this.teamRepositoryProvider =
        DoubleCheck.provider(DelegatingTeamRepositoryFactory.create(sensorRepositoryProvider));

    this.routeRepositoryProvider =
        DoubleCheck.provider(
            DeviceRetrofitFactory.create(builder.teamServiceModule, retrofit));

    this.routeDaoProvider =
        DoubleCheck.provider(
            DeviceContextFactory.create(builder.teamServiceModule, appContext));

    this.routeRepositoryFactory =
        DoubleCheck.provider(
            CompositeDeviceSourceFactory.create(routeRepositoryProvider, routeDaoProvider));

    // MembersInjectors.noOp() adds no field injection after construction, so the presenter gets
    // only the record store, through its factory.
    this.deviceHistoryProvider =
        DevicePresenterFactory.create(
            MembersInjectors.<DevicePresenter>noOp(), deviceRepositoryProvider);

    // Relies on deviceRepositoryProvider, userRepositoryProvider and deviceHistoryProvider, which
    // are all assigned above.
    this.deviceServiceInjector =
        DeviceService_MembersInjector.create(
            deviceRepositoryProvider, userRepositoryProvider, deviceHistoryProvider);

    this.historyProvider =
        HistoryUseCase_Factory.create(
            MembersInjectors.<HistoryUseCase>noOp(),
            historyRepositoryProvider,
            trainingRepositoryProvider);

    this.teamProvider =
        TeamPresenter_Factory.create(
            MembersInjectors.<TeamPresenter>noOp(), teamRepositoryProvider);

    // DataService's fields are the service graph's (DaggerServiceComponent over the app component).
    this.dataServiceInjector =
        dataService -> DaggerServiceComponent.builder()
            .initialize(MageApplication.getInstance().getComponent()).build().injectDataService(dataService);
  }

  /**
   * Calls the lambda set in initialize. That lambda builds a new service component from
   * MageApplication.getInstance().getComponent() on every call, so the application instance must
   * be available whenever this runs.
   */
  @Override
  public void injectDataService(DataService dataService) {
    dataServiceInjector.injectMembers(dataService);
  }

  @Override
  public void injectDeviceService(DeviceService deviceService) {
    deviceServiceInjector.injectMembers(deviceService);
  }

  /**
   * Each getter returns its DoubleCheck-cached instance, so repeated calls give the same object.
   */
  @Override
  public CompositeUserRepository getUserRepository() {
    return userRepositoryProvider.get();
  }

  /**
   * Returns the SyncRecordStore built from deviceDaoProvider and deviceDaoFactory.
   */
  @Override
  public SyncRecordStore getHistoryRepository() {
    return deviceRepositoryProvider.get();
  }

  /**
   * Returns the SyncHistoryRepository that combines the remote and local history sources.
   */
  @Override
  public SyncHistoryRepository getDeviceRepository() {
    return historyRepositoryProvider.get();
  }

  @Override
  public DecoratedUserRepository getTrainingRepository() {
    return trainingRepositoryProvider.get();
  }

  @Override
  public LocalStoreWrapper getSportRepository() {
    return sportRepositoryProvider.get();
  }

  @Override
  public CourseRepositoryProxy getRouteRepository() {
    return routeRepositoryBundle.get();
  }

  @Override
  public DelegatingTeamRepository getTeamRepository() {
    return teamRepositoryProvider.get();
  }

  /**
   * Collects modules for the component. Only the network and app modules can be set; build fills
   * the rest with new default instances.
   */
  public static final class Builder {
    private UserRepositoryModule userRepositoryModule;

    private RecordStoreModule deviceRepositoryModule;

    private cc.ralnenex.megear.repository.history.RepositoryModule historyRepositoryModule;

    private cc.ralnenex.megear.repository.di.RepositoryModule trainingRepositoryModule;

    private LocalStoreModule sportRepositoryModule;

    private CourseRepositoryModule routeRepositoryModule;

    private TeamRepositoryModule teamRepositoryModule;

    private DeviceModule teamServiceModule;

      private NetworkModule appModule;

      private AppModule dataModule;

    private Builder() {}

      /**
       * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
       * here rather than in build.
       */
      public Builder setDataModule(AppModule dataModule){
          this.dataModule = Preconditions.checkNotNull(dataModule);
          return this;
      }
      public Builder setAppModule(NetworkModule appModule){
          this.appModule = Preconditions.checkNotNull(appModule);
          return this;
      }
    /**
     * Throws IllegalStateException, naming the class, when a required module is missing. For
     * example, a builder given only setAppModule fails on AppModule. Otherwise the other modules
     * are created with no arguments and the component is constructed.
     */
    public RepositoryGraph build() {
        if (appModule == null) {
            throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
        }
        if (dataModule == null) {
            throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
        }
      if (userRepositoryModule == null) {
        this.userRepositoryModule = new UserRepositoryModule();
      }
      if (deviceRepositoryModule == null) {
        this.deviceRepositoryModule = new RecordStoreModule();
      }
      if (historyRepositoryModule == null) {
        this.historyRepositoryModule =
            new cc.ralnenex.megear.repository.history.RepositoryModule();
      }
      if (trainingRepositoryModule == null) {
        this.trainingRepositoryModule =
            new cc.ralnenex.megear.repository.di.RepositoryModule();
      }
      if (sportRepositoryModule == null) {
        this.sportRepositoryModule = new LocalStoreModule();
      }
      if (routeRepositoryModule == null) {
        this.routeRepositoryModule = new CourseRepositoryModule();
      }
      if (teamRepositoryModule == null) {
        this.teamRepositoryModule = new TeamRepositoryModule();
      }
      if (teamServiceModule == null) {
        this.teamServiceModule = new DeviceModule();
      }
      return new DaggerRepositoryComponent(this);
    }
  }
}
