/*
 * Dagger members injector that sets DeviceDetailFragment's package-visible devicePresenter field
 * from a Provider. create wraps the provider, and injectMembers reads it once per call and rejects
 * a null fragment with a NullPointerException.
 */
package cc.ralnenex.megear.ui.device;

import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailFragmentMembersInjector implements MembersInjector<DeviceDetailFragment> {
    private final Provider<DevicePresenter> devicePresenterProvider;

    public DeviceDetailFragmentMembersInjector(Provider<DevicePresenter> devicePresenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails later,
        // in injectMembers.
        assert devicePresenterProvider != null;
        this.devicePresenterProvider = devicePresenterProvider;
    }

    public static MembersInjector<DeviceDetailFragment> create(
            Provider<DevicePresenter> devicePresenterProvider) {
        return new DeviceDetailFragmentMembersInjector(
                devicePresenterProvider);
    }

    @Override
    public void injectMembers(DeviceDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again; whether it returns the same presenter depends on how
        // the provider is bound.
        instance.devicePresenter = devicePresenterProvider.get();
    }


}
