/*
 * Dagger members injector that fills a DeviceScanFragment's scanner field with the DevicePresenter
 * returned by the held Provider. The static create factory builds one around a provider. Each
 * injectMembers call asks the provider again, so whether fragments share a presenter depends on
 * how that provider is scoped. A null fragment raises NullPointerException instead of being
 * skipped.
 */
package com.calbenor.myblelibrary.ui;

import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceScanFragmentInjector implements MembersInjector<DeviceScanFragment>
{

    @Override
    public void injectMembers(DeviceScanFragment deviceScanFragment)
    {
        if (deviceScanFragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            deviceScanFragment.scanner = serviceProvider.get();
            return;
        }
    }

    private final Provider<DevicePresenter> serviceProvider;

    public DeviceScanFragmentInjector(Provider<DevicePresenter> provider)
    {
        // $assertionsDisabled is the constant true, so this condition is always false and the
        // provider is stored exactly as passed.
        if (!$assertionsDisabled && provider == null)
        {
            throw new AssertionError();
        } else
        {
            serviceProvider = provider;
            return;
        }
    }

    public static MembersInjector<DeviceScanFragment> create(Provider<DevicePresenter> provider)
    {
        return new DeviceScanFragmentInjector(provider);
    }

    private static final boolean $assertionsDisabled = true;
}
