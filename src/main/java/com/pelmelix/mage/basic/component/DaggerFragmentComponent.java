/*
 * Builds a FragmentComponent from a FragmentModule and an AppComponent. The Fragment provider is
 * cached with DoubleCheck. The five repository providers are non-caching adapters that forward
 * each get() to the matching AppComponent getter and throw if it returns null. The three
 * FragmentComponent getters read through these adapters, so fragments share the application
 * graph's repository instances.
 */
package com.pelmelix.mage.basic.component;

import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.repository.source2.DelegatingSource;
import com.pelmelix.mage.basic.data.repository.course.CourseRepository;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.di.module.FragmentFactory;
import com.pelmelix.mage.basic.di.module.FragmentModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
    private Provider<Fragment> fragmentProvider;

    // 需要拿到AppComponent中暴露出来的uyserRepository
    private Provider<UserRepository2> userRepositoryProvider;
    private Provider<HistoryRepositoryImpl> historyRepositoryProvider;
    private Provider<CourseRepository> courseRepositoryProvider;
    private Provider<DelegatingSource> cartRepositoryProvider;
    private Provider<LocalRecordStoreImpl> addressRepositoryProvider;

    /**
     * The builder is non-null because only Builder.build calls this private constructor.
     */
    private DaggerFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder(){return new Builder();}

    private void initialize(final Builder builder){
        // The Fragment is created on the first get() and reused afterwards.
        this.fragmentProvider = DoubleCheck.provider(FragmentFactory.create(builder.fragmentModule));

        // Each adapter keeps only the AppComponent reference; no repository is fetched until a
        // get() call.
        this.userRepositoryProvider = new UserRepositoryProvider(builder.appComponent);
        this.historyRepositoryProvider = new HistoryRepositoryProvider(builder.appComponent);
        this.courseRepositoryProvider = new CourseRepositoryProvider(builder.appComponent);
        this.cartRepositoryProvider = new CartRepositoryProvider(builder.appComponent);
        this.addressRepositoryProvider = new AddressRepositoryProvider(builder.appComponent);
    }

    /**
     * get() reads getAddressRepository each time and throws NullPointerException with the message
     * on null.
     */
    private static class AddressRepositoryProvider implements Provider<LocalRecordStoreImpl> {
        private final AppComponent appComponent;

        AddressRepositoryProvider(AppComponent appComponent) {this.appComponent = appComponent;}

        @Override
        public LocalRecordStoreImpl get() {
            return Preconditions.checkNotNull(
                    appComponent.getAddressRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to getCartRepository with the same null check.
     */
    private static class CartRepositoryProvider implements Provider<DelegatingSource> {
        private final AppComponent appComponent;

        CartRepositoryProvider(AppComponent appComponent) {this.appComponent = appComponent;}

        @Override
        public DelegatingSource get() {
            return Preconditions.checkNotNull(
                    appComponent.getCartRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps the course type onto AppComponent's getProductRepository, which is declared to return
     * CourseRepository.
     */
    private static class CourseRepositoryProvider implements Provider<CourseRepository> {
        private final AppComponent appComponent;

        CourseRepositoryProvider(AppComponent appComponent) {this.appComponent = appComponent;}

        @Override
        public CourseRepository get() {
            return Preconditions.checkNotNull(
                    appComponent.getProductRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps the history type onto AppComponent's getOrderRepository, which is declared to return
     * HistoryRepositoryImpl.
     */
    private static class HistoryRepositoryProvider implements Provider<HistoryRepositoryImpl> {
        private final AppComponent appComponent;

        HistoryRepositoryProvider(AppComponent appComponent) {this.appComponent = appComponent;}

        @Override
        public HistoryRepositoryImpl get() {
            return Preconditions.checkNotNull(
                    appComponent.getOrderRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to getUserRepository with the same null check.
     */
    private static class UserRepositoryProvider implements Provider<UserRepository2> {
        private final AppComponent appComponent;

        UserRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserRepository2 get() {
            return Preconditions.checkNotNull(
                    appComponent.getUserRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The three getters pass through the adapters, so each call reaches the AppComponent and
     * returns its cached instance.
     */
    @Override
    public UserRepository2 getUserRepository() {
        return userRepositoryProvider.get();
    }

    @Override
    public HistoryRepositoryImpl getHistoryRepository() {
        return historyRepositoryProvider.get();
    }

    @Override
    public CourseRepository getCourseRepository() {
        return courseRepositoryProvider.get();
    }

    public static final class Builder {
        private FragmentModule fragmentModule;
        private AppComponent appComponent;
        private Builder(){}

        /**
         * Both modules are required. The fragment module is checked first, so it is named when
         * both are missing.
         */
        public FragmentComponent build(){
            if(fragmentModule == null) {
                throw new IllegalStateException(
                        FragmentModule.class.getCanonicalName() + " must be set");
            }
            if(appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }
    }
}
