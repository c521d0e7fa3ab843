/*
 * Builds an ActivityComponent from an ActivityModule and an AppComponent; Builder.build requires
 * both. initialize wraps the activity factory in DoubleCheck, so the Activity is created lazily
 * and at most once per component. It also wires three adapters that forward each get() to the
 * AppComponent. The repositories therefore come from the application graph rather than being built
 * here, and an adapter throws if its AppComponent getter returns null.
 */
package com.pelmelix.mage.basic.component;

import android.app.Activity;

import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.repository.source2.DelegatingSource;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.di.module.ActivityFactory;
import com.pelmelix.mage.basic.di.module.ActivityModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
    
    private Provider<Activity> activityProvider;
    
    private Provider<UserRepository2> userRepositoryProvider;
    private Provider<DelegatingSource> cartRepositoryProvider;
    private Provider<LocalRecordStoreImpl> addressRepositoryProvider;

    /**
     * The builder is non-null because the constructor is private and only Builder.build calls it,
     * passing itself.
     */
    private DaggerActivityComponent(Builder builder){
        assert builder != null;
        initialize(builder);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    private void initialize(final Builder builder) {
        
        // On the first get() DoubleCheck runs the factory; later calls return the same Activity.
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
        
        // These adapters do not cache: each get() calls the AppComponent again, and
        // DaggerAppComponent returns its own cached instance.
        this.userRepositoryProvider =
                new UserRepositoryProvider(builder.appComponent);
        this.cartRepositoryProvider =
                new CartRepositoryProvider(builder.appComponent);
        this.addressRepositoryProvider =
                new AddressRepositoryProvider(builder.appComponent);
    }

    /**
     * get() asks the AppComponent for its address repository and throws NullPointerException with
     * the message if that getter returns null.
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
     * Same forwarding pattern, reading getCartRepository on each get().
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
     * Same forwarding pattern, reading getUserRepository on each get().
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
     * Reached only through builder(). Each setter rejects null at once, and build rejects any
     * module left unset.
     */
    public static final class Builder {

        private ActivityModule activityModule;
        private AppComponent appComponent;
        
        private Builder() {
        }
        
        /**
         * Setters may be called in any order, but both must run first, or build throws
         * IllegalStateException naming the missing type.
         */
        public ActivityComponent build() {
            if(activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if(appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }
        
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }
        
    }
}
