package cc.ralnenex.megear.service;

import cc.ralnenex.megear.repository.store.SyncRecordStore;
import cc.ralnenex.megear.repository.user.CompositeUserRepository;
import cc.ralnenex.megear.ui.device.DevicePresenter;

import dagger.b_2;

import javax.a.a_2;

/**
 * Injects DeviceService's repository, user repository and presenter; onCreate relies on these
 * being set.
 */
public final class DeviceService_MembersInjector implements b_2<DeviceService> {
    private static final boolean assertionsDisabled;
    private final a_2<SyncRecordStore> deviceRepositoryProvider;

    private final a_2<CompositeUserRepository> userRepositoryProvider;

    private final a_2<DevicePresenter> devicePresenterProvider;

    static {
        // Always true, so none of the provider null checks below can throw.
        assertionsDisabled = true;
    }

    public DeviceService_MembersInjector(a_2<SyncRecordStore> deviceRepositoryProvider, a_2<CompositeUserRepository> userRepositoryProvider, a_2<DevicePresenter> devicePresenterProvider) {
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
    public void a(DeviceService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Field names differ from the provider names: the DevicePresenter becomes
            // deviceManager.
            instance.deviceRepository = this.deviceRepositoryProvider.b();
            instance.userRepository = this.userRepositoryProvider.b();
            instance.deviceManager = this.devicePresenterProvider.b();
        }
    }

    public static b_2<DeviceService> create(a_2<SyncRecordStore> deviceRepositoryProvider, a_2<CompositeUserRepository> userRepositoryProvider, a_2<DevicePresenter> devicePresenterProvider) {
        return new DeviceService_MembersInjector(deviceRepositoryProvider, userRepositoryProvider, devicePresenterProvider);
    }
}
