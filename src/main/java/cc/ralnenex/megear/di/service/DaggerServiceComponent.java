/*
 * Injects dependencies into DataService and SportService instances. A caller runs
 * builder().initialize(appComponent).build(). The component's initialize step first builds
 * providers from the AppComponent and a ServiceModule, then builds one members injector per
 * service from them. The two inject methods just hand a service to its injector. Only the BLE
 * DevicePresenter provider is wrapped in DoubleCheck; the history repository is fetched from the
 * AppComponent again on each request.
 */
package cc.ralnenex.megear.di.service;

import cc.ralnenex.megear.service.DataService;
import cc.ralnenex.megear.service.DataServiceMembersInjector;
import cc.ralnenex.megear.service.arouter.SportService;

import com.calbenor.myblelibrary.service.DevicePresenter;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractorFactory;
import com.pelmelix.mage.basic.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerServiceComponent implements ServiceInjector {
    //common
    private Provider<DevicePresenter> bleServiceProvider;
    //repository provider
    private Provider<HistoryRepositoryImpl> repositoryProvider;
    /**
     * Built over repositoryProvider, so each HistoryInteractor request also reaches the
     * AppComponent through RepositoryProvider.
     */
    private Provider<HistoryInteractor> repositoryBindingProvider;
    //injector
    private MembersInjector<SportService> sportServiceInjector;
    private MembersInjector<DataService> dataServiceInjector;


    private DaggerServiceComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the injectors that take them. Each create call captures the
     * field's value at that moment, so moving an injector line above its provider would hand it
     * null.
     */
    private void initialize(Builder builder) {
        //common
        this.bleServiceProvider = DoubleCheck.provider(
                ServiceModuleBleFactory.create(builder.bleServiceModule));
        //repo

        this.repositoryProvider = new RepositoryProvider(builder.component);
        this.repositoryBindingProvider = HistoryInteractorFactory.create(MembersInjectors.noOp(), repositoryProvider);
        this.sportServiceInjector = cc.ralnenex.megear.service.arouter.SportServiceMembersInjector.create(repositoryProvider, repositoryBindingProvider);
        // DataService gets the BLE presenter on top of what SportService gets. Through
        // DoubleCheck, the presenter is created on the first get() and the same instance is
        // returned afterwards for this component.
        this.dataServiceInjector = DataServiceMembersInjector.create(repositoryProvider, repositoryBindingProvider, bleServiceProvider);
    }

    @Override
    public void injectDataService(DataService dataService) {
        dataServiceInjector.injectMembers(dataService);
    }

    @Override
    public void injectSportService(SportService sportService) {
        sportServiceInjector.injectMembers(sportService);
    }


    /**
     * Not wrapped in DoubleCheck: every get() calls getOrderRepository() on the AppComponent
     * again, and a null result throws NullPointerException with the message below.
     */
    private static class RepositoryProvider implements Provider<HistoryRepositoryImpl> {
        private final AppComponent component;

        RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public HistoryRepositoryImpl get() {
            return Preconditions.checkNotNull(
                    component.getOrderRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }


    public static final class Builder {
        private ServiceModule bleServiceModule;
        private AppComponent component;

        private Builder() {
        }

        /**
         * The module field persists on the Builder, so a second build() reuses the module from the
         * first. Each build still returns a new component with its own cached presenter.
         */
        public ServiceInjector build() {
            if (bleServiceModule == null) {
                this.bleServiceModule = new ServiceModule();
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerServiceComponent(this);
        }

        /**
         * Rejects null with NullPointerException and returns the builder for chaining; a later
         * call replaces the earlier component.
         */
        public Builder initialize(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
