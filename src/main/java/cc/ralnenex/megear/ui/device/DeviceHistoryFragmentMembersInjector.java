/*
 * Dagger members injector that sets DeviceHistoryFragment's public devicePresenter field from a
 * Provider. create wraps the provider, and injectMembers rejects a null fragment and reads the
 * provider once per call.
 */
package cc.ralnenex.megear.ui.device;

import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHistoryFragmentMembersInjector implements MembersInjector<DeviceHistoryFragment> {
    private final Provider<DevicePresenter> devicePresenterProvider;

    public DeviceHistoryFragmentMembersInjector(Provider<DevicePresenter> devicePresenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails later,
        // in injectMembers.
        assert devicePresenterProvider != null;
        this.devicePresenterProvider = devicePresenterProvider;
    }

    public static MembersInjector<DeviceHistoryFragment> create(
            Provider<DevicePresenter> devicePresenterProvider) {
        return new DeviceHistoryFragmentMembersInjector(
                devicePresenterProvider);
    }

    @Override
    public void injectMembers(DeviceHistoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This must happen before onViewCreatedHook, which calls devicePresenter.onAttach.
        instance.devicePresenter = devicePresenterProvider.get();
    }


}
