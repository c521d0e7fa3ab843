/*
 * Dagger members injector that fills a DeviceService's bleManager field with the DevicePresenter
 * taken from the provider on each injectMembers call. create only wraps the provider, and a null
 * service instance raises a NullPointerException.
 */
package com.calbenor.myblelibrary.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceService_MembersInjector implements MembersInjector<DeviceService> {
    private final Provider<DevicePresenter> presenterProvider;

    // assertions are off, so the null check in the constructor never runs
    private static final boolean assertionsOff = true;

    public DeviceService_MembersInjector(Provider<DevicePresenter> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeviceService> create(Provider<DevicePresenter> presenterProvider) {
        return new DeviceService_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DeviceService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection; whether it returns the same presenter each
        // time depends on the provider.
        instance.bleManager = presenterProvider.get();
    }
}
