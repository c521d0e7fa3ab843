/*
 * Puts a DevicePresenter into a BaseSportFragment's mDevicePresenter field. create or the
 * constructor keeps the provider, and each injectMembers call asks that provider for a value.
 */
package com.pelmelix.mage.sport.ui;

import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSportFragmentMembersInjector
    implements MembersInjector<BaseSportFragment> {
  private final Provider<DevicePresenter> bleServiceProvider;

  public BaseSportFragmentMembersInjector(Provider<DevicePresenter> bleServiceProvider) {
    assert bleServiceProvider != null;
    this.bleServiceProvider = bleServiceProvider;
  }

  public static MembersInjector<BaseSportFragment> create(Provider<DevicePresenter> bleServiceProvider) {
    return new BaseSportFragmentMembersInjector(bleServiceProvider);
  }

  @Override
  public void injectMembers(BaseSportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on every injection, so whether fragments share one presenter is decided
    // by the provider's scope.
    instance.mDevicePresenter = bleServiceProvider.get();
  }
}
