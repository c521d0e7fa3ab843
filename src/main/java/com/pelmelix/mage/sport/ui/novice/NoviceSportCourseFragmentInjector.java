/*
 * Dagger members injector for NoviceSportCourseFragment: it keeps a DevicePresenter provider and,
 * each time injectMembers runs, assigns the provider's value to the fragment's devicePresenter
 * field.
 */
package com.pelmelix.mage.sport.ui.novice;

import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoviceSportCourseFragmentInjector implements MembersInjector<NoviceSportCourseFragment> {
    private final Provider<DevicePresenter> bleServiceProvider;

    public NoviceSportCourseFragmentInjector(Provider<DevicePresenter> bleServiceProvider) {
        // The assert is checked only when the JVM runs with assertions enabled; otherwise a null
        // provider is accepted and fails later in injectMembers.
        assert bleServiceProvider != null;
        this.bleServiceProvider = bleServiceProvider;
    }

    public static MembersInjector<NoviceSportCourseFragment> create(Provider<DevicePresenter> bleServiceProvider) {
        return new NoviceSportCourseFragmentInjector(bleServiceProvider);
    }

    @Override
    public void injectMembers(NoviceSportCourseFragment instance) {
        // A null fragment is rejected before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.devicePresenter = bleServiceProvider.get();
    }

}
