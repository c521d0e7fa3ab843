/*
 * Dagger implementation of BleComponent: the Builder checks that an AppComponent was supplied,
 * then initialize wraps the BleModule factory in a DoubleCheck provider and builds one members
 * injector per target from that provider. getBleService and the three inject methods all draw on
 * this same provider, so within one component every caller gets the same DevicePresenter.
 */
package com.calbenor.myblelibrary.di.component;

import com.pelmelix.mage.basic.component.AppComponent;
import com.calbenor.myblelibrary.di.module.BleModule;
import com.calbenor.myblelibrary.di.module.BleServiceFactory;
import com.calbenor.myblelibrary.service.ConnectService;
import com.calbenor.myblelibrary.service.ConnectServiceMembersInjector;
import com.calbenor.myblelibrary.service.DevicePresenter;
import com.calbenor.myblelibrary.service.DeviceService;
import com.calbenor.myblelibrary.service.DeviceService_MembersInjector;
import com.calbenor.myblelibrary.ui.DeviceScanFragment;
import com.calbenor.myblelibrary.ui.DeviceScanFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBleComponent implements BleComponent {
  private Provider<DevicePresenter> bleServiceProvider;

  private MembersInjector<ConnectService> connectServiceMembersInjector;

  private MembersInjector<DeviceScanFragment> scanFragmentMembersInjector;

  private MembersInjector<DeviceService> deviceServiceMembersInjector;

  private DaggerBleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck calls the factory on the first get and returns the cached presenter afterwards,
    // so BleModule.provideBleService runs at most once per component.
    this.bleServiceProvider =
        DoubleCheck.provider(BleServiceFactory.create(builder.bleModule));
    this.connectServiceMembersInjector = ConnectServiceMembersInjector.create(bleServiceProvider);
    this.scanFragmentMembersInjector =
        DeviceScanFragmentInjector.create(bleServiceProvider);
    this.deviceServiceMembersInjector = DeviceService_MembersInjector.create(bleServiceProvider);
  }

  @Override
  public DevicePresenter getBleService() {
    return bleServiceProvider.get();
  }

  @Override
  public void inject(ConnectService deviceService) {
    connectServiceMembersInjector.injectMembers(deviceService);
  }

  @Override
  public void inject(DeviceService deviceService) {
    deviceServiceMembersInjector.injectMembers(deviceService);
  }

  @Override
  public void inject(DeviceScanFragment deviceService) {
    scanFragmentMembersInjector.injectMembers(deviceService);
  }

  public static final class Builder {
    private BleModule bleModule;

    private AppComponent basicComponent;

    private Builder() {}

    public BleComponent build() {
      // The builder has no bleModule setter, so a default BleModule is always created here.
      if (bleModule == null) {
        this.bleModule = new BleModule();
      }
      // AppComponent is mandatory: build throws IllegalStateException naming the class when
      // basicComponent was never called.
      if (basicComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBleComponent(this);
    }

    public Builder basicComponent(AppComponent basicComponent) {
      // checkNotNull throws NullPointerException on null, so a null component is rejected here
      // rather than in build.
      this.basicComponent = Preconditions.checkNotNull(basicComponent);
      return this;
    }
  }
}
