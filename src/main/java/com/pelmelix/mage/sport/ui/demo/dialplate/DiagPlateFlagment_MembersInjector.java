/*
 * Dagger members injector that sets DiagPlateFlagment's devicePresenter from a DevicePresenter
 * Provider. The constructor and create both keep the provider, and each injectMembers call asks it
 * for a value.
 */
package com.pelmelix.mage.sport.ui.demo.dialplate;

import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiagPlateFlagment_MembersInjector implements MembersInjector<DiagPlateFlagment> {
    private final Provider<DevicePresenter> bleServiceProvider;

    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public DiagPlateFlagment_MembersInjector(Provider<DevicePresenter> bleServiceProvider) {
        if (!$assertionsOff && bleServiceProvider == null) {
            throw new AssertionError();
        }
        this.bleServiceProvider = bleServiceProvider;
    }

    public static MembersInjector<DiagPlateFlagment> create(Provider<DevicePresenter> bleServiceProvider) {
        return new DiagPlateFlagment_MembersInjector(bleServiceProvider);
    }

    @Override
    public void injectMembers(DiagPlateFlagment instance) {
        // A null target throws NullPointerException instead of being injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // This assigns the field directly, so devicePresenter must stay non-private and
            // visible from this package.
            instance.devicePresenter = bleServiceProvider.get();
        }
    }
}
