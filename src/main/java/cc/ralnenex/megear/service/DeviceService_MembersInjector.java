/*
 * Fills a DeviceService's three dependency fields from providers: the constructor, also reached
 * through create, stores one provider per field, and injectMembers asks each for a value and
 * writes it straight into the service.
 */
package cc.ralnenex.megear.service;

import cc.ralnenex.megear.repository.store.SyncRecordStore;
import cc.ralnenex.megear.repository.user.CompositeUserRepository;
import cc.ralnenex.megear.ui.device.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceService_MembersInjector implements MembersInjector<DeviceService> {
    private static final boolean assertionsDisabled;
    private final Provider<SyncRecordStore> deviceRepositoryProvider;

    private final Provider<CompositeUserRepository> userRepositoryProvider;

    private final Provider<DevicePresenter> devicePresenterProvider;

    static {
        assertionsDisabled = true;
    }

    public DeviceService_MembersInjector(Provider<SyncRecordStore> deviceRepositoryProvider, Provider<CompositeUserRepository> userRepositoryProvider, Provider<DevicePresenter> devicePresenterProvider) {
        // assertionsDisabled is set to true once in the static block, so these checks always pass
        // and null providers are stored.
        if (!(assertionsDisabled || deviceRepositoryProvider != null)) {
            throw new AssertionError();
        } else {
            this.deviceRepositoryProvider = deviceRepositoryProvider;
            if (!(assertionsDisabled || userRepositoryProvider != null)) {
                throw new AssertionError();
            } else {
                this.userRepositoryProvider = userRepositoryProvider;
                if (!(assertionsDisabled || devicePresenterProvider != null)) {
                    throw new AssertionError();
                } else {
                    this.devicePresenterProvider = devicePresenterProvider;
                }
            }
        }
    }

    @Override
    public void injectMembers(DeviceService instance) {
        // A null service throws NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Values are fetched in constructor order; the DevicePresenter lands in the field
            // named deviceManager, and userRepository receives a CompositeUserRepository.
            instance.deviceRepository = this.deviceRepositoryProvider.get();
            instance.userRepository = this.userRepositoryProvider.get();
            instance.deviceManager = this.devicePresenterProvider.get();
        }
    }

    /**
     * Static shorthand for calling the constructor.
     */
    public static MembersInjector<DeviceService> create(Provider<SyncRecordStore> deviceRepositoryProvider, Provider<CompositeUserRepository> userRepositoryProvider, Provider<DevicePresenter> devicePresenterProvider) {
        return new DeviceService_MembersInjector(deviceRepositoryProvider, userRepositoryProvider, devicePresenterProvider);
    }
}
