/*
 * Dagger-style members injector for ConnectService: each injectMembers call takes a value from the
 * held DevicePresenter provider and writes it into the instance's bleManager field.
 */
package com.calbenor.myblelibrary.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectServiceMembersInjector implements MembersInjector<ConnectService> {
  private final Provider<DevicePresenter> bleManagerProvider;

  public ConnectServiceMembersInjector(Provider<DevicePresenter> bleManagerProvider) {
    assert bleManagerProvider != null;
    this.bleManagerProvider = bleManagerProvider;
  }

  public static MembersInjector<ConnectService> create(
      Provider<DevicePresenter> bleManagerProvider) {
    return new ConnectServiceMembersInjector(bleManagerProvider);
  }

  @Override
  public void injectMembers(ConnectService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether instances share one presenter depends
    // on the provider's scoping.
    instance.bleManager = bleManagerProvider.get();
  }
}
