/*
 * Dagger member injector that fills DeviceScanFragment's package-private presenter field from a
 * provider. create wraps the provider, and injectMembers takes a fresh value from it on each call.
 * A null fragment throws NullPointerException rather than being skipped.
 */
package cc.ralnenex.megear.ui.device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceScanFragmentMembersInjector
    implements MembersInjector<DeviceScanFragment> {
  private final Provider<DevicePresenter> presenterProvider;

  public DeviceScanFragmentMembersInjector(
      Provider<DevicePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceScanFragment> create(
      Provider<DevicePresenter> presenterProvider) {
    return new DeviceScanFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceScanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
