/*
 * Fills GearControlFragment's deviceManager field from a Provider of DevicePresenter. create wraps
 * the constructor, and each injectMembers call asks the provider for a value.
 */
package cc.ralnenex.megear.ui.gear;

import cc.ralnenex.megear.ui.device.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GearControlFragmentMembersInjector implements MembersInjector<GearControlFragment> {
    /**
     * Set to true in the static block, so the constructor's null check on the provider never
     * throws.
     */
    private static final boolean assertionsOff;
    private final Provider<DevicePresenter> deviceProvider;

    static {
        assertionsOff = true;
    }

    public GearControlFragmentMembersInjector(Provider<DevicePresenter> deviceProvider) {
        if (!assertionsOff && deviceProvider == null) {
            throw new AssertionError();
        }
        this.deviceProvider = deviceProvider;
    }

    public static MembersInjector<GearControlFragment> create(Provider<DevicePresenter> deviceProvider) {
        return new GearControlFragmentMembersInjector(deviceProvider);
    }

    @Override
    public void injectMembers(GearControlFragment instance) {
        // A null fragment fails at once with a NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.deviceManager = this.deviceProvider.get();
        }
    }
}
