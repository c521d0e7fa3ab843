/*
 * Dagger members injector that sets a DeviceConnectDialogFragment's mDevicePresenter from a
 * DevicePresenter provider stored at construction. Each injectMembers call asks the provider for a
 * value, so whether fragments share a presenter depends on how that provider is bound.
 */
package cc.ralnenex.megear.ui.home;

import cc.ralnenex.megear.ui.device.DevicePresenter;

import javax.inject.Provider;

public final class DeviceConnectDialogFragmentInjector implements dagger.MembersInjector<DeviceConnectDialogFragment> {
    /**
     * Constant true, so the constructor's null check never throws and a null provider fails only
     * later, when get is called.
     */
    private static final boolean assertionsDisabled = true;
    private final Provider<DevicePresenter> devicePresenterProvider;

    public DeviceConnectDialogFragmentInjector(Provider<DevicePresenter> devicePresenterProvider) {
        if (!assertionsDisabled && devicePresenterProvider == null) {
            throw new AssertionError();
        }
        this.devicePresenterProvider = devicePresenterProvider;
    }

    public static dagger.MembersInjector<DeviceConnectDialogFragment> create(Provider<DevicePresenter> devicePresenterProvider) {
        return new DeviceConnectDialogFragmentInjector(devicePresenterProvider);
    }

    @Override
    public void injectMembers(DeviceConnectDialogFragment instance) {
        // The null check runs before the provider is touched, so no presenter is created for a
        // null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mDevicePresenter = this.devicePresenterProvider.get();
        }
    }
}
