/*
 * Builds the application-wide graph from three modules. initialize chains the providers: the
 * Application feeds the HTTP cache, the cache feeds the OkHttpClient, Gson and the client feed
 * Retrofit, and Retrofit feeds four of the five repositories. Every provider is wrapped in
 * DoubleCheck, so each object is built lazily on its first get() and reused afterwards. The
 * AppComponent getters only delegate to these providers.
 */
package com.pelmelix.mage.basic.component;

import android.app.Application;

import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.repository.source2.DelegatingSource;
import com.pelmelix.mage.basic.data.repository.course.CourseRepository;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.di.module.ApplicationFactory;
import com.pelmelix.mage.basic.di.module.ApplicationModule;
import com.pelmelix.mage.basic.di.module.CacheFactory;
import com.pelmelix.mage.basic.di.module.DataRepositoryFactory;
import com.pelmelix.mage.basic.di.module.GsonFactory;
import com.pelmelix.mage.basic.di.module.NetworkModule;
import com.pelmelix.mage.basic.di.module.OkHttpClientFactory;
import com.pelmelix.mage.basic.di.module.ProfileRepositoryFactory;
import com.pelmelix.mage.basic.di.module.RepositoryModule;
import com.pelmelix.mage.basic.di.module.RetrofitFactory;
import com.pelmelix.mage.basic.di.module.SettingsRepositoryFactory;
import com.pelmelix.mage.basic.di.module.UserRepositoryFactory;
import com.pelmelix.mage.basic.di.module.WorkoutRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    
    private javax.inject.Provider<Application> applicationProvider;
    
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Cache> cacheProvider;
    private Provider<OkHttpClient> clientProvider;
    private Provider<Retrofit> retrofitProvider;
    
    private Provider<UserRepository2> userRepositoryProvider;

    private Provider<CourseRepository> productRepositoryProvider;
    private Provider<HistoryRepositoryImpl> orderRepositoryProvider;

    private Provider<DelegatingSource> cartRepositoryProvider;
    private Provider<LocalRecordStoreImpl> addressRepositoryProvider;
    /**
     * Private, so Builder.build is the only caller, and it has already checked that all three
     * modules are set.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Assignment order matters: each provider must exist before the factory that takes it is
     * created, or that factory would receive null. Nothing is constructed here; factories run on
     * first use.
     */
    private void initialize(final Builder builder) {


        this.applicationProvider = DoubleCheck.provider(
                ApplicationFactory.create(builder.applicationModule));


        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.networkModule));

        // The cache depends on the Application, so applicationProvider is assigned first.
        this.cacheProvider =
                DoubleCheck.provider(CacheFactory.create(builder.networkModule, applicationProvider));

        // The client takes the cache provider, not a built cache, so the cache is created only
        // when the client is.
        this.clientProvider = DoubleCheck.provider(
                OkHttpClientFactory.create(builder.networkModule, cacheProvider));

        // Retrofit combines the single cached Gson and the single cached client.
        this.retrofitProvider =
                DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, gsonProvider, clientProvider));



        // Example: the first getUserRepository() builds Retrofit, which builds Gson and the
        // client; the client builds the cache, which builds the Application. A second call returns
        // the cached repository without touching that chain.
        this.userRepositoryProvider =
                DoubleCheck.provider(UserRepositoryFactory.create(builder.repositoryModule, retrofitProvider));

        this.productRepositoryProvider = DoubleCheck.provider(WorkoutRepositoryFactory.create(builder.repositoryModule, retrofitProvider));
        this.orderRepositoryProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(builder.repositoryModule, retrofitProvider));

        // This repository takes only the repository module, so building it never starts the
        // network chain.
        this.cartRepositoryProvider = DoubleCheck.provider(DataRepositoryFactory.create(builder.repositoryModule));
        this.addressRepositoryProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(builder.repositoryModule, retrofitProvider));
    }
    
    /**
     * Each getter returns the same instance on every call for this component.
     */
    @Override
    public UserRepository2 getUserRepository() {
        return userRepositoryProvider.get();
    }

    @Override
    public CourseRepository getProductRepository() {
        return productRepositoryProvider.get();
    }

    @Override
    public HistoryRepositoryImpl getOrderRepository() {
        return orderRepositoryProvider.get();
    }


    @Override
    public DelegatingSource getCartRepository() {
        return cartRepositoryProvider.get();
    }

    @Override
    public LocalRecordStoreImpl getAddressRepository() {
        return addressRepositoryProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;
        private NetworkModule networkModule;
        private RepositoryModule repositoryModule;

        private Builder() {
        }
        
        /**
         * The checks run in a fixed order, so with several modules missing, only the first unset
         * one is named in the exception.
         */
        public AppComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(
                        ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                throw new IllegalStateException(
                        NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (repositoryModule == null) {
                throw new IllegalStateException(
                        RepositoryModule.class.getCanonicalName() + " must be set");
            }

            return new DaggerAppComponent(this);
        }
        
        /**
         * The setters reject null at once and return the builder for chaining.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
        
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
        
        public Builder repositoryModule(RepositoryModule repositoryModule) {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }
        
    }
}
