/*
 * Dagger factory that builds a new CompositeDeviceSource on each get(), taking one DeviceSource
 * from each provider at that moment. The constructor stores both providers, and the static
 * create() wraps them. Because $assertionsOff is true, the null checks in the constructor never
 * throw.
 */
package cc.ralnenex.megear.repository.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeDeviceSourceFactory implements Factory {
  private static final boolean $assertionsOff = true;
  private final Provider<DeviceSource> localProvider;
  private final Provider<DeviceSource> remoteProvider;

  public CompositeDeviceSourceFactory(Provider<DeviceSource> localProvider,
      Provider<DeviceSource> remoteProvider) {
    if (!$assertionsOff && localProvider == null) {
      throw new AssertionError();
    }
    this.localProvider = localProvider;
    if (!$assertionsOff && remoteProvider == null) {
      throw new AssertionError();
    }
    this.remoteProvider = remoteProvider;
  }

  public static Factory<CompositeDeviceSource> create(
      Provider<DeviceSource> localProvider, Provider<DeviceSource> remoteProvider) {
    return new CompositeDeviceSourceFactory(localProvider, remoteProvider);
  }

  public CompositeDeviceSource provide() {
    // Local is requested before remote, which matches the order of the constructor's parameters.
    return new CompositeDeviceSource(localProvider.get(), remoteProvider.get());
  }

  @Override public Object get() {
    return provide();
  }
}
