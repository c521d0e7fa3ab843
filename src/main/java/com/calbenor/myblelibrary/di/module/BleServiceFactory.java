/*
 * Dagger factory whose get calls BleModule.provideBleService each time and throws
 * NullPointerException if it returns null; DaggerBleComponent wraps it in DoubleCheck, so that
 * call happens once per component.
 */
package com.calbenor.myblelibrary.di.module;

import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleServiceFactory implements Factory<DevicePresenter> {
  private final BleModule module;

  public BleServiceFactory(BleModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DevicePresenter> create(BleModule module) {
    return new BleServiceFactory(module);
  }

  @Override
  public DevicePresenter get() {
    return Preconditions.checkNotNull(module.provideBleService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
