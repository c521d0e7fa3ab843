package com.calbenor.myblelibrary.di.module;

import com.calbenor.myblelibrary.service.DevicePresenter;

import dagger.a.d_2;

/**
 * Keeps no instance of its own: every get() calls the module's provideBleService again.
 */
public final class BleServiceFactory implements dagger.a.b_2<DevicePresenter> {
  private final BleModule module;

  public BleServiceFactory(BleModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.a.b_2<DevicePresenter> create(BleModule module) {
    return new BleServiceFactory(module);
  }

  @Override
  public DevicePresenter get() {
    return d_2.a(module.provideBleService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
